/*
 * Holds typed references to the views of the technical-support screen that has two buttons. The
 * static bind looks up each child by id, one after another. It calls the private constructor only
 * when all four are found, so every field of an instance it returns is non-null; getRoot hands
 * back the root it was given.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import taxi.caspiy.R;

/** Binds fragment_technical_support_with_buttons: toolbar, list, positive and negative buttons. */
public final class FragmentTechnicalSupportWithButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnTechnicalSupportNegative;
    public final MaterialButton btnTechnicalSupportPositive;
    public final RecyclerView rvTechnicalSupport;
    public final MaterialToolbar toolbarTechnicalSupport;

    private FragmentTechnicalSupportWithButtonsBinding(LinearLayout rootView, MaterialButton btnTechnicalSupportNegative,
            MaterialButton btnTechnicalSupportPositive, RecyclerView rvTechnicalSupport, MaterialToolbar toolbarTechnicalSupport) {
        this.rootView = rootView;
        this.btnTechnicalSupportNegative = btnTechnicalSupportNegative;
        this.btnTechnicalSupportPositive = btnTechnicalSupportPositive;
        this.rvTechnicalSupport = rvTechnicalSupport;
        this.toolbarTechnicalSupport = toolbarTechnicalSupport;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores its id in id before searching, so when a lookup returns null the throw
     * below still sees that id. If the first id has no matching descendant, bind fails at once and
     * searches for none of the others.
     */
    public static FragmentTechnicalSupportWithButtonsBinding bind(View rootView) {
        int id = R.id.btn_technical_support_negative;
        MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
        if (negative != null) {
            id = R.id.btn_technical_support_positive;
            MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
            if (positive != null) {
                id = R.id.rv_technical_support;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.toolbar_technical_support;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The cast needs rootView itself to be a LinearLayout; any other root type
                        // throws ClassCastException here even when all four children are present.
                        return new FragmentTechnicalSupportWithButtonsBinding((LinearLayout) rootView, negative, positive, list, toolbar);
                    }
                }
            }
        }
        // Example: if the negative button is found but the positive one is not, id still equals
        // R.id.btn_technical_support_positive, so the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
