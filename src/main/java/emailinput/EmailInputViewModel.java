/*
 * ViewModel for the email input that seeds its state from the saved-state handle. The email stored
 * under EMAIL_ARG, empty when absent, both fills the initial ViewState and sets its validity
 * through EmailPatterns. That ViewState is handed to the handle's c under VIEW_STATE. A separate
 * flow holds the EmailFlowState with its one-shot events, all empty at first.
 */
package emailinput;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import emailmodel.EmailFlowState;
import emailmodel.EmailPatterns;
import emailmodel.ViewState;

import events.WithdrawalAction;

import gi.c1_2;
import gi.s0_2;
import gi.y0_2;

import java.util.regex.Pattern;

public final class EmailInputViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final s0_2 viewState;
    public final c1_2 stateFlow;


    public EmailInputViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.savedState = savedStateHandle;
        this.stateFlow = y0_2.b(new EmailFlowState(null, null, null));

        String str = (String) this.savedState.b("EMAIL_ARG");
        String emailText = str != null ? str : "";

        Pattern pattern = EmailPatterns.EMAIL_PATTERN;
        String str2 = (String) this.savedState.b("EMAIL_ARG");
        boolean isValid = EmailPatterns.isValid(str2 != null ? str2 : "");

        this.viewState = this.savedState.c(new ViewState(isValid, emailText, false, 0, false), "VIEW_STATE");
    }

    public final void consumeEvents() {
        c1_2 mutableStateFlow = this.stateFlow;
        // Sets a copy of the current state that carries a fresh TRUE WithdrawalAction. A new
        // holder is needed because collectors clear the value after reading it, so each call
        // triggers at most one action.
        mutableStateFlow.i(EmailFlowState.copy((EmailFlowState) mutableStateFlow.getValue(), new WithdrawalAction(Boolean.TRUE), null, null, 6));
    }
}
