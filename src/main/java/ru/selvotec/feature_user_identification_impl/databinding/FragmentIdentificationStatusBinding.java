/*
 * Holds the identification status screen's toolbar, title, subtitle and action button. bind looks
 * the four up in a loop over an id array, throws a NullPointerException naming the first id it
 * cannot find, and then casts each found view to its field's type.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.FilledProgressButton;

import taxi.caspiy.R;

/** Views of the identification status screen (layout fragment_identification_status). */
public final class FragmentIdentificationStatusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvIdentificationStatusTitle;
    public final TextView subtitleView;
    public final FilledProgressButton btnIdentificationStatusAction;

    private FragmentIdentificationStatusBinding(LinearLayout rootView, MaterialToolbar toolbar, TextView tvIdentificationStatusTitle, TextView subtitleView, FilledProgressButton btnIdentificationStatusAction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvIdentificationStatusTitle = tvIdentificationStatusTitle;
        this.subtitleView = subtitleView;
        this.btnIdentificationStatusAction = btnIdentificationStatusAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentIdentificationStatusBinding bind(View view) {
        // The order here must match the casts below: views[0] becomes the toolbar, views[3] the
        // button. Swapping two entries yields a ClassCastException, not a missing-view error. The
        // subtitle field is bound from tv_identification_status_subtitle.
        int[] ids = {R.id.toolbar, R.id.tv_identification_status_title, R.id.tv_identification_status_subtitle, R.id.btn_identification_status_action};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The loop checks only for null, so a view of the wrong type fails here. The root must be
        // a LinearLayout even though getRoot declares View.
        return new FragmentIdentificationStatusBinding((LinearLayout) view, (MaterialToolbar) views[0], (TextView) views[1], (TextView) views[2], (FilledProgressButton) views[3]);
    }
}
