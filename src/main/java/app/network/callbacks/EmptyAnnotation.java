/*
 * A runtime instance of the SkipCallbackExecutor annotation, shared as a singleton, that counts as
 * equal to any instance of that annotation type.
 */
package app.network.callbacks;

import com.google.android.gms.internal.measurement.h7_2;

public final class EmptyAnnotation implements SkipCallbackExecutor {

    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    public final Class annotationType() {
        return SkipCallbackExecutor.class;
    }

    public final boolean equals(Object otherAnnotation) {
        return otherAnnotation instanceof SkipCallbackExecutor;
    }

    public final int hashCode() {
        // Zero matches the Annotation hashCode rule for a type without members.
        return 0;
    }

    public final String toString() {
        return h7_2.k(SkipCallbackExecutor.class, new StringBuilder("@"), "()");
    }

}
