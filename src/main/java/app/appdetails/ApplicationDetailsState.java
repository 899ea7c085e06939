/*
 * Holds the two flags of the application details screen as an immutable value with field-wise
 * equality: whether the receipt is active and whether loading is in progress. Changes are made by
 * building a new instance through copy rather than by mutating fields.
 */
package app.appdetails;

public final class ApplicationDetailsState {
    public final boolean isReceiptActive;
    public final boolean isLoading;

    public ApplicationDetailsState(boolean isReceiptActive, boolean isLoading) {
        this.isReceiptActive = isReceiptActive;
        this.isLoading = isLoading;
    }

    // Set mask bits keep the current values; a clear bit 1 gives false, a clear bit 2 takes isLoading.
    public static ApplicationDetailsState copy(ApplicationDetailsState state, boolean isLoading, int mask) {
        // Example: mask 2 keeps isLoading and resets isReceiptActive to false; mask 1 keeps
        // isReceiptActive and takes the isLoading argument; mask 3 returns an equal copy.
        boolean newReceiptActive = (mask & 1) != 0 ? state.isReceiptActive : false;
        boolean newLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        return new ApplicationDetailsState(newReceiptActive, newLoading);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationDetailsState)) {
            return false;
        }
        ApplicationDetailsState applicationDetailsState = (ApplicationDetailsState) other;
        return this.isReceiptActive == applicationDetailsState.isReceiptActive
                && this.isLoading == applicationDetailsState.isLoading;
    }

    public final int hashCode() {
        // Combines the flags as 31 times the first hash plus the second, matching the two fields
        // compared in equals.
        int result = Boolean.hashCode(this.isReceiptActive);
        result = (result * 31) + Boolean.hashCode(this.isLoading);
        return result;
    }

    public final String toString() {
        return "ApplicationDetailsState(isReceiptActive=" + this.isReceiptActive + ", isLoading=" + this.isLoading + ')';
    }
}
