/*
 * Inflates the shimmer placeholder row chosen by kind and wraps it in its view-binding class, as a
 * function of a LayoutInflater and a parent ViewGroup. Kinds 0 to 4 map to application, balance
 * card, date group, system banner and taxes layouts, in the same order ItemTypeMatcher tests the
 * item types. Each layout's root must be a ShimmerFrameLayout. Required children are looked up by
 * id, and a missing child throws NullPointerException naming its resource.
 */
package ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

import ui.binding2.CardBinding;
import app.binding4.ContainerBinding;
import app.viewbinding.ShimmerCardBinding;

public final class ShimmerViewCreator extends Lambda implements Function2 {
    /**
     * One shared creator per shimmer layout; any kind above 4 inflates the taxes layout.
     */
    public static final ShimmerViewCreator SHIMMER_APPLICATION = new ShimmerViewCreator(0);
    public static final ShimmerViewCreator SHIMMER_BALANCE = new ShimmerViewCreator(1);
    public static final ShimmerViewCreator SHIMMER_DATE_GROUP = new ShimmerViewCreator(2);
    public static final ShimmerViewCreator SHIMMER_SYSTEM_BANNER = new ShimmerViewCreator(3);
    public static final ShimmerViewCreator SHIMMER_TAXES = new ShimmerViewCreator(4);
    // Selects which shimmer layout this instance inflates.
    public final int kind;

    public ShimmerViewCreator(int i) {
        super(2);
        this.kind = i;
    }

    /**
     * obj is the LayoutInflater and obj2 the parent; both are null-checked before inflating.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        View inflate;
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the parent supplies layout parameters only and the row
                // is not added to it here.
                View inflate2 = layoutInflater.inflate(R.layout.item_application_shimmer, viewGroup, false);
                // i follows the id being looked up, so the exception reports the first missing
                // child.
                int i = R.id.cv_application_shimmer_amount;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate2, R.id.cv_application_shimmer_amount);
                if (cardView != null) {
                    i = R.id.iv_application_shimmer_icon;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_application_shimmer_icon);
                    if (shapeableImageView != null) {
                        i = R.id.iv_application_shimmer_subtitle;
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_application_shimmer_subtitle);
                        if (shapeableImageView2 != null) {
                            i = R.id.iv_application_shimmer_title;
                            ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_application_shimmer_title);
                            if (shapeableImageView3 != null) {
                                // Children are checked in order: amount card, icon, subtitle,
                                // title. All four must exist before the binding is built.
                                return new CardBinding((ShimmerFrameLayout) inflate2, cardView, shapeableImageView, shapeableImageView2, shapeableImageView3);
                            }
                        }
                    }
                }
                // Reached from any failed lookup above, with i holding that child's id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                // The balance layout has no required children, so only the root is checked.
                inflate = layoutInflater2.inflate(R.layout.item_balance_card_shimmer, viewGroup2, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) inflate;
                // The root fills both view slots of the binding.
                return new ContainerBinding(1, shimmerFrameLayout, shimmerFrameLayout);
            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                inflate = layoutInflater3.inflate(R.layout.item_date_group_shimmer, viewGroup3, false);
                // This layout needs one CardView child, looked up by the id below.
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.iv_application_shimmer_title);
                if (cardView2 != null) {
                    return new ContainerBinding(2, (ShimmerFrameLayout) inflate, cardView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_application_shimmer_title)));
            case 3:
                LayoutInflater layoutInflater4 = (LayoutInflater) obj;
                ViewGroup viewGroup4 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup4, "parent");
                inflate = layoutInflater4.inflate(R.layout.item_system_banner_shimmer, viewGroup4, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                // The system banner binding holds just the root view.
                return new ShimmerCardBinding((ShimmerFrameLayout) inflate, 2);
            // The taxes binding is built the same way as the system banner one, with a different
            // second argument.
            default:
                LayoutInflater layoutInflater5 = (LayoutInflater) obj;
                ViewGroup viewGroup5 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater5, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup5, "parent");
                inflate = layoutInflater5.inflate(R.layout.item_taxes_shimmer, viewGroup5, false);
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                return new ShimmerCardBinding((ShimmerFrameLayout) inflate, 3);
        }
    }
}
