/*
 * View binding pairing a CardView root with the PhotoView it contains; getRoot returns the card,
 * and the photo field gives direct access to the zoomable image.
 */
package app.binding4;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class CardPhotoBinding implements ViewBinding {

    public final CardView rootView;

    public final PhotoView photo;

    public CardPhotoBinding(CardView root, PhotoView photo) {
        this.rootView = root;
        this.photo = photo;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
