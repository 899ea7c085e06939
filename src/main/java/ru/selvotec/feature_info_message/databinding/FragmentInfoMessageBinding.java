/*
 * Binds the info message layout's views to typed fields in one pass. bind looks up each required
 * child below the root view and either returns a binding holding all of them or throws, so no
 * half-filled binding exists. Callers get the root through getRoot and reach the toolbar, icon,
 * texts and action button through the final fields.
 */
package ru.selvotec.feature_info_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;

/** Binds fragment_info_message: the toolbar, the message's icon, title and description, and its action button. */
public final class FragmentInfoMessageBinding implements ViewBinding {
    /**
     * The layout's outer view. bind casts the view it is given to LinearLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView ivInfoMessageIcon;
    public final TextView tvInfoMessageTitle;
    public final TextView tvInfoMessageDescription;
    public final FilledProgressButton btnInfoMessageAction;

    private FragmentInfoMessageBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView ivInfoMessageIcon,
            TextView tvInfoMessageTitle, TextView tvInfoMessageDescription, FilledProgressButton btnInfoMessageAction) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivInfoMessageIcon = ivInfoMessageIcon;
        this.tvInfoMessageTitle = tvInfoMessageTitle;
        this.tvInfoMessageDescription = tvInfoMessageDescription;
        this.btnInfoMessageAction = btnInfoMessageAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the last id looked up. When a lookup returns null, the nested checks fall
     * through and the exception names that view. For example, with the title missing, the message
     * ends with the resource name of tv_info_message_title and the description and button are
     * never searched.
     */
    public static FragmentInfoMessageBinding bind(View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.iv_info_message_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.tv_info_message_title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.tv_info_message_description;
                    TextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.btn_info_message_action;
                        FilledProgressButton button = ViewBindings.findChildViewById(rootView, id);
                        if (button != null) {
                            return new FragmentInfoMessageBinding((LinearLayout) rootView, toolbar, icon, title, description, button);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
