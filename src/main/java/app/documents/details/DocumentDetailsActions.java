/*
 * Runs one of four actions for a DocumentDetailsFragment, chosen by the kind code fixed at
 * construction. Kinds 0 and 2 send a sign-processing or document-action intent to the fragment's
 * SignDocumentViewModel, and kind 1 reports the content view's measured width. Any other kind
 * builds a ViewModelFactory around the document read under the "document" key. Each call reads the
 * fragment afresh, so it always sees its current view model and binding.
 */
package app.documents.details;

import app.document.DocumentActionLambda;
import app.document.ProcessSignDocumentLambda;
import app.document.SignDocumentViewModel;

import app.payment.ui.ViewModelFactory;

import app.startup4.DispatchTask;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;

import kotlin.reflect.KProperty;

public final class DocumentDetailsActions extends Lambda implements Function0 {
    public final int kind;

    public final DocumentDetailsFragment fragment;

    public DocumentDetailsActions(DocumentDetailsFragment documentDetailsFragment, int i9) {
        super(0);
        this.kind = i9;
        this.fragment = documentDetailsFragment;
    }

    private final void invoke$lambda$0(DocumentDetailsFragment documentDetailsFragment) {
        SignDocumentViewModel signDocumentViewModel = documentDetailsFragment.getViewModel();
        signDocumentViewModel.getClass();
        // The signing work lives in ProcessSignDocumentLambda, which Orbit runs as an intent on
        // the view model; this method only dispatches it.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(signDocumentViewModel, true, new ProcessSignDocumentLambda(signDocumentViewModel, null));
    }

    private final void invoke$lambda$2(DocumentDetailsFragment documentDetailsFragment) {
        SignDocumentViewModel signDocumentViewModel = documentDetailsFragment.getViewModel();
        signDocumentViewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(signDocumentViewModel, true, new DocumentActionLambda(signDocumentViewModel, null));
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i9 = this.kind;
        DocumentDetailsFragment documentDetailsFragment = this.fragment;
        // Kinds 0 and 2 return Unit because they only trigger work, kind 1 returns a boxed Integer
        // and the default a ViewModelFactory, so callers must know which kind they built.
        switch (i9) {
            case 0:
                invoke$lambda$0(documentDetailsFragment);
                obj = kotlin.Unit.INSTANCE;
                break;
            case 1:
                KProperty[] kPropertyArr = DocumentDetailsFragment.$$delegatedProperties;
                // Measured width is 0 until the view has been through a measure pass, so calling
                // kind 1 before layout yields 0.
                obj = Integer.valueOf(documentDetailsFragment.getBinding().contentView.getMeasuredWidth());
                break;
            case 2:
                invoke$lambda$2(documentDetailsFragment);
                obj = kotlin.Unit.INSTANCE;
                break;
            default:
                // Any kind other than 0 to 2 lands here; the document goes with code 27 into a
                // DispatchTask, and the factory wraps that creator.
                SignDocument signDocument = (SignDocument) documentDetailsFragment.T().getParcelable("document");
                DispatchTask creator = new DispatchTask(documentDetailsFragment, 27, signDocument);
                obj = new ViewModelFactory(creator);
                break;
        }
        return obj;
    }
}
