/*
 * Passes each completed capture result to the owning session's listener, which must be a
 * CaptureResultHandler or the cast throws.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureForwarder implements CaptureListener {
    public final CaptureSession owner;
    
    public CaptureForwarder(CaptureSession session) {
        this.owner = session;
    }

    @Override
    public final boolean onCaptureCompleted(final TotalCaptureResult result) {
        ((CaptureResultHandler) this.owner.captureListener).onCaptureResult(result);
        // Returns false on every call, unlike a matching AfModeCondition.
        return false;
    }
}
