/*
 * Watches completed capture results until one reports the requested AF mode and has reached the
 * given timestamp, then completes the pending completer held by the shared session.
 */
package app.core;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import util.future.Completer;

/** A condition that waits for a AF mode to occur. */
public final class AfModeCondition implements CaptureListener {
    public final int afMode;
    public final long timestampNanos;
    public final AfSession session;

    public AfModeCondition(AfSession session, int afMode, long timestampNanos) {
        this.session = session;
        this.afMode = afMode;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult result) {
        boolean isNanosTimeOrLater = result.get(CaptureResult.CONTROL_AF_MODE).intValue() == this.afMode && CaptureHelper.reachedTimestamp(result, this.timestampNanos);
        if (!isNanosTimeOrLater) {
            return false;
        }
        AfSession session = this.session;
        // Clearing the completer after completing it means a later matching result, or another
        // condition sharing this session, finds null and does not complete it a second time.
        Completer completer = session.completer;
        if (completer != null) {
            completer.complete(null);
            session.completer = null;
        }
        return true;
    }
}
