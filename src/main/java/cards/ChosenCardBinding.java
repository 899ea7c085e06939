/*
 * Looks up the chosen-card block's three views under a given root and keeps them with it, so
 * callers reach them as fields; bind builds it, getRoot hands the root back.
 */
package cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * Binding of the chosen-card block of the payment form: the card's logo, its masked number and
 * the link that changes the card.
 */
public final class ChosenCardBinding implements ViewBinding {
    public final View root;
    public final ImageView logo;
    public final TextView number;
    public final TextView change;

    public ChosenCardBinding(View root, ImageView logo, TextView number, TextView change) {
        this.root = root;
        this.logo = logo;
        this.number = number;
        this.change = change;
    }

    /**
     * Finds the logo, then the number, then the change link; the first view that is missing stops
     * the search, and id still holds that view's id.
     */
    public static ChosenCardBinding bind(View view) {
        int id = R.id.acq_card_choosen_item_logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(view, id);
        if (logo != null) {
            id = R.id.acq_card_choosen_item;
            TextView number = (TextView) ViewBindings.findChildViewById(view, id);
            if (number != null) {
                id = R.id.acq_card_change;
                TextView change = (TextView) ViewBindings.findChildViewById(view, id);
                if (change != null) {
                    return new ChosenCardBinding(view, logo, number, change);
                }
            }
        }
        // Reached only when a lookup found nothing, so the message names the resource that failed,
        // e.g. the number's id when the logo was found but the number was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
