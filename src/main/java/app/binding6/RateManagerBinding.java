/*
 * Holds the views of the answer rating dialog and binds them from its inflated root. bind looks up
 * seven views below the root in the same order as the constructor's parameters. It wraps the
 * progress include in a CardProgressBinding and passes everything, with the root cast to
 * ConstraintLayout, to the constructor. If any view is absent it throws, naming the first missing
 * id; the fields never change afterwards.
 */
package app.binding6;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding4.CardProgressBinding;
import ru.selvotec.core_views.view.AppTextInputLayout;
import taxi.caspiy.R;

/**
 * Binds fragment_rate_manager (the answer rating dialog): cancel and send buttons, the
 * dissatisfaction input with its layout and title, the progress card and the rating bar. The
 * constructor takes them in the order app.injection2.FragmentBinderFactory (case 1) binds them.
 */
public final class RateManagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnRateManagerCancel;
    public final MaterialButton btnRateManagerSend;
    public final TextInputEditText etRateManagerDissatisfaction;
    public final CardProgressBinding loadingLayout;
    public final RatingBar ratingBar;
    /**
     * Typed as AppTextInputLayout, so a view of another class under that id fails with a
     * ClassCastException at the lookup rather than at compile time.
     */
    public final AppTextInputLayout tilRateManagerDissatisfaction;
    public final TextView tvRateManagerDissatisfactionTitle;

    public RateManagerBinding(ConstraintLayout rootView, MaterialButton btnRateManagerCancel, MaterialButton btnRateManagerSend,
            TextInputEditText etRateManagerDissatisfaction, CardProgressBinding loadingLayout, RatingBar ratingBar,
            AppTextInputLayout tilRateManagerDissatisfaction, TextView tvRateManagerDissatisfactionTitle) {
        this.rootView = rootView;
        this.btnRateManagerCancel = btnRateManagerCancel;
        this.btnRateManagerSend = btnRateManagerSend;
        this.etRateManagerDissatisfaction = etRateManagerDissatisfaction;
        this.loadingLayout = loadingLayout;
        this.ratingBar = ratingBar;
        this.tilRateManagerDissatisfaction = tilRateManagerDissatisfaction;
        this.tvRateManagerDissatisfactionTitle = tvRateManagerDissatisfactionTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RateManagerBinding bind(View rootView) {
        // Each lookup sets id first and nests the next one inside its null check, so the throw
        // after the nest reports exactly the first absent view. With the rating bar missing it
        // names rb_rate_manager_ratingbar, and the input layout and title are never searched.
        int id = R.id.btn_rate_manager_cancel;
        MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel != null) {
            id = R.id.btn_rate_manager_send;
            MaterialButton send = ViewBindings.findChildViewById(rootView, id);
            if (send != null) {
                id = R.id.et_rate_manager_dissatisfaction;
                TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
                if (input != null) {
                    id = R.id.layout_rate_manager_progress;
                    // The progress view is an included layout, taken as a plain View and converted
                    // with CardProgressBinding.bind only once every other view has been found.
                    View progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.rb_rate_manager_ratingbar;
                        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                        if (ratingBar != null) {
                            id = R.id.til_rate_manager_dissatisfaction;
                            AppTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                            if (inputLayout != null) {
                                id = R.id.tv_rate_manager_dissatisfaction_title;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    return new RateManagerBinding((ConstraintLayout) rootView, cancel, send, input,
                                            CardProgressBinding.bind(progress), ratingBar, inputLayout, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id back into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
