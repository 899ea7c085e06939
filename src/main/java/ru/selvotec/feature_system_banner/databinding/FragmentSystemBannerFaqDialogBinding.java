/*
 * Holds typed references to the FAQ sheet's root layout and its image, title, description and
 * action button. bind looks up the four children in a fixed order and builds a binding only when
 * all of them exist. At the first absent child it stops and throws a NullPointerException that
 * names that child's resource. The constructor is private, so bind is the only way to get an
 * instance.
 */
package ru.selvotec.feature_system_banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_system_banner_faq_dialog (the system banner's FAQ sheet), written by hand
 * in the form of the generated ViewBinding classes.
 */
public final class FragmentSystemBannerFaqDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imvSystemFaqDialogImage;
    public final TextView tvSystemFaqDialogTitle;
    public final TextView tvSystemFaqDialogDesc;
    public final MaterialButton btnSystemFaqDialogAction;

    private FragmentSystemBannerFaqDialogBinding(LinearLayout rootView, ImageView imvSystemFaqDialogImage, TextView tvSystemFaqDialogTitle,
            TextView tvSystemFaqDialogDesc, MaterialButton btnSystemFaqDialogAction) {
        this.rootView = rootView;
        this.imvSystemFaqDialogImage = imvSystemFaqDialogImage;
        this.tvSystemFaqDialogTitle = tvSystemFaqDialogTitle;
        this.tvSystemFaqDialogDesc = tvSystemFaqDialogDesc;
        this.btnSystemFaqDialogAction = btnSystemFaqDialogAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSystemBannerFaqDialogBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the shared error path while id still
        // holds the id that failed. For example, a missing title leaves id =
        // R.id.tv_system_faq_dialog_title.
        missingId:
        {
            id = R.id.imv_system_faq_dialog_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.tv_system_faq_dialog_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_system_faq_dialog_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.btn_system_faq_dialog_action;
            MaterialButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentSystemBannerFaqDialogBinding((LinearLayout) rootView, image, title, desc, action);
        }
        // This line is reached only through a break, so id is the first view not found, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
