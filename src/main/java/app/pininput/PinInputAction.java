/*
 * Runs the pin-input screen's no-argument actions, each chosen by an integer variant and tied to
 * one PinInputFragment. Variant 0 builds a PromptHolder wired to a PromptViewModel of the host
 * activity, variants 1 to 3 run side effects through performAction and return Unit, and any other
 * variant builds a ViewModelFactory whose PromptAction learns whether the biometric prompt may be
 * shown.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import text.Strings;

import actions.PromptAction;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import compat.Contexts;

import config.BiometricPromptFlags;

import java.util.concurrent.Executor;

import app.payment.ui.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import biometric.BiometricSupport;
import biometric.PromptCallback;
import biometric.PromptHolder;
import biometric.PromptObserver;
import biometric.PromptViewModel;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_views.view.pin.PinView;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

import kotlin.reflect.KProperty;

public final class PinInputAction extends Lambda implements Function0 {
    public final int variant;
    public final PinInputFragment fragment;

    public PinInputAction(PinInputFragment pinInputFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = pinInputFragment;
    }

    /**
     * Handles variants 1, 2 and 3; its default branch is the logout tap, reached by variant 3.
     */
    public final void performAction() {
        PinInputFragment pinInputFragment = this.fragment;
        switch (this.variant) {
            case 1: {
                // Removes the last entered digit and notifies the listener.
                KProperty[] kPropertyArr = PinInputFragment.bindingProperties;
                PinView pinView = pinInputFragment.getBinding().pinView;
                // An empty PIN is left as it is and the listener is not called; otherwise, say for
                // "123", the PIN becomes "12", the view is redrawn and then onPinChanged receives
                // "12".
                if (pinView.pin.length() != 0) {
                    pinView.pin = Strings.dropLast(1, pinView.pin);
                    pinView.render();
                    pinView.onPinChanged.invoke(pinView.pin);
                }
                return;
            }
            case 2: {
                PinInputViewModel pinInputViewModel = pinInputFragment.createViewModel();
                // getClass() throws NullPointerException if no view model came back, before any
                // intent starts.
                pinInputViewModel.getClass();
                // Starts an Orbit intent on the view model that runs BiometricSubtitleEffect; the
                // logout branch below does the same with LogoutTapEffect.
                SimpleSyntaxExtensionsKt.intent(pinInputViewModel, true, new BiometricSubtitleEffect(pinInputViewModel, null));
                return;
            }
            default: {
                PinInputViewModel pinInputViewModel = pinInputFragment.createViewModel();
                pinInputViewModel.getClass();
                SimpleSyntaxExtensionsKt.intent(pinInputViewModel, true, new LogoutTapEffect(pinInputViewModel, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only the default branch uses this; it stays true only while both biometric conditions
        // hold.
        boolean z = true;
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                // Builds the biometric prompt bound to the host activity's view model.
                Executor executor = Contexts.getMainExecutor(fragment.U());
                Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
                PromptCallback promptCallback = new PromptCallback(1, fragment);
                PromptHolder promptHolder = new PromptHolder();
                FragmentActivity activity = fragment.g();
                FragmentManager fragmentManager = fragment.h();
                // When fragment.g() yields null no PromptViewModel is made, and the holder is then
                // returned with only its fragment manager set.
                PromptViewModel promptViewModel = activity != null ? (PromptViewModel) new e_2(activity).n(PromptViewModel.class) : null;
                if (promptViewModel != null) {
                    // The PromptObserver is registered through fragment.P only when a view model
                    // exists.
                    fragment.P.a(new PromptObserver(promptViewModel));
                }
                promptHolder.fragmentManager = fragmentManager;
                if (promptViewModel != null) {
                    promptViewModel.executor = executor;
                    promptViewModel.callback = promptCallback;
                }
                return promptHolder;
            }
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            default: {
                Boolean bool = BiometricPromptFlags.shouldBiometricPromptDisplay;
                Intrinsics.checkNotNullExpressionValue(bool, "SHOULD_BIOMETRIC_PROMPT_DISPLAY");
                // The flag turns false when SHOULD_BIOMETRIC_PROMPT_DISPLAY is off or
                // canAuthenticate reports anything but 0; with the setting on and a result of 1,
                // for example, it is false.
                if (!bool.booleanValue() || BiometricSupport.from(fragment.U()).canAuthenticate() != 0) {
                    z = false;
                }
                // PromptAction variant 2 receives the fragment and the flag, and the returned
                // factory wraps it.
                PromptAction promptAction = new PromptAction(2, fragment, z);
                return new ViewModelFactory(promptAction);
            }
        }
    }
}
