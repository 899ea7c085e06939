/*
 * Serves two roles in one class, chosen by type. Types 0 and 1 are Orbit reducers that copy the
 * current PriviToState with isRefreshing set to true or false while keeping its items. Any other
 * type builds a ListScreenBinding from a fragment's view. The two reducers are shared as
 * REFRESH_STARTED and REFRESH_FINISHED, which startRefreshing and stopRefreshing return.
 */
package privito;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.context.SimpleContext;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

import ui.binding2.ListScreenBinding;

public final class PriviToReducer extends Lambda implements Function1 {
    public static final PriviToReducer REFRESH_STARTED = new PriviToReducer(0);
    public static final PriviToReducer REFRESH_FINISHED = new PriviToReducer(1);
    // 0 and 1 reduce the refreshing flag, any other value builds the view binding
    public final int type;

    public PriviToReducer(int i) {
        super(1);
        this.type = i;
    }

    public final PriviToState reduce(SimpleContext simpleContext) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 1 keeps the current items and takes the given flag, so a state (items=[a],
                // isRefreshing=false) becomes (items=[a], isRefreshing=true).
                return PriviToState.copy((PriviToState) simpleContext.state, null, true, 1);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Every type other than 0 lands here and clears the flag, though invoke only
                // reaches reduce for type 1.
                return PriviToState.copy((PriviToState) simpleContext.state, null, false, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // i2 always holds the id being looked up, so the exception below names the first
                // missing view.
                int i2 = R.id.rv_act_groups;
                RecyclerView edgeEffectProxy = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_act_groups);
                if (edgeEffectProxy != null) {
                    i2 = R.id.sr_act_groups;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_act_groups);
                    if (swipeRefreshLayout != null) {
                        i2 = R.id.tb_act_groups;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_act_groups);
                        if (materialToolbar != null) {
                            // The fragment's root view itself is taken as the ConstraintLayout
                            // root of the binding.
                            return new ListScreenBinding((ConstraintLayout) view, edgeEffectProxy, swipeRefreshLayout, materialToolbar);
                        }
                    }
                }
                // For example, with the list present but sr_act_groups absent, i2 still holds that
                // id and the message ends with its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    /** The reducers that turn the refreshing indicator on and off. */
    public static PriviToReducer startRefreshing() {
        return REFRESH_STARTED;
    }

    public static PriviToReducer stopRefreshing() {
        return REFRESH_FINISHED;
    }
}
