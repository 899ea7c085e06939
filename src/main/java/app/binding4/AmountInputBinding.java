/*
 * View binding for an amount-entry layout whose root is a text input layout holding an amount edit
 * text and a second input layout.
 */
package app.binding4;

import android.view.View;

import ru.selvotec.component.amount_input.AmountInputEditText;
import ru.selvotec.core_views.view.AppTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class AmountInputBinding implements ViewBinding {

    public final AmountInputEditText amountInput;

    public final AppTextInputLayout inputLayout;

    public final AppTextInputLayout secondInputLayout;

    public AmountInputBinding(AppTextInputLayout root, AmountInputEditText amountInput, AppTextInputLayout secondInputLayout) {
        // The root parameter is stored as inputLayout, so getRoot and inputLayout return the same
        // view.
        this.inputLayout = root;
        this.amountInput = amountInput;
        this.secondInputLayout = secondInputLayout;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.inputLayout;
    }
}
