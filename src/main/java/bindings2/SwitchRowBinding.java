package bindings2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import j3.a_2;

/**
 * Binding for a row with a single switch, whose root is a LinearLayout returned by b().
 */
public final class SwitchRowBinding implements a_2 {
    public final LinearLayout rootView;
    public final SwitchMaterial toggle;

    public SwitchRowBinding(LinearLayout linearLayout, SwitchMaterial switchMaterial) {
        this.rootView = linearLayout;
        this.toggle = switchMaterial;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
