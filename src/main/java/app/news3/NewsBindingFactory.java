/*
 * One Function1 class covers two jobs, chosen by an id given at construction. Id 0 reduces the
 * news state to LOADED and keeps the other fields. Any other id looks up the child views of a
 * fragment's root and wraps them in an OrdersBinding, or throws if one is missing.
 */
package app.news3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;
import app.context.SimpleContext;

import bindings.OrdersBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class NewsBindingFactory extends Lambda implements Function1 {
    /**
     * The shared instance has id 0, so it always runs the reduce branch.
     */
    public static final NewsBindingFactory INSTANCE = new NewsBindingFactory(0);
    public final int $r8$classId$0;

    public NewsBindingFactory(int i) {
        super(1);
        this.$r8$classId$0 = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId$0) {
            case 0: {
                SimpleContext simpleContext = (SimpleContext) obj;
                // The argument is the reduce context, and its state must be a NewsState, otherwise
                // the cast throws.
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // mask 13: keep items, flags; replace loading state
                return NewsState.copy$default((NewsState) simpleContext.state, null, LoadingState.LOADED, false, false, 13);
            }
            default: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so this branch may only run
                // after the view exists.
                View viewV = fragment.requireView();
                // i always holds the id of the view being looked up, so when a lookup fails the
                // exception names that view. For example, a missing rv_news reports rv_news, not
                // the progress layout.
                int i = R.id.layout_news_progress;
                View viewG = ViewBindings.findChildViewById(viewV, R.id.layout_news_progress);
                if (viewG != null) {
                    // The progress layout is bound as its own nested binding before the remaining
                    // views are looked up.
                    CardProgressBinding cardProgressBindingBind = CardProgressBinding.bind(viewG);
                    i = R.id.rv_news;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewV, R.id.rv_news);
                    if (recyclerView != null) {
                        i = R.id.sr_news;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(viewV, R.id.sr_news);
                        if (swipeRefreshLayout != null) {
                            i = R.id.tb_news;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewV, R.id.tb_news);
                            if (materialToolbar != null) {
                                i = R.id.tv_news_empty;
                                TextView textView = (TextView) ViewBindings.findChildViewById(viewV, R.id.tv_news_empty);
                                if (textView != null) {
                                    // The root view itself must be a ConstraintLayout, otherwise
                                    // this cast throws.
                                    return new OrdersBinding((ConstraintLayout) viewV, cardProgressBindingBind, recyclerView, swipeRefreshLayout, materialToolbar, textView);
                                }
                            }
                        }
                    }
                }
                // Reached only when one lookup returned null. The resource name is added to a
                // NullPointerException message.
                String resourceName = viewV.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
