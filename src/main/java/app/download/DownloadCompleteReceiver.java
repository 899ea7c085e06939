package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits for the system download manager's completion broadcast of one download and then resumes
 * the suspended download call; it unregisters itself, so a second broadcast is not seen. The
 * kind tells the callers apart (0 support attachment, 1 signed document archive, 2 payslip).
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final long downloadId;
    public final DownloadManager manager;
    public final CancellableContinuation continuation;
    public final int kind;

    public DownloadCompleteReceiver(long downloadId, DownloadManager manager, CancellableContinuation continuation, int kind) {
        this.downloadId = downloadId;
        this.manager = manager;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts of other downloads are ignored.
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) {
            return;
        }
        context.unregisterReceiver(this);
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
