/*
 * Failure callback tied to an AppUpdateManager: on any exception it clears the owner's
 * appUpdateInfo and resumes the stored continuation with null, so the waiting caller gets no
 * update info instead of an error.
 */
package app.async;

import kotlin.jvm.internal.Intrinsics;

import di.j_2;
import di.k_2;

import n8.e_2;

public final class FailureHandler implements e_2 {
    public final AppUpdateManager owner;
    public final j_2 continuation;

    public FailureHandler(AppUpdateManager appUpdateManager, k_2 continuation) {
        this.owner = appUpdateManager;
        this.continuation = continuation;
    }

    @Override // n8.e_2
    public final void c(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        this.owner.appUpdateInfo = null;
        this.continuation.resumeWith(null);
    }
}
