/*
 * Holds the work-location screen: a constraint layout root, two Material buttons, two nested input
 * bindings, a nested card binding used as the bottom panel, and a toolbar. bind does no id lookups
 * itself; it finds the fragment that owns the given view and lets BindingFunction(2) build the
 * binding. The getters rename fields for the screen that reads them.
 */
package bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentManager;
import app.effects.BindingFunction;

public final class ToolbarButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final IncludedInputBinding firstInput;
    public final CardProgressBinding bottomPanel;
    public final IncludedInputBinding secondInput;
    public final MaterialToolbar toolbar;

    public ToolbarButtonsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, IncludedInputBinding includedInputBinding, CardProgressBinding cardProgressBinding, IncludedInputBinding includedInputBinding2, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.cancelButton = materialButton;
        this.confirmButton = materialButton2;
        this.firstInput = includedInputBinding;
        this.bottomPanel = cardProgressBinding;
        this.secondInput = includedInputBinding2;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The work-location screen's views under the names its Kotlin screen reads (ids as app.effects.BindingFunction binds them). */
    public static ToolbarButtonsBinding bind(View view) {
        // FragmentManager.findFragment throws IllegalStateException when the view is not inside a
        // fragment's hierarchy, so bind needs a view that is already attached to one; a result of
        // another type fails the cast.
        return (ToolbarButtonsBinding) new BindingFunction(2).invoke(FragmentManager.findFragment(view));
    }

    /**
     * getLayoutCity returns the constructor's fourth argument and getLayoutStreet its sixth, so
     * the two same-typed inputs are told apart only by position.
     */
    public final IncludedInputBinding getLayoutCity() {
        return this.firstInput;
    }

    public final IncludedInputBinding getLayoutStreet() {
        return this.secondInput;
    }

    /**
     * getBtnOrdersLocationSelectionApply reads cancelButton, the constructor's second argument,
     * and getBtnOrdersLocationSelectionLocate reads confirmButton, the third.
     */
    public final MaterialButton getBtnOrdersLocationSelectionApply() {
        return this.cancelButton;
    }

    public final MaterialButton getBtnOrdersLocationSelectionLocate() {
        return this.confirmButton;
    }
}
