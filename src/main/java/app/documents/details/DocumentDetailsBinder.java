/*
 * Pushes one field of the document-details UI state into the fragment's views, with the field
 * chosen by the kind code. Kind 0 shows or hides the reject button, 1 configures the sign button,
 * 2 hands the item list to the adapter, 3 drives the swipe-refresh spinner, 4 the loading overlay,
 * and any other kind the progress overlay. Each instance is a one-argument function, so a state
 * observer can call it with the new value whenever that field changes; every branch returns Unit.
 */
package app.documents.details;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsUiState.SignButtonState;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

import ru.selvotec.core.view.FilledProgressButton;

public final class DocumentDetailsBinder extends Lambda implements Function1 {
    public final int kind;

    public final DocumentDetailsFragment fragment;

    public DocumentDetailsBinder(DocumentDetailsFragment documentDetailsFragment, int i9) {
        super(1);
        this.kind = i9;
        this.fragment = documentDetailsFragment;
    }

    private final Object invoke$lambda$0(DocumentDetailsFragment documentDetailsFragment, SignButtonState signButtonState) {
        Intrinsics.checkNotNullParameter(signButtonState, "it");
        KProperty[] kPropertyArr = DocumentDetailsFragment.$$delegatedProperties;
        View view = documentDetailsFragment.getBinding().btnDocumentDetailsSign;
        Intrinsics.checkNotNullExpressionValue(view, "btnDocumentDetailsSign");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so NONE removes the button from layout
        // entirely while every other state shows it.
        view.setVisibility(signButtonState != SignButtonState.NONE ? 0 : 8);
        // Only ACTIVE makes the button clickable, so a visible SIGNING button cannot be pressed
        // again while signing is shown.
        documentDetailsFragment.getBinding().btnDocumentDetailsSign.setEnabled(signButtonState == SignButtonState.ACTIVE);
        FilledProgressButton signButton = documentDetailsFragment.getBinding().btnDocumentDetailsSign;
        int textRes;
        // SIGNING swaps the label to the in-progress text; every other state, including a hidden
        // NONE, gets the plain sign label.
        switch (signButtonState) {
            case SIGNING: 
                textRes = R.string.document_details_sign_in_progress;
                break;
            default: 
                textRes = R.string.core_sign;
                break;
        }
        signButton.setText(textRes);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$1(DocumentDetailsFragment documentDetailsFragment, boolean z4) {
        KProperty[] kPropertyArr = DocumentDetailsFragment.$$delegatedProperties;
        MaterialButton materialButton = documentDetailsFragment.getBinding().btnDocumentDetailsReject;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnDocumentDetailsReject");
        // setVisible maps false to GONE rather than INVISIBLE, so a hidden reject button also
        // gives up its space in the layout.
        androidx.core.view.ViewKt.setVisible(materialButton, z4);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$2(DocumentDetailsFragment documentDetailsFragment, List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The whole list is handed over at once; the adapter decides how to apply it to the rows
        // already shown.
        documentDetailsFragment.adapter.setItems(list);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$3(DocumentDetailsFragment documentDetailsFragment, boolean z4) {
        KProperty[] kPropertyArr = DocumentDetailsFragment.$$delegatedProperties;
        documentDetailsFragment.getBinding().swipeRefreshLayout.setRefreshing(z4);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$4(DocumentDetailsFragment documentDetailsFragment, boolean z4) {
        KProperty[] kPropertyArr = DocumentDetailsFragment.$$delegatedProperties;
        FrameLayout root = documentDetailsFragment.getBinding().loadingLayout.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        androidx.core.view.ViewKt.setVisible(root, z4);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$5(DocumentDetailsFragment documentDetailsFragment, boolean z4) {
        KProperty[] kPropertyArr = DocumentDetailsFragment.$$delegatedProperties;
        // The progress layout's rootView is cast to FrameLayout, so if that root is any other view
        // type this throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) documentDetailsFragment.getBinding().progressLayout.rootView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        androidx.core.view.ViewKt.setVisible(frameLayout, z4);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i9 = this.kind;
        DocumentDetailsFragment documentDetailsFragment = this.fragment;
        // Kind 0 routes to invoke$lambda$1 and kind 1 to invoke$lambda$0, so kind numbers do not
        // follow helper numbering; the argument must match the kind, e.g. passing a Boolean to
        // kind 1 throws ClassCastException.
        switch (i9) {
            case 0:
                result = invoke$lambda$1(documentDetailsFragment, ((Boolean) obj).booleanValue());
                break;
            case 1:
                result = invoke$lambda$0(documentDetailsFragment, (SignButtonState) obj);
                break;
            case 2:
                result = invoke$lambda$2(documentDetailsFragment, (List) obj);
                break;
            case 3:
                result = invoke$lambda$3(documentDetailsFragment, ((Boolean) obj).booleanValue());
                break;
            case 4:
                result = invoke$lambda$4(documentDetailsFragment, ((Boolean) obj).booleanValue());
                break;
            default:
                result = invoke$lambda$5(documentDetailsFragment, ((Boolean) obj).booleanValue());
                break;
        }
        return result;
    }
}
