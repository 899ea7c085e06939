package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a card layout: a ConstraintLayout root with an icon, a title and a subtitle.
 * It only stores the references given to its constructor and returns the root from getRoot.
 */
public final class CardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The constructor does not check its arguments, so a caller must pass the views that already
     * exist.
     */
    public CardBinding(ConstraintLayout root, ImageView icon, TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
