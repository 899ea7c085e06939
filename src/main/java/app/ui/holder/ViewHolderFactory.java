package app.ui.holder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import taxi.caspiy.R;

import app.ui.util.ViewFinder;

import identification.presentation.binding.AvatarBinding;
import identification.presentation.binding.LabelBinding;
import identification.presentation.binding.LabelRowBinding;

/**
 * Kotlin two-argument functions that inflate one identification list-item layout into a parent and
 * wrap its views in a binding. Variant 0 builds a LabelRowBinding from the choosing-photo layout,
 * 1 a LabelBinding from the country layout, and any other value an AvatarBinding from the photo
 * layout. Each branch looks up its required child views and throws NullPointerException naming the
 * missing resource rather than returning a partial binding.
 */
public final class ViewHolderFactory extends Lambda implements Function2 {
    public static final ViewHolderFactory FIRST = new ViewHolderFactory(0);
    public static final ViewHolderFactory SECOND = new ViewHolderFactory(1);
    public static final ViewHolderFactory THIRD = new ViewHolderFactory(2);
    public final int variant;

    public ViewHolderFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int current = this.variant;
        // missingId starts as the photo view ID and is reassigned before the delete-button lookup,
        // so the final error message names whichever lookup failed.
        int missingId = R.id.iv_identification_photo;
        switch (current) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // With attachToRoot false, the parent supplies layout params but the view is not
                // added to it here.
                View inflate = layoutInflater.inflate(R.layout.item_identification_choosing_photo, viewGroup, false);
                int errorId = R.id.tv_identification_choosing_photo_error;
                TextView textView = (TextView) ViewFinder.findView(inflate, errorId);
                if (textView != null) {
                    // The layout root is cast to LinearLayout, so the layout must have one at its
                    // root or this throws ClassCastException.
                    return new LabelRowBinding((LinearLayout) inflate, textView);
                }
                // getResourceName turns the numeric ID into its resource name for a readable
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(errorId)));
            case 1:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                View inflate2 = layoutInflater2.inflate(R.layout.item_identification_country, viewGroup2, false);
                // The country layout is a lone TextView with no children to look up, so only the
                // root itself is checked.
                if (inflate2 != null) {
                    return new LabelBinding((TextView) inflate2);
                }
                throw new NullPointerException("rootView");
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) obj;
                ViewGroup viewGroup3 = (ViewGroup) obj2;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup3, "parent");
                View inflate3 = layoutInflater3.inflate(R.layout.item_identification_photo, viewGroup3, false);
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(inflate3, missingId);
                if (shapeableImageView != null) {
                    // Example: if the photo view is found but the delete view is not, missingId
                    // now holds the delete ID, and the message names
                    // iv_identification_photo_delete.
                    missingId = R.id.iv_identification_photo_delete;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.findView(inflate3, missingId);
                    if (shapeableImageView2 != null) {
                        // The root must be a FrameLayout holding both image views, the photo first
                        // and the delete button second.
                        return new AvatarBinding((FrameLayout) inflate3, shapeableImageView, shapeableImageView2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
        }
    }
}
