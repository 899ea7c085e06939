/*
 * Represents a wildcard type argument, either ? extends X or ? super X. The constructor enforces
 * that shape and stores the bounds after the f_2 helpers. equals compares through the bound
 * arrays, so it matches other WildcardType implementations.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;

import app.json.f_2;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Requires exactly one upper bound and at most one lower bound, otherwise it throws
     * IllegalArgumentException.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        // With a lower bound, the upper bound must be Object.class, as in ? super Integer. An
        // upper bound of Number with a lower bound of Integer throws.
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) {
                // A null bound throws NullPointerException.
                throw null;
            }
            f_2.b(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = f_2.a(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        if (upperBounds[0] == null) {
            throw null;
        }
        f_2.b(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = f_2.a(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType)
                && Arrays.equals(getUpperBounds(), ((WildcardType) obj).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) obj).getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        if (this.lowerBound != null) {
            return new Type[]{this.lowerBound};
        }
        // Without a lower bound, returns the array held in f_2.b.
        return f_2.b;
    }

    @Override
    public final Type[] getUpperBounds() {
        // Builds a new array on each call, so callers can't change the stored bound.
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        // A missing lower bound counts as 1 in place of its hash plus 31.
        return (this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + f_2.l(this.lowerBound);
        }
        // An upper bound of Object alone prints as ?, so ? extends Object is shown as ?.
        if (this.upperBound == Object.class) {
            return "?";
        }
        return "? extends " + f_2.l(this.upperBound);
    }
}
