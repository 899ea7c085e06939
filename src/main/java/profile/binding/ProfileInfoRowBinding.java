package profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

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
}
