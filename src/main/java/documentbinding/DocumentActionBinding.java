package documentbinding;

import android.view.View;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class DocumentActionBinding implements ViewBinding {
    public final View rootView;
    public final MaterialButton btnAction;

    public DocumentActionBinding(View rootView, MaterialButton btnAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
