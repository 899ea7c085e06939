/*
 * Holds typed references to the schedule screen's views so callers skip repeated lookups. bind
 * builds it from an inflated root: it finds each required child once, fails fast if one is absent,
 * and the final fields never change after construction.
 */
package schedulebinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;
import taxi.caspiy.R;

/** Views of the contractor's work settings (layout fragment_orders_schedule): toolbar, the settings list, apply button and progress. */
public final class FragmentOrdersScheduleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnOrdersScheduleApply;
    public final CardProgressBinding progress;
    public final RecyclerView rcv;
    public final MaterialToolbar toolbar;

    public FragmentOrdersScheduleBinding(ConstraintLayout rootView, MaterialButton btnOrdersScheduleApply, CardProgressBinding progress, RecyclerView rcv, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnOrdersScheduleApply = btnOrdersScheduleApply;
        this.progress = progress;
        this.rcv = rcv;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOrdersScheduleBinding bind(View view) {
        // The array order fixes the indices used below: 0 apply button, 1 progress include, 2
        // list, 3 toolbar. Reordering the ids without the constructor call mismatches the casts.
        int[] ids = {R.id.btn_orders_schedule_apply, R.id.layout_orders_schedule_progress, R.id.rv_orders_schedule, R.id.tb_orders_schedule};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // A missing child aborts binding with its resource name. For example, a layout without
            // rv_orders_schedule throws at i = 2, and no partial binding is returned.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself must be the ConstraintLayout. The progress view is an included layout
        // whose own children CardProgressBinding.bind looks up.
        return new FragmentOrdersScheduleBinding((ConstraintLayout) view, (MaterialButton) views[0], CardProgressBinding.bind(views[1]),
                (RecyclerView) views[2], (MaterialToolbar) views[3]);
    }
}
