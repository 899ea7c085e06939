/*
 * Function object with two roles chosen by kind. Kind 0, the shared INSTANCE, is a reducer: given
 * a SimpleContext, it returns the context's DocumentsState with loadingState set to LOADED and
 * everything else kept. Any other kind binds a fragment's view into a DocumentsBinding. It looks
 * up the progress card, recycler view, swipe-refresh layout, toolbar and empty text by id, and
 * throws as soon as one is absent.
 */
package documents;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;
import app.context.SimpleContext;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

import ui.binding2.DocumentsBinding;

import androidx.viewbinding.ViewBindings;

public final class DocumentsViewReducer extends Lambda implements Function1 {
    public static final DocumentsViewReducer INSTANCE = new DocumentsViewReducer(0);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 11 keeps items, title and the hint flag, so only the passed LOADED is
                // applied; the null list and false are ignored.
                return DocumentsState.copy((DocumentsState) simpleContext.state, null, LoadingState.LOADED, false, 11);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException when the fragment has no view, so
                // binding works only while its view exists.
                View viewV = fragment.requireView();
                // i always holds the id currently being searched, so the error below names the
                // first view that could not be found.
                int i = R.id.layout_documents_progress;
                View viewG = ViewBindings.findChildViewById(viewV, R.id.layout_documents_progress);
                if (viewG != null) {
                    CardProgressBinding cardProgressBindingBind = CardProgressBinding.bind(viewG);
                    i = R.id.rv_documents;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewV, R.id.rv_documents);
                    if (recyclerView != null) {
                        i = R.id.sr_documents;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewV, R.id.sr_documents);
                        if (swipeRefreshLayout != null) {
                            i = R.id.tb_documents;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewV, R.id.tb_documents);
                            if (materialToolbar != null) {
                                i = R.id.tv_documents_empty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewV, R.id.tv_documents_empty);
                                if (textView != null) {
                                    // The root view is cast to ConstraintLayout; a root of any
                                    // other type fails with ClassCastException.
                                    return new DocumentsBinding((ConstraintLayout) viewV, cardProgressBindingBind, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                                }
                            }
                        }
                    }
                }
                String resourceName = viewV.getResources().getResourceName(i);
                // The message ends with the full resource name of the missing view, such as
                // package:id/rv_documents when the recycler view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public DocumentsViewReducer(int i) {
        super(1);
        this.kind = i;
    }
}
