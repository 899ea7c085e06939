/*
 * Represents a generic type such as Map.Entry<K, V> through its owner, raw type and type
 * arguments. The constructor checks the owner against the raw class's enclosing class. It then
 * stores the owner, the raw type and a private copy of the arguments, each passed through f_2
 * helpers. equals and hashCode work against any ParameterizedType, and the argument accessor hands
 * out copies so the stored arguments never change.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

import app.json.f_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type owner, Type raw, Type... arguments) {
        // Owner rules apply only when raw is a Class. A nested class needs an owner whose raw type
        // is exactly its enclosing class, and a top-level class must have no owner. For example,
        // raw Map.Entry.class passes with owner Map.class but throws with owner null.
        if (raw instanceof Class) {
            Class enclosingClass = ((Class) raw).getEnclosingClass();
            if (owner != null) {
                if (enclosingClass == null || (owner instanceof ParameterizedType ? ((ParameterizedType) owner).getRawType() : owner) != enclosingClass) {
                    throw new IllegalArgumentException("unexpected owner type for " + raw + ": " + owner);
                }
            } else if (enclosingClass != null) {
                throw new IllegalArgumentException("unexpected owner type for " + raw + ": null");
            }
        }
        this.ownerType = owner == null ? null : f_2.a(owner);
        this.rawType = f_2.a(raw);
        // Cloned so that later writes to the caller's array don't alter this type.
        this.typeArguments = (Type[]) arguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            Type argument = arguments[i];
            // Throws NullPointerException for a null argument before any helper sees it.
            argument.getClass();
            f_2.b(this.typeArguments[i]);
            Type[] canonical = this.typeArguments;
            canonical[i] = f_2.a(canonical[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType)
                && Intrinsics.areEqual(this.rawType, ((ParameterizedType) obj).getRawType())
                && Intrinsics.areEqual(this.ownerType, ((ParameterizedType) obj).getOwnerType())
                && Arrays.equals(this.typeArguments, ((ParameterizedType) obj).getActualTypeArguments());
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers can't modify the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // Combines the argument, raw and owner hashes with XOR, counting a null owner as 0.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set set = f_2.a;
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        // The capacity guesses about 30 characters per type, so two arguments give 90.
        StringBuilder sb = new StringBuilder((arguments.length + 1) * 30);
        sb.append(f_2.l(this.rawType));
        // With no arguments only the raw type is printed, without angle brackets; otherwise the
        // result is l(raw)<l(a1), l(a2)>.
        if (arguments.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(f_2.l(arguments[0]));
        for (int i = 1; i < arguments.length; i++) {
            sb.append(", ");
            sb.append(f_2.l(arguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
