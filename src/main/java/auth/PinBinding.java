/*
 * View binding for the PIN screen layout. bind finds the progress indicator, keyboard, PIN view,
 * subtitle and title in a fixed order and returns a binding that holds them with the root
 * ConstraintLayout; a missing view raises NullPointerException naming its id.
 */
package auth;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.selvotec.core_views.view.pin.PinKeyboard;
import ru.selvotec.core_views.view.pin.PinView;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PinBinding implements ViewBinding {
    public final CircularProgressIndicator progressIndicator;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootView;
    public final PinKeyboard pinKeyboard;
    public final PinView pinView;

    public static PinBinding bind(View view) {
        // i3 always holds the id currently being looked up, so when a lookup returns null the
        // nesting falls through to the throw with that id. For example, if cpi_pin and pk_pin are
        // found but pv_pin is not, the message names pv_pin, and the two text views are never
        // looked up.
        int i3 = R.id.cpi_pin;
        CircularProgressIndicator cPIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i3);
        if (cPIndicator != null) {
            i3 = R.id.pk_pin;
            PinKeyboard pKPin = (PinKeyboard) ViewBindings.findChildViewById(view, i3);
            if (pKPin != null) {
                i3 = R.id.pv_pin;
                PinView pVPin = (PinView) ViewBindings.findChildViewById(view, i3);
                if (pVPin != null) {
                    i3 = R.id.tv_pin_subtitle;
                    TextView tVPinSubtitle = (TextView) ViewBindings.findChildViewById(view, i3);
                    if (tVPinSubtitle != null) {
                        i3 = R.id.tv_pin_title;
                        TextView tVPinTitle = (TextView) ViewBindings.findChildViewById(view, i3);
                        if (tVPinTitle != null) {
                            // Reached only when all five lookups succeed; the root view must be a
                            // ConstraintLayout or the cast throws.
                            return new PinBinding((ConstraintLayout) view, cPIndicator, pKPin, pVPin, tVPinSubtitle, tVPinTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from the field declaration order: subtitle comes before title, so
     * callers must pass them in this order.
     */
    public PinBinding(ConstraintLayout rootView, CircularProgressIndicator progressIndicator, PinKeyboard pinKeyboard, PinView pinView, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.pinKeyboard = pinKeyboard;
        this.pinView = pinView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    // Names the PIN fragments read.
    public final TextView getTvPinTitle() {
        return titleText;
    }

    public final TextView getTvPinSubtitle() {
        return subtitleText;
    }
}
