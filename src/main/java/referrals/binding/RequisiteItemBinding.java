/*
 * View binding for a requisite list item. inflate builds the item_requisite layout, and bind looks
 * up its six child views by id, so a holder is only created when all six are found. The
 * constructor stores those views with the ConstraintLayout root, and the getters return some of
 * them under id-style names.
 */
package referrals.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class RequisiteItemBinding implements ViewBinding {
    public final TextView defaultText;
    public final ShapeableImageView icon;
    public final ImageView infoIcon;
    public final ImageView endIcon;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout root;

    /**
     * The fields follow roles, not parameter names: imageView2 becomes infoIcon, textView becomes
     * defaultText, textView2 becomes subtitle and textView3 becomes title.
     */
    public RequisiteItemBinding(ConstraintLayout constraintLayout, ImageView endIcon, ShapeableImageView shapeableImageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.endIcon = endIcon;
        this.icon = shapeableImageView;
        this.infoIcon = imageView2;
        this.defaultText = textView;
        this.subtitle = textView2;
        this.title = textView3;
    }

    public static RequisiteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so the parent only supplies layout
        // params; the view is added below only when attachToParent is true, and parent must then
        // be non-null.
        View view = inflater.inflate(R.layout.item_requisite, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RequisiteItemBinding bind(View view) {
        // The cast requires the item root to be a ConstraintLayout; otherwise bind throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id before its lookup, so a failed lookup reports that view; for
        // example, a missing subtitle reports the resource name of tv_requisite_subtitle.
        int i = R.id.iv_requisite_end_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_requisite_end_icon);
        if (imageView != null) {
            i = R.id.iv_requisite_icon;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_requisite_icon);
            if (shapeableImageView != null) {
                i = R.id.iv_requisite_info;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_requisite_info);
                if (imageView2 != null) {
                    i = R.id.tv_requisite_default;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requisite_default);
                    if (textView != null) {
                        i = R.id.tv_requisite_subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requisite_subtitle);
                        if (textView2 != null) {
                            i = R.id.tv_requisite_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_requisite_title);
                            if (textView3 != null) {
                                // The arguments follow the constructor's order: end icon, icon,
                                // info icon, default text, subtitle, title.
                                return new RequisiteItemBinding(constraintLayout, imageView, shapeableImageView, imageView2, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup fails, and getResourceName turns the recorded id into
        // its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The views under the names the payment request details read them by (their ids). */
    public final ShapeableImageView getIvRequisiteIcon() {
        return this.icon;
    }

    public final ImageView getIvRequisiteInfo() {
        return this.infoIcon;
    }

    public final TextView getTvRequisiteDefault() {
        return this.defaultText;
    }
}
