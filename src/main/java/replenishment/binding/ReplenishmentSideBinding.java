/*
 * Holds the views of one inflated side row as public final fields, so binding code sets icon,
 * texts and arrow directly. The constructor stores each view exactly as passed, and getRoot hands
 * back the row's top view as ViewBinding requires.
 */
package replenishment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of a top-up side row (source or target): icon, title, subtitle and arrow (MultiplexLambda case 8). */
public final class ReplenishmentSideBinding implements ViewBinding {
    /**
     * The row's top view, the one getRoot returns for the caller to attach.
     */
    public final View root;
    public final ShapeableImageView ivReplenishmentSideIcon;
    public final TextView tvReplenishmentSideTitle;
    public final TextView tvReplenishmentSideSubtitle;
    public final ImageView ivReplenishmentSideArrow;

    /**
     * No null check is made, so a null argument leaves that field null.
     */
    public ReplenishmentSideBinding(View root, ShapeableImageView ivReplenishmentSideIcon, TextView tvReplenishmentSideTitle,
                                    TextView tvReplenishmentSideSubtitle, ImageView ivReplenishmentSideArrow) {
        this.root = root;
        this.ivReplenishmentSideIcon = ivReplenishmentSideIcon;
        this.tvReplenishmentSideTitle = tvReplenishmentSideTitle;
        this.tvReplenishmentSideSubtitle = tvReplenishmentSideSubtitle;
        this.ivReplenishmentSideArrow = ivReplenishmentSideArrow;
    }

    /**
     * Always returns the root given to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
