/*
 * One binding class serves several layouts, and the variant field records which layout it holds.
 * The generic view fields hold different views depending on the constructor that filled them.
 * bindItem and bindCard look up each required child in a fixed order and throw at the first one
 * missing. getRoot casts the stored root by variant, so a variant that does not match the root's
 * real type throws ClassCastException.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.selvotec.component.badge.Badge;

import taxi.caspiy.R;

public final class CardBinding implements ViewBinding {
    /**
     * Set to 0 by bindItem, 1 by the ShimmerFrameLayout constructor, 3 by bindCard and 4 by the
     * five-view ConstraintLayout constructor. The int-taking constructors accept any value,
     * including 2.
     */
    public final int variant;
    /**
     * Like dividerView, iconView and labelView, this field holds a different view in each variant;
     * the constructors give the mapping.
     */
    public final View cardRoot;
    public final ViewGroup contentRoot;
    public final View dividerView;
    public final ImageView iconView;
    public final View labelView;

    /**
     * Takes the variant as given and does not check it; bindItem passes 0.
     */
    public CardBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, ImageView imageView2, View view2, int i) {
        this.variant = i;
        this.contentRoot = constraintLayout;
        this.dividerView = view;
        this.iconView = imageView;
        this.cardRoot = imageView2;
        this.labelView = view2;
    }

    public static CardBinding bindItem(View view) {
        // i always holds the id of the view being looked up, so a failed lookup leaves it naming
        // that view. For example, if the badge is found but the arrow is not, the exception names
        // iv_document_types_arrow.
        int i = R.id.bg_document_types_unsigned_count;
        Badge badge = (Badge) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bg_document_types_unsigned_count);
        if (badge != null) {
            i = R.id.iv_document_types_arrow;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_document_types_arrow);
            if (imageView != null) {
                i = R.id.iv_document_types_icon;
                ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_document_types_icon);
                if (shapeableImageView != null) {
                    i = R.id.tv_document_types_title;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_document_types_title);
                    if (textView != null) {
                        // Places the badge in dividerView, the arrow in iconView, the shapeable
                        // icon in cardRoot and the title in labelView, with variant 0.
                        return new CardBinding((ConstraintLayout) view, badge, imageView, shapeableImageView, textView, 0);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardBinding bindCard(View view) {
        int i = R.id.acq_card_change;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.acq_card_change);
        if (textView != null) {
            i = R.id.acq_card_choosen_item;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.acq_card_choosen_item);
            if (textView2 != null) {
                i = R.id.acq_card_choosen_item_logo;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.acq_card_choosen_item_logo);
                if (imageView != null) {
                    i = R.id.cvc_container;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cvc_container);
                    if (frameLayout != null) {
                        // Places the change text in labelView, the chosen item text in
                        // dividerView, its logo in iconView and the cvc container in cardRoot.
                        // Variant 3 makes getRoot return the CardView.
                        return new CardBinding((CardView) view, textView, textView2, imageView, frameLayout, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Variants 1 and 3 return the root under its own type. Every other value, including
        // unknown ones, goes through getConstraintRoot.
        switch (this.variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return (ShimmerFrameLayout) this.contentRoot;
            case 2:
                return getConstraintRoot();
            case 3:
                return (CardView) this.contentRoot;
            case 4:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    public final ConstraintLayout getConstraintRoot() {
        // Every branch makes the same cast, so calling this on a variant 1 or 3 binding throws
        // ClassCastException, because those roots are not ConstraintLayouts.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.contentRoot;
            case 2:
                return (ConstraintLayout) this.contentRoot;
            case 4:
                return (ConstraintLayout) this.contentRoot;
            default:
                return (ConstraintLayout) this.contentRoot;
        }
    }

    /**
     * bindCard uses this constructor with variant 3; the variant is not checked against the type
     * of viewGroup.
     */
    public CardBinding(ViewGroup viewGroup, TextView textView, TextView textView2, ImageView imageView, View view, int i) {
        this.variant = i;
        this.contentRoot = viewGroup;
        this.labelView = textView;
        this.dividerView = textView2;
        this.iconView = imageView;
        this.cardRoot = view;
    }

    /**
     * Always variant 4: the image goes to iconView, and the three texts go to labelView,
     * dividerView and cardRoot in that order.
     */
    public CardBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 4;
        this.contentRoot = constraintLayout;
        this.iconView = imageView;
        this.labelView = textView;
        this.dividerView = textView2;
        this.cardRoot = textView3;
    }

    /**
     * Always variant 1: the CardView goes to dividerView, and the three shapeable images go to
     * cardRoot, iconView and labelView in that order.
     */
    public CardBinding(ShimmerFrameLayout shimmerFrameLayout, CardView cardView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3) {
        this.variant = 1;
        this.contentRoot = shimmerFrameLayout;
        this.dividerView = cardView;
        this.cardRoot = shapeableImageView;
        this.iconView = shapeableImageView2;
        this.labelView = shapeableImageView3;
    }
}
