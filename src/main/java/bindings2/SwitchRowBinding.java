/*
 * Keeps a linear layout and a Material switch, both fixed at construction; getRoot returns the
 * layout, and callers reach the switch through the toggle field.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwitchMaterial toggle;

    public SwitchRowBinding(LinearLayout linearLayout, SwitchMaterial switchMaterial) {
        this.rootView = linearLayout;
        this.toggle = switchMaterial;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
