/*
 * Pushes DocumentRejectionState fields into the views of a DocumentRejectionFragment, with one
 * class serving three observers chosen by kind. Kind 0 takes a Boolean and enables or disables the
 * submit button. Kind 1 takes the loading flag, locking the reason field and showing the button's
 * progress. Any other kind takes a StringResource and shows it as the input layout's error or
 * clears the error. The fragment's binding must exist whenever these run.
 */
package app.documents.rejection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;

import kotlin.reflect.KProperty;

public final class RejectionViewUpdater extends Lambda implements Function1 {
    public final int kind;
    public final DocumentRejectionFragment fragment;

    public RejectionViewUpdater(DocumentRejectionFragment documentRejectionFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = documentRejectionFragment;
    }

    /**
     * For kind 1 the text field's enabled state is the inverse of the flag, so while loading is
     * true the field is disabled and the button shows progress.
     */
    public final void setEnabledState(boolean enabled) {
        switch (this.kind) {
            case 0:
                this.fragment.getBinding().submitButton.setEnabled(enabled);
                break;
            default:
                this.fragment.getBinding().editText.setEnabled(!enabled);
                this.fragment.getBinding().submitButton.setLoading(enabled);
                break;
        }
    }

    @Override // nf.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                setEnabledState(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                setEnabledState(((Boolean) obj).booleanValue());
                return unit;
            default:
                StringResource stringResource = (StringResource) obj;
                Intrinsics.checkNotNullParameter(stringResource, "it");
                DocumentRejectionFragment documentRejectionFragment = this.fragment;
                // The resource is resolved against the fragment's context. Resolved text of length
                // zero clears the error, and any other text is shown.
                String resolve = StringResourceResolver.resolve(documentRejectionFragment.requireContext(), stringResource);
                if (resolve.length() > 0) {
                    documentRejectionFragment.getBinding().inputLayout.showError(resolve);
                } else {
                    documentRejectionFragment.getBinding().inputLayout.clearError();
                }
                return unit;
        }
    }
}
