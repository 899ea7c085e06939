/*
 * A function object whose kind selects its job. Kind 0 moves a SupportState to LOADED, kind 1 puts
 * a NoContentItem at the head of the item list, and any other kind builds the referrals fragment's
 * view binding from its root view. invoke sends kinds 0 and 1 to reduce and treats the argument as
 * a Fragment for every other kind.
 */
package app.referrals2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentReferralsBinding;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

import app.items.NoContentItem;

import java.util.ArrayList;

import app.context.SimpleContext;

import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class ReferralsState extends Lambda implements Function1 {
    public static final ReferralsState loadedReducer = new ReferralsState(0);
    public static final ReferralsState itemsReducer = new ReferralsState(1);
    /**
     * Kinds 0 and 1 select a reducer. Any other value makes invoke treat its argument as a
     * Fragment.
     */
    public final int kind;

    public ReferralsState(int i) {
        super(1);
        this.kind = i;
    }

    public final SupportState reduce(SimpleContext scope) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                // Mask 3 keeps the title and items, so only the loading state changes. For
                // example, a LOADING state with five items comes back LOADED with the same five
                // items.
                return SupportState.copy$default((SupportState) scope.state, null, null, LoadingState.LOADED, 3);
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                SupportState supportState = (SupportState) scope.state;
                Collection items = (Collection) supportState.items;
                // Mask 5 keeps the title and loading state. The new list is NoContentItem followed
                // by the old items, so three items become four and an empty list becomes just the
                // placeholder.
                return SupportState.copy$default(supportState, null, new ArrayList(CollectionsKt.plus((Collection) CollectionsKt.listOf(NoContentItem.INSTANCE), (Iterable) items)), null, 5);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view, so this must run after the view
                // exists.
                View rootView = fragment.requireView();
                // missingId is moved forward before each lookup, so the exception names the first
                // view that was not found.
                int missingId = R.id.layout_referrals_progress;
                View progressView = ViewBindings.findChildViewById(rootView, R.id.layout_referrals_progress);
                if (progressView != null) {
                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                    missingId = R.id.rv_referrals;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_referrals);
                    if (recyclerView != null) {
                        missingId = R.id.sr_referrals;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.sr_referrals);
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.tb_referrals;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.tb_referrals);
                            if (materialToolbar != null) {
                                // The root is cast to ConstraintLayout, so a root of another type
                                // throws ClassCastException.
                                return new FragmentReferralsBinding((ConstraintLayout) rootView, progressBinding, recyclerView, swipeRefreshLayout, materialToolbar);
                            }
                        }
                    }
                }
                // Reached when any of the four lookups returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
        }
    }
}
