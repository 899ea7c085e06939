/*
 * Reducer applied to a SimpleContext. It checks the view model's current reason text against a
 * 1500-character limit and writes the error message and the canReject flag into the state.
 */
package app.documents.rejection;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;
import kotlin.collections.CollectionsKt;

import ru.selvotec.core_utils.StringResource;

import taxi.caspiy.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ValidationReducer extends Lambda implements Function1 {
    public final DocumentRejectionViewModel viewModel;

    public ValidationReducer(DocumentRejectionViewModel documentRejectionViewModel) {
        super(1);
        this.viewModel = documentRejectionViewModel;
    }

    @Override // nf.Function1
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        DocumentRejectionState documentRejectionState = (DocumentRejectionState) simpleContext.state;
        DocumentRejectionViewModel documentRejectionViewModel = this.viewModel;
        // A reason longer than 1500 characters gets an error resource formatted with its actual
        // length and the limit. For example, 1600 characters give the arguments [1600, 1500].
        // Otherwise the error is Empty.
        StringResource intResource = documentRejectionViewModel.reason.length() > 1500 ? new StringResource.IntResource(CollectionsKt.listOf(new Integer[]{Integer.valueOf(documentRejectionViewModel.reason.length()), Integer.valueOf(1500)}), R.string.document_rejection_validation_error) : StringResource.Empty.INSTANCE;
        // Mask 1 keeps isLoading. canReject is true only for 1 to 1500 characters, so both an
        // empty reason and a too-long one disable rejection.
        return DocumentRejectionState.copy$default(documentRejectionState, false, documentRejectionViewModel.reason.length() <= 1500 && documentRejectionViewModel.reason.length() > 0, intResource, 1);
    }
}
