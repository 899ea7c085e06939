/*
 * Implements two one-argument functions for the document groups screen, picked by kind. Kind 0,
 * the shared INSTANCE, is a reducer that copies the current DocumentGroupsState, keeping its items
 * and setting its loading state to LOADED. Any other kind binds a fragment's root view into a
 * DocumentTypeListBinding. It looks up the progress layout, the recycler view, the swipe refresh
 * layout and the toolbar in that order.
 */
package app.sync2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding4.MultiLayoutBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

import ui.binding2.DocumentTypeListBinding;
import app.context.SimpleContext;

public final class DocumentGroupsReducer extends Lambda implements Function1 {
    public static final DocumentGroupsReducer INSTANCE = new DocumentGroupsReducer(0);
    public final int kind;

    public DocumentGroupsReducer(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps the existing items, so the null list argument is replaced by them
                // and only loadingState changes.
                return DocumentGroupsState.copy$default((DocumentGroupsState) simpleContext.state, null, LoadingState.LOADED, 1);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // i always holds the ID currently being looked up, so the exception below names
                // the first view that was missing; for example, a layout lacking the recycler view
                // fails with the resource name of rv_document_groups.
                int i = R.id.layout_document_groups_progress;
                View g = ViewBindings.findChildViewById(view, R.id.layout_document_groups_progress);
                if (g != null) {
                    MultiLayoutBinding bindProgress = MultiLayoutBinding.bindProgress(g);
                    i = R.id.rv_document_groups;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_document_groups);
                    if (recyclerView != null) {
                        i = R.id.sr_document_groups;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_document_groups);
                        if (swipeRefreshLayout != null) {
                            i = R.id.tb_document_groups;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_document_groups);
                            if (materialToolbar != null) {
                                // The root view is cast to ConstraintLayout, so a root of any
                                // other type fails here with a ClassCastException.
                                return new DocumentTypeListBinding((ConstraintLayout) view, bindProgress, recyclerView, swipeRefreshLayout, materialToolbar);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
