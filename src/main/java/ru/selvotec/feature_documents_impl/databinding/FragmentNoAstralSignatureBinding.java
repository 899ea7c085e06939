/*
 * Wraps the no-signature screen's root together with its single OK button, found by id.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import taxi.caspiy.R;

/**
 * Binding of fragment_no_astral_signature: the root and its OK button.
 */
public final class FragmentNoAstralSignatureBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnNoAstralSignatureOk;

    public FragmentNoAstralSignatureBinding(LinearLayout rootView, MaterialButton btnNoAstralSignatureOk) {
        this.rootView = rootView;
        this.btnNoAstralSignatureOk = btnNoAstralSignatureOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNoAstralSignatureBinding bind(View view) {
        // With a single view there is no id variable to track, so the same constant is reused in
        // the message.
        MaterialButton ok = ViewBindings.findChildViewById(view, R.id.btn_no_astral_signature_ok);
        if (ok == null) {
            // A missing button fails with a NullPointerException naming its resource, and no
            // binding is made.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.btn_no_astral_signature_ok)));
        }
        // The cast requires the root to be a LinearLayout.
        return new FragmentNoAstralSignatureBinding((LinearLayout) view, ok);
    }
}
