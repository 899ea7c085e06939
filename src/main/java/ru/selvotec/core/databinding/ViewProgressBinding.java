/*
 * Wraps view_progress's root and its one progress group. bind throws a NullPointerException naming
 * vg_progress when that child is absent.
 */
package ru.selvotec.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * View binding for view_progress: the full-screen progress group.
 */
public final class ViewProgressBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout vgProgress;

    public ViewProgressBinding(FrameLayout rootView, FrameLayout vgProgress) {
        this.rootView = rootView;
        this.vgProgress = vgProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewProgressBinding bind(View rootView) {
        FrameLayout vgProgress = ViewBindings.findChildViewById(rootView, R.id.vg_progress);
        if (vgProgress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.vg_progress)));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ViewProgressBinding((FrameLayout) rootView, vgProgress);
    }
}
