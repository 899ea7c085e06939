/*
 * Creates view bindings for the four home-screen shimmer placeholders, chosen by index. Each
 * branch checks both arguments, inflates its layout against the parent without attaching it, and
 * wraps the root ShimmerFrameLayout. Indexes 0, 2 and any value beyond 2 produce a
 * ShimmerCardBinding with a fixed number. Index 1 also looks up the banner card and dot children
 * and returns a CompanyChooserBinding, throwing if one of them is absent.
 */
package app.ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import app.binding4.CompanyChooserBinding;

import app.viewbinding.ShimmerCardBinding;

import kotlin.jvm.functions.Function2;

import taxi.caspiy.R;

public final class ShimmerViewHolderFactory extends Lambda implements Function2 {
    /**
     * These indexes match the case labels in invoke. The 3 of taxiSystemBannerShimmerFactory
     * reaches the default branch, as would any value other than 0–2.
     */
    public static final ShimmerViewHolderFactory balanceShimmerFactory = new ShimmerViewHolderFactory(0);
    public static final ShimmerViewHolderFactory bannerListShimmerFactory = new ShimmerViewHolderFactory(1);
    public static final ShimmerViewHolderFactory menuBarShimmerFactory = new ShimmerViewHolderFactory(2);
    public static final ShimmerViewHolderFactory taxiSystemBannerShimmerFactory = new ShimmerViewHolderFactory(3);
    public final int index;

    public ShimmerViewHolderFactory(int i) {
        super(2);
        this.index = i;
    }

    /**
     * p1 must be a LayoutInflater and p2 the parent ViewGroup; swapped or wrong arguments fail the
     * cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int flipped_base_int = this.index;
        switch (flipped_base_int) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) p1;
                ViewGroup viewGroup = (ViewGroup) p2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // With attachToRoot false, inflate returns the inflated root itself rather than
                // the parent and does not add it to the parent. The parent still supplies the
                // layout parameters.
                View viewInflate = layoutInflater.inflate(R.layout.item_balance_shimmer, viewGroup, false);
                // The root is cast to ShimmerFrameLayout next, so the top element of the layout
                // must be one.
                if (viewInflate == null) {
                    throw new NullPointerException("rootView");
                }
                // The second constructor argument is fixed per branch: 0 here, 1 for the menu bar
                // and 4 for the taxi system banner.
                return new ShimmerCardBinding((ShimmerFrameLayout) viewInflate, 0);

            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) p1;
                ViewGroup viewGroup2 = (ViewGroup) p2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View viewInflate2 = layoutInflater2.inflate(R.layout.item_banner_list_shimmer, viewGroup2, false);
                // This cast runs before any child lookup, so a root of the wrong type throws
                // ClassCastException rather than the missing-view error.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) viewInflate2;
                // i always holds the ID being looked up, so after a failed lookup it names the
                // first missing child.
                int i = R.id.view_banner_list_shimmer_banners;
                // Children are checked in order (card, dot 1, dot 2, dot 3, dot 4), and the first
                // null lookup ends the chain.
                CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate2, R.id.view_banner_list_shimmer_banners);
                if (cardView != null) {
                    i = R.id.view_banner_list_shimmer_dot_1;
                    View viewG = ViewBindings.findChildViewById(viewInflate2, R.id.view_banner_list_shimmer_dot_1);
                    if (viewG != null) {
                        i = R.id.view_banner_list_shimmer_dot_2;
                        if (ViewBindings.findChildViewById(viewInflate2, R.id.view_banner_list_shimmer_dot_2) != null) {
                            i = R.id.view_banner_list_shimmer_dot_3;
                            View viewG2 = ViewBindings.findChildViewById(viewInflate2, R.id.view_banner_list_shimmer_dot_3);
                            if (viewG2 != null) {
                                i = R.id.view_banner_list_shimmer_dot_4;
                                View viewG3 = ViewBindings.findChildViewById(viewInflate2, R.id.view_banner_list_shimmer_dot_4);
                                if (viewG3 != null) {
                                    return new CompanyChooserBinding(shimmerFrameLayout, cardView, viewG, viewG2, viewG3);
                                }
                            }
                        }
                    }
                }
                // Worked case: if dot 3 is absent, i holds view_banner_list_shimmer_dot_3 and the
                // message ends with the full resource name of that ID.
                String resourceName = viewInflate2.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 2:
                LayoutInflater layoutInflater3 = (LayoutInflater) p1;
                ViewGroup viewGroup3 = (ViewGroup) p2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View viewInflate3 = layoutInflater3.inflate(R.layout.item_menu_bar_shimmer, viewGroup3, false);
                if (viewInflate3 == null) {
                    throw new NullPointerException("rootView");
                }
                return new ShimmerCardBinding((ShimmerFrameLayout) viewInflate3, 1);

            // Covers index 3 and any other value not matched above.
            default:
                LayoutInflater layoutInflater4 = (LayoutInflater) p1;
                ViewGroup viewGroup4 = (ViewGroup) p2;
                Intrinsics.checkNotNullParameter(layoutInflater4, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup4, "parent");
                View viewInflate4 = layoutInflater4.inflate(R.layout.item_taxi_system_banner_shimmer, viewGroup4, false);
                if (viewInflate4 == null) {
                    throw new NullPointerException("rootView");
                }
                return new ShimmerCardBinding((ShimmerFrameLayout) viewInflate4, 4);
        }
    }
}
