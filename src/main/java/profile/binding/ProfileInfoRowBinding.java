package profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.caspiy.R;

/** Binding of a profile info row: title, value and the row's icon (MultiplexLambda case 7 binds it). */
public final class ProfileInfoRowBinding implements ViewBinding {
    public final View root;
    public final TextView tvProfileInfoRowTitle;
    public final TextView tvProfileInfoRowValue;
    public final ImageView ivProfileInfoRowIcon;

    public ProfileInfoRowBinding(View root, TextView tvProfileInfoRowTitle, TextView tvProfileInfoRowValue, ImageView ivProfileInfoRowIcon) {
        this.root = root;
        this.tvProfileInfoRowTitle = tvProfileInfoRowTitle;
        this.tvProfileInfoRowValue = tvProfileInfoRowValue;
        this.ivProfileInfoRowIcon = ivProfileInfoRowIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the row (layout profile_info_row) for the profile screen's list, not attached to its parent. */
    public static ProfileInfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.profile_info_row, parent, false);
        return new ProfileInfoRowBinding(view, view.findViewById(R.id.tv_profile_info_row_title),
                view.findViewById(R.id.tv_profile_info_row_value), view.findViewById(R.id.iv_profile_info_row_icon));
    }
}
