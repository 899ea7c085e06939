/*
 * Holds four reducers for AgreementSigningState and a view binder for AgreementSigningFragment,
 * all selected by an int id. Ids 0 to 3, exposed as SET_LOADING, SET_LOADED, SET_SIGNING and
 * RESET, take a SimpleContext and read its current state. They return a copy with a single field
 * replaced through copy$default. Any other id treats the argument as a Fragment and builds a
 * FragmentDetailsBinding by looking up each required child under the fragment's root view, so that
 * id only works once the fragment has a view.
 */
package agreement.signing;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding2.FragmentDetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.FilledProgressButton;

import taxi.caspiy.R;

import app.context.SimpleContext;

public final class AgreementSigningReducers extends Lambda implements Function1 {
    public static final AgreementSigningReducers RESET;
    public static final AgreementSigningReducers SET_LOADED;
    public static final AgreementSigningReducers SET_LOADING;
    public static final AgreementSigningReducers SET_SIGNING;
    public final int id;
    /**
     * No reducer changes the current state; each returns a new one, and the mask tells
     * copy$default which fields to keep.
     */
    public final AgreementSigningState reduce(final SimpleContext simpleContext) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 47 is binary 101111, so every field except loadingState (bit 16) is kept;
                // only the loading state becomes LOADING.
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, false, LoadingState.LOADING, null, 47);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Same mask as above, so only loadingState changes, this time to LOADED.
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, false, LoadingState.LOADED, null, 47);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 55 is binary 110111, so only isSigning (bit 8) takes the passed value,
                // true. The null arguments are ignored because their bits are set.
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, true, null, null, 55);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // RESET uses the same mask as SET_SIGNING but passes false, so it only clears
                // isSigning and keeps loadingState and everything else.
                return AgreementSigningState.copy$default((AgreementSigningState) simpleContext.state, null, false, false, false, null, null, 55);
        }
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.id) {
            case 0:
                return reduce((SimpleContext) p);
            case 1:
                return reduce((SimpleContext) p);
            case 2:
                return reduce((SimpleContext) p);
            case 3:
                return reduce((SimpleContext) p);
            default:
                // Ids above 3 bind views instead of reducing state.
                final Fragment fragment = (Fragment) p;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                final View rootView = fragment.requireView();
                // id is updated before each lookup, so the error message below names the first
                // view that is missing.
                int id = R.id.btn_agreement_signing;
                final View agreementSigningButtonView = ViewBindings.findChildViewById(rootView, R.id.btn_agreement_signing);
                if (agreementSigningButtonView != null) {
                    final FilledProgressButton actionButton = (FilledProgressButton) agreementSigningButtonView;
                    id = R.id.layout_agreement_signing_progress;
                    final View agreementSigningProgressLayoutView = ViewBindings.findChildViewById(rootView, R.id.layout_agreement_signing_progress);
                    if (agreementSigningProgressLayoutView != null) {
                        // The progress layout is bound as its own nested binding rather than as a
                        // single view.
                        final CardProgressBinding contentBinding = CardProgressBinding.bind(agreementSigningProgressLayoutView);
                        id = R.id.rv_agreement_signing;
                        final View rvAgreementSigningView = ViewBindings.findChildViewById(rootView, R.id.rv_agreement_signing);
                        if (rvAgreementSigningView != null) {
                            final RecyclerView rvAgreementSigning = (RecyclerView) rvAgreementSigningView;
                            id = R.id.sw_agreement_signing_terms;
                            final View agreementSigningTermsSwitchView = ViewBindings.findChildViewById(rootView, R.id.sw_agreement_signing_terms);
                            if (agreementSigningTermsSwitchView != null) {
                                final SwitchMaterial toggleSwitch = (SwitchMaterial) agreementSigningTermsSwitchView;
                                id = R.id.tb_agreement_signing;
                                final View agreementSigningToolbarView = ViewBindings.findChildViewById(rootView, R.id.tb_agreement_signing);
                                if (agreementSigningToolbarView != null) {
                                    final MaterialToolbar toolbar = (MaterialToolbar) agreementSigningToolbarView;
                                    id = R.id.tv_agreement_signing_terms;
                                    final View agreementSigningTermsTextView = ViewBindings.findChildViewById(rootView, R.id.tv_agreement_signing_terms);
                                    if (agreementSigningTermsTextView != null) {
                                        final TextView titleText = (TextView) agreementSigningTermsTextView;
                                        // Reached only when all six views exist. The root is cast
                                        // to ConstraintLayout, so a root of any other type fails
                                        // with ClassCastException.
                                        return new FragmentDetailsBinding((ConstraintLayout) rootView, actionButton, contentBinding, rvAgreementSigning, toggleSwitch, toolbar, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; getResourceName turns the numeric id into
                // its full resource name for the message.
                String resourceEntryName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceEntryName));
        }
    }

    static {
        // Ids 0 to 3 are created once as shared singletons; the binder id has no constant here.
        AgreementSigningReducers agreementSigningReducers0 = new AgreementSigningReducers(0);
        SET_LOADING = agreementSigningReducers0;
        AgreementSigningReducers agreementSigningReducers1 = new AgreementSigningReducers(1);
        SET_LOADED = agreementSigningReducers1;
        AgreementSigningReducers agreementSigningReducers2 = new AgreementSigningReducers(2);
        SET_SIGNING = agreementSigningReducers2;
        AgreementSigningReducers agreementSigningReducers3 = new AgreementSigningReducers(3);
        RESET = agreementSigningReducers3;
    }

    public AgreementSigningReducers(final int id) {
        // super(1) marks this as a one-argument function.
        super(1);
        this.id = id;
    }
}
