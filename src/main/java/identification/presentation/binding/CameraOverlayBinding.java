/*
 * Binds the identification photo screen's three camera buttons under a LinearLayout root. bind
 * looks each button up by id under the given view and rejects a layout that lacks any of them. It
 * then hands the root and all three buttons to the constructor, so a binding built this way has no
 * null field.
 */
package identification.presentation.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/** The identification photo screen's camera controls: torch, shutter and camera side. */
public final class CameraOverlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnIdentificationPhotoTorch;
    public final ImageButton btnIdentificationPhotoTake;
    public final ImageButton btnIdentificationPhotoChangeSide;

    public CameraOverlayBinding(LinearLayout rootView, ImageButton btnIdentificationPhotoTorch, ImageButton btnIdentificationPhotoTake,
            ImageButton btnIdentificationPhotoChangeSide) {
        this.rootView = rootView;
        this.btnIdentificationPhotoTorch = btnIdentificationPhotoTorch;
        this.btnIdentificationPhotoTake = btnIdentificationPhotoTake;
        this.btnIdentificationPhotoChangeSide = btnIdentificationPhotoChangeSide;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CameraOverlayBinding bind(View rootView) {
        ImageButton torch = ViewBindings.findChildViewById(rootView, R.id.btn_identification_photo_torch);
        ImageButton take = ViewBindings.findChildViewById(rootView, R.id.btn_identification_photo_take);
        ImageButton changeSide = ViewBindings.findChildViewById(rootView, R.id.btn_identification_photo_change_side);
        // findChildViewById returns null for an id it cannot find. One missing button fails the
        // whole bind, naming the layout, instead of giving back a partly empty binding.
        if (torch == null || take == null || changeSide == null) {
            throw new NullPointerException("Missing required view in layout_identification_camera_actions");
        }
        // The cast expects the passed root to be the layout's LinearLayout; any other view type
        // throws ClassCastException here.
        return new CameraOverlayBinding((LinearLayout) rootView, torch, take, changeSide);
    }
}
