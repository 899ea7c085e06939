/*
 * Holds the photo approve screen's views once bind has found them under a root view. The close
 * button is looked up directly. The content area is wrapped by MultiLayoutBinding.bindPhotoResult,
 * and getIvIdentificationPhoto later reads the content's third view from it. Bind is the step that
 * checks both views exist, and getRoot hands the root to the ViewBinding contract.
 */
package photoapprovebinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding4.MultiLayoutBinding;
import taxi.caspiy.R;

/**
 * Views of the photo approve screen (layout fragment_identification_photo_approve): its close
 * button and the photo with the approve and retake buttons (MultiLayoutBinding's photo result
 * variant, the third view being the photo).
 */
public final class FragmentIdentificationPhotoApproveBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnIdentificationPhotoApproveClose;
    public final MultiLayoutBinding contentBinding;

    public FragmentIdentificationPhotoApproveBinding(ConstraintLayout rootView, ImageButton btnIdentificationPhotoApproveClose, MultiLayoutBinding contentBinding) {
        this.rootView = rootView;
        this.btnIdentificationPhotoApproveClose = btnIdentificationPhotoApproveClose;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The taken photo. */
    public ImageView getIvIdentificationPhoto() {
        // The cast throws ClassCastException if the content's third view is not an ImageView.
        return (ImageView) contentBinding.third;
    }

    public static FragmentIdentificationPhotoApproveBinding bind(View view) {
        // The id variable is updated before each lookup, so the exception below names whichever
        // view was missing: the close button if the first lookup fails, otherwise the content.
        int id = R.id.btn_identification_photo_approve_close;
        ImageButton close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.layout_identification_photo_approve_content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content != null) {
                // The root must be a ConstraintLayout, or this cast throws.
                return new FragmentIdentificationPhotoApproveBinding((ConstraintLayout) view, close, MultiLayoutBinding.bindPhotoResult(content));
            }
        }
        // Reached when either lookup returns null; getResourceName turns that id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
