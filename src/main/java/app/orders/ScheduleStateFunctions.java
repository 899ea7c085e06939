/*
 * Shared function objects for the orders schedule screen. Cases 0 to 3 are reducers over the
 * current OrdersScheduleState that keep the rows and apply-button visibility and change only
 * loading. Cases 0 and 2 turn loading on, and cases 1 and 3 turn it off. Any other case binds a
 * fragment's view to FragmentOrdersScheduleBinding and throws with the resource name of the first
 * required child view it cannot find.
 */
package app.orders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.CardProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import schedulebinding.FragmentOrdersScheduleBinding;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleStateFunctions extends Lambda implements Function1 {
    /**
     * The four shared instances cover cases 0 to 3 only, so the view binder needs its own instance
     * built with another case number.
     */
    public final static ScheduleStateFunctions INSTANCE = new ScheduleStateFunctions(0);
    public final static ScheduleStateFunctions INSTANCE2 = new ScheduleStateFunctions(1);
    public final static ScheduleStateFunctions INSTANCE3 = new ScheduleStateFunctions(2);
    public final static ScheduleStateFunctions INSTANCE4 = new ScheduleStateFunctions(3);
    public final int $case;

    public ScheduleStateFunctions(int i) {
        super(1);
        this.$case = i;
    }

    public final OrdersScheduleState invoke$reduce(SimpleContext simpleContext) {
        switch (this.$case) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 3 keeps items and apply-button visibility, so the false passed here is
                // ignored and only isLoading becomes true.
                return OrdersScheduleState.copy((OrdersScheduleState) simpleContext.state, null, false, true, 3);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Same mask as case 0, so only isLoading changes, here to false.
                return OrdersScheduleState.copy((OrdersScheduleState) simpleContext.state, null, false, false, 3);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Same result as case 0; case 3 below likewise matches case 1.
                return OrdersScheduleState.copy((OrdersScheduleState) simpleContext.state, null, false, true, 3);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return OrdersScheduleState.copy((OrdersScheduleState) simpleContext.state, null, false, false, 3);
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$case) {
            case 0:
                return invoke$reduce((SimpleContext) obj);
            case 1:
                return invoke$reduce((SimpleContext) obj);
            case 2:
                return invoke$reduce((SimpleContext) obj);
            case 3:
                return invoke$reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so binding must happen after
                // the view exists.
                View view = fragment.requireView();
                int i = R.id.btn_orders_schedule_apply;
                // Children are checked in the order apply button, progress card, list, toolbar.
                // The first one missing stops the chain, and its id is left in i for the error
                // message.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    int i2 = R.id.layout_orders_schedule_progress;
                    View progressView = ViewBindings.findChildViewById(view, i2);
                    if (progressView != null) {
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        int i3 = R.id.rv_orders_schedule;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i3);
                        if (recyclerView != null) {
                            int i4 = R.id.tb_orders_schedule;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i4);
                            if (materialToolbar != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // must be one.
                                return new FragmentOrdersScheduleBinding((ConstraintLayout) view, materialButton, progressBinding, recyclerView, materialToolbar);
                            }
                            i = i4;
                        } else {
                            i = i3;
                        }
                    } else {
                        i = i2;
                    }
                }
                // For example, if the button and progress card are found but the list is not, i
                // holds the rv_orders_schedule id and the message names that resource.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
