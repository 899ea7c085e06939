/*
 * Runs one-argument callbacks for the documents screen, with the branch fixed by kind. A list goes
 * to the adapter, and a LoadingState drives the refresh spinner and the progress card. A Boolean
 * toggles the empty text, an int sets the toolbar title, and a DocumentItem sends a
 * SignDocumentAction intent to the view model. Each branch casts the argument to its expected type
 * and returns Unit.
 */
package documents;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.documents2.DocumentItem;

import androidx.core.view.ViewKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DocumentsFragmentCallback extends Lambda implements Function1 {
    public final DocumentsFragment fragment;
    /**
     * Kinds 0 to 3 expect a List, a LoadingState, a Boolean and a Number, in that order; any other
     * value expects a DocumentItem.
     */
    public final int kind;

    public DocumentsFragmentCallback(DocumentsFragment documentsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = documentsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Items go to the adapter as received; a null list fails the check above.
                this.fragment.adapter.setItems(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = DocumentsFragment.propertyReferences;
                // REFRESHING shows only the swipe spinner and LOADING only the progress card; any
                // other state, such as LOADED, hides both.
                this.fragment.getBinding21().srDocuments.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout root = this.fragment.getBinding21().layoutDocumentsProgress.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewKt.setVisible(root, loadingState == LoadingState.LOADING);
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr2 = DocumentsFragment.propertyReferences;
                TextView textView = this.fragment.getBinding21().tvDocumentsEmpty;
                Intrinsics.checkNotNullExpressionValue(textView, "tvDocumentsEmpty");
                // true shows the empty text and false hides it.
                ViewKt.setVisible(textView, booleanValue);
                return unit;
            case 3:
                int iIntValue = ((Number) obj).intValue();
                KProperty[] kPropertyArr3 = DocumentsFragment.propertyReferences;
                // The number is passed to setTitle as a string resource id.
                this.fragment.getBinding21().tbDocuments.setTitle(iIntValue);
                return unit;
            default:
                DocumentItem documentItem = (DocumentItem) obj;
                Intrinsics.checkNotNullParameter(documentItem, "it");
                DocumentGroupViewModel viewModel = this.fragment.createViewModel();
                viewModel.getClass();
                // The action receives both the view model and the tapped item, and is run as an
                // Orbit intent on that view model.
                SimpleSyntaxExtensionsKt.intent(viewModel, true, new SignDocumentAction(viewModel, documentItem, null));
                return unit;
        }
    }
}
