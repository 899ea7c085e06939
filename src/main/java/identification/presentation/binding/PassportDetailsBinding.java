package identification.presentation.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;

import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view.TitledTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the passport details screen: confirm and cancel buttons, header, toolbar and
 * one titled field per passport value.
 */
public final class PassportDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    public final CardProgressBinding header;

    public final MaterialToolbar toolbar;

    public final TitledTextView seriesField;

    public final TitledTextView numberField;

    public final TitledTextView issuedByField;

    public final TitledTextView issueDateField;

    public final TitledTextView birthPlaceField;

    public final TitledTextView addressField;

    public final TitledTextView registrationField;

    /**
     * Argument order must match the field order here; every reference is stored without a null
     * check.
     */
    public PassportDetailsBinding(ConstraintLayout rootView,
            MaterialButton confirmButton,
            MaterialButton cancelButton,
            CardProgressBinding header,
            MaterialToolbar toolbar,
            TitledTextView seriesField,
            TitledTextView numberField,
            TitledTextView issuedByField,
            TitledTextView issueDateField,
            TitledTextView birthPlaceField,
            TitledTextView addressField,
            TitledTextView registrationField) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.header = header;
        this.toolbar = toolbar;
        this.seriesField = seriesField;
        this.numberField = numberField;
        this.issuedByField = issuedByField;
        this.issueDateField = issueDateField;
        this.birthPlaceField = birthPlaceField;
        this.addressField = addressField;
        this.registrationField = registrationField;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
