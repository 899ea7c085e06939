/*
 * View binding that keeps three TextViews (title, subtitle and footer) and their ConstraintLayout
 * root. getRoot returns the root.
 */
package binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TermsSummaryBinding implements ViewBinding {
    public final TextView footerText;

    public final TextView subtitleText;

    public final ConstraintLayout rootView;

    public final TextView titleText;

    /**
     * The TextViews are passed in display-name order: title, subtitle, then footer.
     */
    public TermsSummaryBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
