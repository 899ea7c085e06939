/*
 * Function object with two roles chosen by $type. The shared STATE_REDUCER (type 0) is a reducer
 * that keeps a RequisitesState's items and flags and sets its loading state to LOADED. Any other
 * type binds a fragment's view into a SwipeListBinding. It looks up the FAB, progress card, list,
 * swipe-refresh layout, toolbar and empty-state text in that order.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;
import app.context.SimpleContext;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import referrals.binding.SwipeListBinding;
import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

public final class RequisitesBinder extends Lambda implements Function1 {
    public static final RequisitesBinder STATE_REDUCER = new RequisitesBinder(0);
    // 0 reduces the state to loaded, anything else binds the fragment's views
    public final int $type;

    public RequisitesBinder(int type) {
        super(1);
        this.$type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0: {
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 13 is 1+4+8, so items, the FAB flag and the no-items flag are kept from the
                // current state. Only loadingState takes the LOADED argument, and the null list
                // argument is ignored.
                return RequisitesState.copy((RequisitesState) simpleContext.state, null, LoadingState.LOADED, false, false, 13);
            }
            default: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so this must run after the
                // view is created. The root itself must be a ConstraintLayout or the cast fails.
                View rootView = fragment.requireView();
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // id is updated before each lookup, so when a lookup returns null it names the
                // view that was missing.
                int id = R.id.fab_requisites;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab_requisites);
                if (floatingActionButton != null) {
                    id = R.id.layout_progress;
                    View layoutProgress = ViewBindings.findChildViewById(rootView, R.id.layout_progress);
                    if (layoutProgress != null) {
                        // The progress card is bound as its own nested binding inside the result.
                        CardProgressBinding cardProgressBinding = CardProgressBinding.bind(layoutProgress);
                        id = R.id.rv_requisites;
                        RecyclerView rvRequisites = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_requisites);
                        if (rvRequisites != null) {
                            id = R.id.sr_requisites;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.sr_requisites);
                            if (swipeRefreshLayout != null) {
                                id = R.id.tb_requisites;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.tb_requisites);
                                if (materialToolbar != null) {
                                    id = R.id.tv_requisites_empty;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_requisites_empty);
                                    if (textView != null) {
                                        return new SwipeListBinding(constraintLayout, floatingActionButton, cardProgressBinding, rvRequisites, swipeRefreshLayout, materialToolbar, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed. The message includes the resource name of the
                // first missing view: for example, if the FAB and progress layout were found but
                // not the list, it names rv_requisites.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
    }
}
