package chipbinding;

import android.view.View;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class ChipBinding implements ViewBinding {
    public final View rootView;
    public final Chip chip;

    public ChipBinding(View rootView, Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
