/*
 * View binding for a ConstraintLayout root holding a SwitchMaterial toggle and a divider view; the
 * constructor stores the three views and getRoot returns the root.
 */
package referrals.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SwitchBinding implements ViewBinding {
    public final View divider;
    public final ConstraintLayout root;
    public final SwitchMaterial toggle;

    public SwitchBinding(ConstraintLayout constraintLayout, SwitchMaterial switchMaterial, View view) {
        this.root = constraintLayout;
        this.toggle = switchMaterial;
        this.divider = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
