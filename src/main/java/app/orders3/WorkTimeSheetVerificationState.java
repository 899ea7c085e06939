package app.orders3;

/**
 * State of the work time-sheet verification screen: the camera torch, the taken photo's preview
 * and the upload in progress.
 */
public final class WorkTimeSheetVerificationState {
    public final boolean isTorchEnabled;
    public final boolean isPreviewVisible;
    public final boolean isSending;

    public WorkTimeSheetVerificationState(boolean isTorchEnabled, boolean isPreviewVisible, boolean isSending) {
        this.isTorchEnabled = isTorchEnabled;
        this.isPreviewVisible = isPreviewVisible;
        this.isSending = isSending;
    }

    public WorkTimeSheetVerificationState() {
        this(false, false, false);
    }

    /** A set bit of mask keeps that field (torch 1, preview 2, sending 4) from the given state. */
    public static WorkTimeSheetVerificationState copy(WorkTimeSheetVerificationState state, boolean isTorchEnabled,
            boolean isPreviewVisible, boolean isSending, int mask) {
        return new WorkTimeSheetVerificationState((mask & 1) != 0 ? state.isTorchEnabled : isTorchEnabled,
                (mask & 2) != 0 ? state.isPreviewVisible : isPreviewVisible, (mask & 4) != 0 ? state.isSending : isSending);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkTimeSheetVerificationState)) {
            return false;
        }
        WorkTimeSheetVerificationState state = (WorkTimeSheetVerificationState) other;
        return isTorchEnabled == state.isTorchEnabled && isPreviewVisible == state.isPreviewVisible && isSending == state.isSending;
    }

    @Override
    public int hashCode() {
        return (isTorchEnabled ? 1 : 0) + (isPreviewVisible ? 2 : 0) + (isSending ? 4 : 0);
    }
}
