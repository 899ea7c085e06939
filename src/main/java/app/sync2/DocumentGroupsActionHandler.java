/*
 * Routes three kinds of values into the document groups screen, picked by the kind number given at
 * construction. A list of groups goes to the fragment's adapter. A loading state drives the
 * pull-to-refresh spinner and the progress overlay. Any other kind takes a string and starts a
 * FindDocumentGroupAction intent on the view model. Each call returns Unit, so the object fits
 * wherever a one-argument Kotlin function is expected.
 */
package app.sync2;

import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.DocumentGroupsFragment;

public final class DocumentGroupsActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for item lists, 1 for loading states, any other value for
     * strings.
     */
    public final int kind;
    public final DocumentGroupsFragment fragment;

    public DocumentGroupsActionHandler(DocumentGroupsFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DocumentGroupsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                fragment.adapter.setItems(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = DocumentGroupsFragment.properties;
                SwipeRefreshLayout swipeRefreshLayout = fragment.getBinding().refreshLayout;
                // The spinner shows only for REFRESHING and the overlay only for LOADING, so
                // LOADED hides both and a first load shows the overlay without the swipe spinner.
                swipeRefreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout frameLayout = (FrameLayout) fragment.getBinding().progressOverlay.root;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                PendingDocumentCountViewModel createViewModel = fragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new FindDocumentGroupAction(str, null));
                return unit;
        }
    }
}
