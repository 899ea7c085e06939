/*
 * Immutable pair of ints, horizontal and vertical, compared by value.
 */
package app.geometry;

public final class Orientation implements Measurement {
    public final int horizontal;
    public final int vertical;

    public Orientation(int horizontalRes, int verticalRes) {
        this.horizontal = horizontalRes;
        this.vertical = verticalRes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Orientation)) {
            return false;
        }
        Orientation orientation = (Orientation) other;
        return this.horizontal == orientation.horizontal && this.vertical == orientation.vertical;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so (2, 3) hashes to 2 * 31 + 3 = 65; large
        // values overflow and wrap around.
        return (Integer.hashCode(this.horizontal) * 31) + Integer.hashCode(this.vertical);
    }

    public String toString() {
        return "Orientation(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ')';
    }
}
