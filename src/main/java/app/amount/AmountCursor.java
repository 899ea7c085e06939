/*
 * Immutable text selection range given as start and end offsets; two cursors are equal when both
 * offsets match.
 */
package app.amount;

public final class AmountCursor {
    public final int start;
    public final int end;

    /**
     * Offsets are stored as given; nothing checks that start is at most end or that either is
     * non-negative.
     */
    public AmountCursor(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmountCursor)) {
            return false;
        }
        AmountCursor sameTimeCursorOnRow = (AmountCursor) other;
        if (this.start != sameTimeCursorOnRow.start) {
            return false;
        }
        if (this.end != sameTimeCursorOnRow.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For start 2 and end 5 the hash is 2*31+5 = 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return "AmountCursor(start=" + this.start + ", end=" + this.end + ")";
    }
}
