package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an image and a text inside a CardView. The card is what getRoot returns.
 */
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
}
