/*
 * View binding for an info-message card: a CardView root with an icon ImageView and a TextView,
 * built either directly or by bind, which looks both children up by id and fails fast when one is
 * missing.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class CardImageTextBinding implements ViewBinding {

    public final CardView rootView;

    public final ImageView image;

    public final TextView text;

    public CardImageTextBinding(CardView root, ImageView image, TextView text) {
        this.rootView = root;
        this.image = image;
        this.text = text;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /** Binds R.layout.item_info_message (app.delegates2.InfoMessageBinder): the message card's icon and text. */
    public static CardImageTextBinding bind(View rootView) {
        // id is updated before each lookup, so the exception below names whichever view was
        // missing first.
        int id = R.id.iv_info_message_icon;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.tv_info_message_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The cast throws ClassCastException if rootView is not a CardView.
                return new CardImageTextBinding((CardView) rootView, image, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
