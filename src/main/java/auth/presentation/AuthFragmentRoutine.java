/*
 * Implements a no-argument callback tied to one AuthFragment, with a kind code fixed at
 * construction choosing its action. Kinds 0 to 2 get the fragment's view model and start one Orbit
 * intent on it, each kind with a different continuation, and then return Unit. Any other kind
 * returns a ViewModelFactory instead, built from the fragment's "isAccountDeleted" argument.
 */
package auth.presentation;

import androidx.fragment.app.Fragment;

import app.payment.ui.ViewModelFactory;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lambdas.ViewModelCreator;

import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment;

public final class AuthFragmentRoutine extends Lambda implements Function0 {

    public final int kind;
    public final AuthFragment fragment;

    public AuthFragmentRoutine(AuthFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 starts the terminal fetch continuation, kind 1 the notification continuation, and any
     * other kind the phone-number continuation, which also gets the view model itself.
     */
    public final void dispatch() {
        switch(kind) {
            case 0:
                AuthViewModel viewModel = fragment.createViewModel();
                // Dereferences the view model so that a null result fails here with
                // NullPointerException.
                viewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(viewModel, true, new FetchTerminalContinuation(2, null));
                return;
            case 1:
                AuthViewModel viewModel1 = fragment.createViewModel();
                viewModel1.getClass();
                SimpleSyntaxExtensionsKt.intent(viewModel1, true, new NotificationContinuation(2, null));
                return;
            default:
                AuthViewModel viewModel2 = fragment.createViewModel();
                viewModel2.getClass();
                SimpleSyntaxExtensionsKt.intent(viewModel2, true, new PhoneNumberEnteredContinuation(viewModel2, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            default:
                Fragment host = fragment;
                // requireArguments throws IllegalStateException if the fragment has no arguments
                // Bundle; a missing key reads as false.
                boolean isAccountDeleted = host.requireArguments().getBoolean("isAccountDeleted");
                ViewModelCreator creator = new ViewModelCreator(1, host, isAccountDeleted);
                // Only this branch returns a non-Unit value, so a caller using this kind must
                // expect a factory.
                return new ViewModelFactory(creator);
        }
    }
}
