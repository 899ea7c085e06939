/*
 * View binding for a layout with a message TextView and two MaterialButtons under a
 * ConstraintLayout root. It keeps the references that the constructor receives, and getRoot
 * returns that root.
 */
package binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TermsActionBinding implements ViewBinding {
    public final TextView messageText;

    public final MaterialButton primaryButton;

    public final ConstraintLayout rootView;

    public final MaterialButton secondaryButton;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public TermsActionBinding(ConstraintLayout rootView, MaterialButton primaryButton, MaterialButton secondaryButton, TextView messageText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
