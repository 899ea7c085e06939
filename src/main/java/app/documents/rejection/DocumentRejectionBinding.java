/*
 * One Function1 class whose kind field picks the behaviour. Kinds 0 and 1 are reducers that switch
 * isLoading on or off in the DocumentRejectionState held by a SimpleContext, and they are shared
 * through startLoading and stopLoading. Any other kind takes a Fragment and collects its rejection
 * form views into a FormBinding. invoke dispatches on kind and casts its argument to match, so the
 * argument type must suit the kind.
 */
package app.documents.rejection;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;

import app.context.SimpleContext;

import taxi.caspiy.R;

import ui.binding2.FormBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

public final class DocumentRejectionBinding extends Lambda implements Function1 {

    public static final DocumentRejectionBinding startLoading = new DocumentRejectionBinding(0);

    public static final DocumentRejectionBinding stopLoading = new DocumentRejectionBinding(1);

    /**
     * Fixed at construction: 0 and 1 reduce state, and any other value binds views.
     */
    public final int kind;

    public DocumentRejectionBinding(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Kind 0 yields isLoading true, and any other kind yields false. Mask 6 takes canReject and
     * validationError from the current state, so the false and null arguments are ignored.
     * Example: a state (false, true, E) reduced with kind 0 gives (true, true, E).
     */
    public final DocumentRejectionState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentRejectionState.copy$default((DocumentRejectionState) simpleContext.state, true, false, null, 6);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentRejectionState.copy$default((DocumentRejectionState) simpleContext.state, false, false, null, 6);
        }
    }

    @Override // nf.Function1
    public final Object invoke(Object ctx) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) ctx);
            case 1:
                return reduce((SimpleContext) ctx);
            default:
                // The view must already exist, because requireView throws otherwise.
                Fragment fragCmp = (Fragment) ctx;
                Intrinsics.checkNotNullParameter(fragCmp, "fragment");
                View rootView = fragCmp.requireView();
                int iViewId = R.id.btn_document_rejection;
                // The four children are looked up in order: button, reason field, toolbar, input
                // layout. The first one not found stops the search.
                FilledProgressButton btnReject = (FilledProgressButton) ViewBindings.findChildViewById(rootView, iViewId);
                if (btnReject != null) {
                    int iViewId2 = R.id.et_document_rejection_reason;
                    TextInputEditText etReason = (TextInputEditText) ViewBindings.findChildViewById(rootView, iViewId2);
                    if (etReason != null) {
                        int iViewId3 = R.id.tb_document_rejection;
                        MaterialToolbar tbDocumentRejection = (MaterialToolbar) ViewBindings.findChildViewById(rootView, iViewId3);
                        if (tbDocumentRejection != null) {
                            int iViewId4 = R.id.til_document_rejection_reason;
                            AppTextInputLayout tilDocumentRejectionReason = (AppTextInputLayout) ViewBindings.findChildViewById(rootView, iViewId4);
                            if (tilDocumentRejectionReason != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one.
                                return new FormBinding((ConstraintLayout) rootView, tbDocumentRejection, etReason, btnReject, tilDocumentRejectionReason);
                            }
                            iViewId = iViewId4;
                        } else {
                            iViewId = iViewId3;
                        }
                    } else {
                        iViewId = iViewId2;
                    }
                }
                // iViewId now holds the id of the first view not found, which is the button id if
                // the first lookup failed, so the message names that view's resource.
                String resourceName = rootView.getResources().getResourceName(iViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
