package ui.listeners;

import android.widget.CompoundButton;

import actions.WithdrawalAction;

import agreement.signing.AgreementSigningViewModel;
import agreement.signing.ToggleLoadingFlow;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import com.google.android.material.chip.Chip;

import emailform.EmailInputState;
import emailform.EmailValidator;

import emailinput.EmailInputView;
import emailinput.EmailInputViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

import paymentinput.CardInputState;
import paymentinput.PaymentInputFragment;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;
import ru.tinkoff.acquiring.sdk.redesign.common.carddatainput.CardDataInputFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared checked-change listener; {@code kind} selects which target the event is forwarded to.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged: 0 Chip, 1 Function1, 2 AgreementSigningFragment, 3
     * EmailInputView, any other value PaymentInputFragment. target must be of the matching type,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Forwards to the chip's own listener if one is set; with none set, the event is
                // dropped.
                Chip chip = (Chip) target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            case 1:
                Function1 function1 = (Function1) target;
                Intrinsics.checkNotNullParameter(function1, "$onSwitchStateChanged");
                // The checked state is passed boxed as a Boolean.
                function1.invoke(Boolean.valueOf(isChecked));
                return;
            case 2:
                AgreementSigningFragment agreementSigningFragment = (AgreementSigningFragment) target;
                KProperty[] kPropertyArr = AgreementSigningFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(agreementSigningFragment, "this$0");
                AgreementSigningViewModel viewModel = agreementSigningFragment.getViewModel();
                // Throws NullPointerException here if getViewModel returned null, before anything
                // is launched.
                viewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(viewModel, true, new ToggleLoadingFlow(viewModel, isChecked, null));
                return;
            case 3:
                EmailInputView emailInputView = (EmailInputView) target;
                Intrinsics.checkNotNullParameter(emailInputView, "this$0");
                // 0 is View.VISIBLE and 8 is View.GONE, so the field is shown only while checked.
                emailInputView.getEmailField().setVisibility(isChecked ? 0 : 8);
                // Clearing the input and its error on uncheck keeps no hidden email or stale error
                // once the field is gone.
                if (!isChecked) {
                    emailInputView.getEmailField().input.clear();
                    emailInputView.getEmailField().resetError();
                }
                // Called after the field is updated, so the listener sees its final visibility.
                emailInputView.stateListener.invoke(Boolean.valueOf(isChecked));
                return;
            default:
                PaymentInputFragment paymentInputFragment = (PaymentInputFragment) target;
                int stateCode = PaymentInputFragment.STATE_CODE;
                Intrinsics.checkNotNullParameter(paymentInputFragment, "this$0");
                MutableStateFlow mutableStateFlow = paymentInputFragment.getViewModel().stateFlow;
                // Retry until the updated state is stored without a concurrent change in between.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    CardInputState cardInputState = (CardInputState) value;
                    Pattern pattern = EmailValidator.PATTERN;
                    // The new state takes isChecked and an email validation result from the value
                    // just read, so a lost race recomputes both.
                    if (mutableStateFlow.compareAndSet(value, CardInputState.copy(cardInputState, null, null, null, null, false, EmailValidator.validate(cardInputState.email), null, isChecked, null, 863))) {
                        break;
                    }
                }
                // Both r() and u() on the email input fragment must hold; otherwise only the card
                // state above changes.
                if (paymentInputFragment.getEmailInputFragment().r() && paymentInputFragment.getEmailInputFragment().u()) {
                    EmailInputViewModel viewModel2 = paymentInputFragment.getEmailInputFragment().getViewModel();
                    // Checked and unchecked put the WithdrawalAction in different slots of
                    // EmailInputState.
                    if (isChecked) {
                        viewModel2.stateFlow.setValue(EmailInputState.copy((EmailInputState) viewModel2.stateFlow.getValue(), null, null, new WithdrawalAction(Boolean.TRUE), 3));
                        return;
                    }
                    viewModel2.stateFlow.setValue(EmailInputState.copy((EmailInputState) viewModel2.stateFlow.getValue(), null, new WithdrawalAction(Boolean.TRUE), null, 5));
                    paymentInputFragment.getEmailInputFragment().getViewModel().consumeEvents();
                    // The card fields lose focus only when the card input fragment also passes r()
                    // and u().
                    if (paymentInputFragment.getCardInputFragment().r() && paymentInputFragment.getCardInputFragment().u()) {
                        CardDataInputFragment cardInputFragment = paymentInputFragment.getCardInputFragment();
                        cardInputFragment.d0().clearFocus();
                        cardInputFragment.h0().clearFocus();
                        cardInputFragment.f0().clearFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
