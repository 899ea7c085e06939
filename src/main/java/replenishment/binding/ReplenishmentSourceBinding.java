/*
 * Holds the views of one inflated source row as public final fields, so binding code fills icon,
 * title, subtitle and amount directly. The constructor keeps each view as passed, and getRoot
 * returns the top view that ViewBinding asks for.
 */
package replenishment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Binding of a top-up source row: icon, title, subtitle and amount (MultiplexLambda case 9). */
public final class ReplenishmentSourceBinding implements ViewBinding {
    /**
     * The row's top view, returned by getRoot.
     */
    public final View root;
    public final ShapeableImageView ivReplenishmentSourceIcon;
    public final TextView tvReplenishmentSourceTitle;
    public final TextView tvReplenishmentSourceSubtitle;
    public final TextView tvReplenishmentSourceAmount;

    /**
     * Views are stored as given, with no null checks.
     */
    public ReplenishmentSourceBinding(View root, ShapeableImageView ivReplenishmentSourceIcon, TextView tvReplenishmentSourceTitle,
                                      TextView tvReplenishmentSourceSubtitle, TextView tvReplenishmentSourceAmount) {
        this.root = root;
        this.ivReplenishmentSourceIcon = ivReplenishmentSourceIcon;
        this.tvReplenishmentSourceTitle = tvReplenishmentSourceTitle;
        this.tvReplenishmentSourceSubtitle = tvReplenishmentSourceSubtitle;
        this.tvReplenishmentSourceAmount = tvReplenishmentSourceAmount;
    }

    /**
     * Returns the constructor's root on every call.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
