/*
 * Immutable set of four int edge values, compared by value, with a second constructor that sets
 * selected edges to zero through a bit mask.
 */
package app.geometry;

import app.orbit.unwrap.HashCombiner;

public final class Sides implements Measurement {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Sides(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // bits 1, 2 and 4 of defaultsMask reset left, top and right to 0; bottom is always 0
    public Sides(int left, int top, int right, int defaultsMask, int unusedMarker) {
        // For example, Sides(4, 8, 12, 5, 0) has bits 1 and 4 set, giving left 0, top 8, right 0
        // and bottom 0; the last argument is never read.
        this((defaultsMask & 1) != 0 ? 0 : left, (defaultsMask & 2) != 0 ? 0 : top, (defaultsMask & 4) != 0 ? 0 : right, 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sides)) {
            return false;
        }
        Sides sides = (Sides) other;
        return this.left == sides.left && this.top == sides.top && this.right == sides.right && this.bottom == sides.bottom;
    }

    public int hashCode() {
        // Left is multiplied by 31 first, then top and right are folded in through
        // HashCombiner.combine with the same multiplier, and bottom is added last. Sides that are
        // equal field by field under equals therefore produce the same hash.
        int hash = Integer.hashCode(this.left) * 31;
        int withTop = HashCombiner.combine(this.top, hash, 31);
        int withRight = HashCombiner.combine(this.right, withTop, 31);
        return Integer.hashCode(this.bottom) + withRight;
    }

    public String toString() {
        return HashCombiner.finishWith(new StringBuilder("Sides(left=").append(this.left).append(", top=").append(this.top).append(", right=")
                .append(this.right).append(", bottom="), this.bottom, ")");
    }
}
