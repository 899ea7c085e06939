/*
 * Holds the views of the full name editing screen as final fields. The constructor sets each field
 * once from the views the caller passes in. getRoot hands back the ConstraintLayout that the
 * screen attaches. Each of the first, last and middle names has two views: a TextInputEditText
 * whose text the screen reads and sets, and the AppTextInputLayout that wraps it. The save button
 * and the toolbar complete the screen's controls.
 */
package fullnamebinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.binding4.CardProgressBinding;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;

/**
 * Views of the full name editing screen (layout fragment_full_name_editing), in the order
 * app.injection.FullNameEditingBinder finds them.
 */
public final class FullNameEditingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FilledProgressButton btnFullNameEditingSave;
    public final TextInputEditText etFullNameEditingFirstname;
    public final TextInputEditText etFullNameEditingLastname;
    public final TextInputEditText etFullNameEditingMiddlename;
    /**
     * The progress overlay is kept as its own nested binding, so its views are reached through
     * this field rather than held here directly.
     */
    public final CardProgressBinding layoutFullNameEditingProgress;
    public final MaterialToolbar tbFullNameEditing;
    public final AppTextInputLayout tilFullNameEditingFirstname;
    public final AppTextInputLayout tilFullNameEditingLastname;
    public final AppTextInputLayout tilFullNameEditingMiddlename;

    /**
     * The arguments come in the same order as the fields. No argument is checked for null, so the
     * caller must pass views it has already found.
     */
    public FullNameEditingBinding(ConstraintLayout rootView, FilledProgressButton btnFullNameEditingSave,
            TextInputEditText etFullNameEditingFirstname, TextInputEditText etFullNameEditingLastname,
            TextInputEditText etFullNameEditingMiddlename, CardProgressBinding layoutFullNameEditingProgress,
            MaterialToolbar tbFullNameEditing, AppTextInputLayout tilFullNameEditingFirstname,
            AppTextInputLayout tilFullNameEditingLastname, AppTextInputLayout tilFullNameEditingMiddlename) {
        this.rootView = rootView;
        this.btnFullNameEditingSave = btnFullNameEditingSave;
        this.etFullNameEditingFirstname = etFullNameEditingFirstname;
        this.etFullNameEditingLastname = etFullNameEditingLastname;
        this.etFullNameEditingMiddlename = etFullNameEditingMiddlename;
        this.layoutFullNameEditingProgress = layoutFullNameEditingProgress;
        this.tbFullNameEditing = tbFullNameEditing;
        this.tilFullNameEditingFirstname = tilFullNameEditingFirstname;
        this.tilFullNameEditingLastname = tilFullNameEditingLastname;
        this.tilFullNameEditingMiddlename = tilFullNameEditingMiddlename;
    }

    @Override
    public View getRoot() {
        // Hands back the layout given to the constructor; nothing is inflated here.
        return rootView;
    }
}
