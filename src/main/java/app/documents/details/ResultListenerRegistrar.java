/*
 * Reacts to a (String, Bundle) pair on behalf of a DocumentDetailsFragment by sending an intent to
 * its SignDocumentViewModel: kind 0 syncs the pending document count, any other kind resets the
 * flow. Neither argument's content is read; both are only checked for null, so the pair just
 * signals that something happened.
 */
package app.documents.details;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.document.SignDocumentViewModel;
import app.document.ResetFlow;
import app.document.SyncPendingDocumentCount;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;

public final class ResultListenerRegistrar extends Lambda implements Function2 {
    /**
     * 0 picks SyncPendingDocumentCount; every other value picks ResetFlow.
     */
    public final int kind;

    public final DocumentDetailsFragment fragment;

    public ResultListenerRegistrar(DocumentDetailsFragment documentDetailsFragment, int i9) {
        super(2);
        this.kind = i9;
        this.fragment = documentDetailsFragment;
    }

    private final Object invoke$lambda$0(DocumentDetailsFragment documentDetailsFragment, String str, Bundle bundle) {
        // A null key or bundle fails this check and throws before any intent is sent.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        SignDocumentViewModel signDocumentViewModel = documentDetailsFragment.getViewModel();
        signDocumentViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(signDocumentViewModel, true, new SyncPendingDocumentCount(signDocumentViewModel, null));
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$2(DocumentDetailsFragment documentDetailsFragment, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        SignDocumentViewModel signDocumentViewModel = documentDetailsFragment.getViewModel();
        signDocumentViewModel.getClass();
        // Same path as kind 0 but with ResetFlow; the view model is fetched at call time rather
        // than captured, so it is always the fragment's current one.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(signDocumentViewModel, true, new ResetFlow(signDocumentViewModel, null));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i9 = this.kind;
        DocumentDetailsFragment documentDetailsFragment = this.fragment;
        switch (i9) {
            case 0:
                result = invoke$lambda$0(documentDetailsFragment, (String) obj, (Bundle) obj2);
                break;
            default:
                result = invoke$lambda$2(documentDetailsFragment, (String) obj, (Bundle) obj2);
                break;
        }
        return result;
    }
}
