/*
 * Keeps the TIN editing screen's views as final fields: a ConstraintLayout root, the save button,
 * the input field with its layout, the toolbar and the nested progress binding. Everything is
 * passed in through the constructor, as the class has no bind of its own. getRoot returns the root
 * typed as ConstraintLayout.
 */
package bz;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.binding4.CardProgressBinding;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;

/** The views of fragment_tin_editing, as TinEditingViewBinder binds them. */
public final class TinEditingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FilledProgressButton btnTinEditingSave;
    public final TextInputEditText etTinEditingInput;
    /**
     * This is a nested binding of the progress card, not a view, so reach its views through its
     * own fields.
     */
    public final CardProgressBinding progress;
    public final MaterialToolbar toolbarTinEditing;
    public final AppTextInputLayout tilTinEditingInput;

    public TinEditingBinding(ConstraintLayout rootView, FilledProgressButton btnTinEditingSave, TextInputEditText etTinEditingInput,
            CardProgressBinding progress, MaterialToolbar toolbarTinEditing, AppTextInputLayout tilTinEditingInput) {
        this.rootView = rootView;
        this.btnTinEditingSave = btnTinEditingSave;
        this.etTinEditingInput = etTinEditingInput;
        this.progress = progress;
        this.toolbarTinEditing = toolbarTinEditing;
        this.tilTinEditingInput = tilTinEditingInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
