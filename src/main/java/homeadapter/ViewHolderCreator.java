/*
 * Lambda class behind the home-list view holders, with variant selecting what invoke builds.
 * Variants 0, 2, 3 and 4 inflate a fixed layout from the given LayoutInflater without attaching it
 * to the parent. They then look up each required child and wrap the views in a binding object.
 * Variant 1 instead inflates a layout id it is given and returns the bare View. If a required
 * child is missing, the exception message carries the resource name of that id.
 */
package homeadapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.CompanyChooserToolbarBinding;
import app.viewbinding.ShimmerIconBinding;
import app.viewbinding.PagerBinding;
import app.viewbinding.IconAvatarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import taxi.caspiy.R;

public final class ViewHolderCreator extends Lambda implements Function2 {
    /**
     * These variant numbers must match the switch cases in invoke.
     */
    public static final ViewHolderCreator BALANCE_DELEGATE = new ViewHolderCreator(0);
    public static final ViewHolderCreator GENERIC = new ViewHolderCreator(1);
    public static final ViewHolderCreator BANNER_DELEGATE = new ViewHolderCreator(2);
    public static final ViewHolderCreator BANNER_LIST_DELEGATE = new ViewHolderCreator(3);
    public static final ViewHolderCreator SYSTEM_BANNER_DELEGATE = new ViewHolderCreator(4);
    /**
     * 0 builds the balance card, 1 a generic layout, 2 a banner, 3 a banner list, and any other
     * value the taxi system banner.
     */
    public final int variant;

    public ViewHolderCreator(int i) {
        super(2);
        variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    LayoutInflater inflater = (LayoutInflater) obj;
                    ViewGroup parent = (ViewGroup) obj2;
                    Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    // attachToRoot is false, so the parent only supplies layout parameters and the
                    // view is not added to it here.
                    View view = inflater.inflate(R.layout.item_balance, parent, false);
                    // missingId always holds the id being looked up next, so a null lookup names
                    // that child. For example, if iv_balance_icon is absent, the error reports its
                    // resource name and no later id is checked.
                    int missingId = R.id.btn_balance_withdraw;
                    MaterialButton withdrawButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_balance_withdraw);
                    if (withdrawButton != null) {
                        missingId = R.id.iv_balance_icon;
                        ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_balance_icon);
                        if (iconView != null) {
                            missingId = R.id.tv_balance_sum;
                            TextView sumView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_balance_sum);
                            if (sumView != null) {
                                missingId = R.id.tv_balance_title;
                                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_balance_title);
                                if (titleView != null) {
                                    missingId = R.id.tv_frozen_balance;
                                    TextView frozenBalanceView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_frozen_balance);
                                    if (frozenBalanceView != null) {
                                        // The root is cast to CardView, and the binding receives
                                        // the five children in the order they were looked up.
                                        return new CompanyChooserToolbarBinding((CardView) view, withdrawButton, iconView,
                                                sumView, titleView, frozenBalanceView);
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup failed; getResourceName turns the id into its
                    // full resource name for the message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                {
                    // Unlike the other variants, the arguments are the parent and an int layout
                    // id, and the inflater comes from the parent's context.
                    ViewGroup parent = (ViewGroup) obj;
                    int layoutId = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                    // A null inflate result fails here with an exception carrying the given
                    // message.
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026          false\n        )");
                    return view;
                }
            case 2:
                {
                    LayoutInflater inflater = (LayoutInflater) obj;
                    ViewGroup parent = (ViewGroup) obj2;
                    Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View view = inflater.inflate(R.layout.item_banner, parent, false);
                    // With a single required child, the missing id is known without any tracking.
                    ShapeableImageView bannerView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_banner);
                    if (bannerView == null) {
                        String resourceName = view.getResources().getResourceName(R.id.iv_banner);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new ShimmerIconBinding((ConstraintLayout) view, bannerView);
                }
            case 3:
                {
                    LayoutInflater inflater = (LayoutInflater) obj;
                    ViewGroup parent = (ViewGroup) obj2;
                    Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View view = inflater.inflate(R.layout.item_banner_list, parent, false);
                    // Same tracking as the balance card: the indicator is checked before the
                    // pager, so it is reported first.
                    int missingId = R.id.spi_banner_list_indicator;
                    ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.spi_banner_list_indicator);
                    if (indicator != null) {
                        missingId = R.id.vp_banner_list_banners;
                        ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vp_banner_list_banners);
                        if (pager != null) {
                            // The root is cast to LinearLayout.
                            return new PagerBinding((LinearLayout) view, indicator, pager);
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            // Also reached by any variant value above 4.
            default:
                {
                    LayoutInflater inflater = (LayoutInflater) obj;
                    ViewGroup parent = (ViewGroup) obj2;
                    Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    View view = inflater.inflate(R.layout.item_taxi_system_banner, parent, false);
                    // The close icon is looked up before the content image, so it is the one
                    // reported when both are missing.
                    int missingId = R.id.iv_item_taxi_system_banner_close;
                    ImageView closeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_item_taxi_system_banner_close);
                    if (closeView != null) {
                        missingId = R.id.iv_item_taxi_system_banner_content;
                        ShapeableImageView contentView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.iv_item_taxi_system_banner_content);
                        if (contentView != null) {
                            // The root is cast to ConstraintLayout, and the close and content
                            // views are passed in that order.
                            return new IconAvatarBinding((ConstraintLayout) view, closeView, contentView);
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
