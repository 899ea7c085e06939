/*
 * Gives typed access to a passport details screen: two material buttons, a progress card binding,
 * a toolbar and seven titled text fields. bind resolves all eleven children from one id array in a
 * fixed order and stops at the first id that is not found, reporting its resource name. It then
 * casts each result by position into the constructor.
 */
package identification.presentation.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding4.CardProgressBinding;

import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view.TitledTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class PassportDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnPassportDetailsPassportRight;

    public final MaterialButton btnPassportDetailsPassportReject;

    /**
     * A nested binding built by CardProgressBinding.bind from the found view, not the view itself.
     */
    public final CardProgressBinding layoutProgressPassportDetailsProgress;

    public final MaterialToolbar toolbar;

    /**
     * This and the six titled fields after it appear in the same order as their ids in bind.
     */
    public final TitledTextView seriesField;

    public final TitledTextView numberField;

    public final TitledTextView issuedByField;

    public final TitledTextView issueDateField;

    public final TitledTextView birthPlaceField;

    public final TitledTextView addressField;

    public final TitledTextView registrationField;

    public PassportDetailsBinding(ConstraintLayout rootView,
            MaterialButton btnPassportDetailsPassportRight,
            MaterialButton btnPassportDetailsPassportReject,
            CardProgressBinding layoutProgressPassportDetailsProgress,
            MaterialToolbar toolbar,
            TitledTextView seriesField,
            TitledTextView numberField,
            TitledTextView issuedByField,
            TitledTextView issueDateField,
            TitledTextView birthPlaceField,
            TitledTextView addressField,
            TitledTextView registrationField) {
        this.rootView = rootView;
        this.btnPassportDetailsPassportRight = btnPassportDetailsPassportRight;
        this.btnPassportDetailsPassportReject = btnPassportDetailsPassportReject;
        this.layoutProgressPassportDetailsProgress = layoutProgressPassportDetailsProgress;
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

    /** Binds R.layout.fragment_passport_details. */
    public static PassportDetailsBinding bind(View rootView) {
        // The order in this array is the contract for the casts below: 0 and 1 are buttons, 2 is
        // the progress include, 3 is the toolbar, and 4 to 10 are the titled fields. Reordering
        // ids without also reordering the casts puts a view into the wrong field or throws
        // ClassCastException.
        int[] ids = {R.id.btn_passport_details_passport_right, R.id.btn_passport_details_passport_reject,
                R.id.layout_progress_passport_details_progress, R.id.toolbar, R.id.passport_details_series,
                R.id.passport_details_number, R.id.passport_details_issued_by, R.id.passport_details_issue_date,
                R.id.passport_details_birth_place, R.id.passport_details_address, R.id.passport_details_registration};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Fails fast on the first missing id. For example, if only the issue date view were
            // absent, the message would carry the resource name of
            // R.id.passport_details_issue_date, and the three later lookups would not run.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // views[2] is wrapped by CardProgressBinding.bind while every other slot is cast directly,
        // and the root cast requires a ConstraintLayout.
        return new PassportDetailsBinding((ConstraintLayout) rootView, (MaterialButton) views[0], (MaterialButton) views[1],
                CardProgressBinding.bind(views[2]), (MaterialToolbar) views[3], (TitledTextView) views[4], (TitledTextView) views[5],
                (TitledTextView) views[6], (TitledTextView) views[7], (TitledTextView) views[8], (TitledTextView) views[9],
                (TitledTextView) views[10]);
    }
}
