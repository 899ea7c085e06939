package itembinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a one-line clickable row (an agreement to open and accept). */
public final class ConstraintItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    public ConstraintItemBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
