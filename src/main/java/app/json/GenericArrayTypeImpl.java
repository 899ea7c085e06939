/*
 * Represents an array type whose element is a generic type, such as List<String>[]. The component
 * passes through f_2.a once at construction, and equality, hashing and printing all use that
 * stored value.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

import app.json.f_2;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = f_2.a(type);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with any GenericArrayType, including the JDK's own, by component type only.
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(this.componentType, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as the f_2.l form of the component followed by "[]".
        return f_2.l(this.componentType) + "[]";
    }
}
