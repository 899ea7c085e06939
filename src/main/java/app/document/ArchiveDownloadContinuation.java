/*
 * Holds the paused state of SignDocumentViewModel.loadDocumentCounts: three DownloadTask slots,
 * the last resumed result and a label.
 */
package app.document;

import download.DownloadTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArchiveDownloadContinuation extends ContinuationImpl {
    public DownloadTask L$0;
    public DownloadTask L$1;
    public DownloadTask L$2;
    public Object result;
    public int label;
    public final SignDocumentViewModel this$0;

    public ArchiveDownloadContinuation(final SignDocumentViewModel $receiver, final Continuation $completion) {
        super($completion);
        this$0 = $receiver;
    }

    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // Sets the sign bit of label, then calls back into loadDocumentCounts with this object so
        // it can carry on from the saved fields.
        label |= Integer.MIN_VALUE;
        return SignDocumentViewModel.loadDocumentCounts(this$0, null, this);
    }
}
