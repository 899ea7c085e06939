package app.requisites2;

public final class NavigatedBack implements SyncStepSpec {
    public final long requisiteId;

    public NavigatedBack(long requisiteId) {
        this.requisiteId = requisiteId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        if (this.requisiteId != ((NavigatedBack) obj).requisiteId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode folds the two 32-bit halves with XOR, so id 5 hashes to 5.
        return Long.hashCode(this.requisiteId);
    }

    public final String toString() {
        return "NavigatedBack(requisiteId=" + this.requisiteId + ")";
    }
}
