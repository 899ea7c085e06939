/*
 * Holds a linear-layout root, one shaped image view and a nested multi-layout binding, and returns
 * the linear layout from getRoot.
 */
package identification.presentation.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding4.MultiLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class ImagePickerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ShapeableImageView imageView;

    public final MultiLayoutBinding contentBinding;

    /**
     * The views arrive already resolved, and nothing here checks them for null.
     */
    public ImagePickerBinding(LinearLayout rootView,
            ShapeableImageView imageView,
            MultiLayoutBinding contentBinding) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
