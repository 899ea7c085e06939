/*
 * One-argument callback that updates the PinInputFragment it holds, with the kind passed at
 * construction choosing the job. invoke casts its argument and dispatches on kind. Kind 0 takes a
 * PinInputState and shows the keypad's right button when removal or biometrics is possible, and
 * kind 2 sets the title from a StringResource. Kinds 1, 4 and 5 take a Boolean handled by
 * updateVisibility, while kind 3 and every unlisted kind take a String handled by onPinEntered.
 * The two helpers switch on kind again, so each kind must receive the argument type invoke casts
 * to for it.
 */
package app.pininput;

import android.view.View;

import kotlin.Unit;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.core_views.view.pin.PinView;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

import taxi.caspiy.R;

public final class PinInputCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PinInputFragment fragment;

    public PinInputCallback(PinInputFragment pinInputFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = pinInputFragment;
    }

    public final void onPinEntered(String str) {
        int i = this.kind;
        final PinInputFragment pinInputFragment = this.fragment;
        switch (i) {
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // An empty pin resets the pin view: it clears the text, redraws the view and
                // reports the empty pin to its onPinChanged listener. A non-empty value is ignored
                // here.
                if (str.length() == 0) {
                    reflection.DelegatedProperty[] delegatedProperties = PinInputFragment.delegatedProperties;
                    PinView pinView = pinInputFragment.getBinding().pinView;
                    pinView.pin = "";
                    pinView.redraw();
                    pinView.onPinChanged.invoke(pinView.pin);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                PinInputViewModel pinInputViewModel = pinInputFragment.createViewModel();
                pinInputViewModel.getClass();
                // Every kind except 3 that reaches this method submits the entered pin to the view
                // model for checking through an Orbit intent.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(pinInputViewModel, true, new CheckPinCodeAction(str, pinInputViewModel, null));
                return;
        }
    }

    public final void updateVisibility(boolean z) {
        int i = this.kind;
        PinInputFragment pinInputFragment = this.fragment;
        switch (i) {
            case 1:
                reflection.DelegatedProperty[] delegatedProperties = PinInputFragment.delegatedProperties;
                auth.PinBinding binding = pinInputFragment.getBinding();
                View pinKeyboard = binding.pinKeyboard;
                // z is the loading flag. When true, the keyboard is disabled, the title and pin
                // view are hidden (GONE, 8) and the progress indicator is shown (VISIBLE, 0);
                // false reverses each of these.
                boolean z2 = !z;
                pinKeyboard.setEnabled(z2);
                View titleText = binding.titleText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleText, "tvPinTitle");
                titleText.setVisibility(z2 ? 0 : 8);
                View pinView = binding.pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView, "pvPin");
                pinView.setVisibility(z2 ? 0 : 8);
                View progressIndicator = binding.progressIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressIndicator, "cpiPin");
                progressIndicator.setVisibility(z ? 0 : 8);
                return;
            case 4:
                // Only a true value sets the right button, here to a delete icon wired to
                // PinInputAction kind 1; false leaves the button as it was.
                if (z) {
                    reflection.DelegatedProperty[] delegatedProperties2 = PinInputFragment.delegatedProperties;
                    pinInputFragment.getBinding().pinKeyboard.setRightCustomButton(R.drawable.ic_delete, new PinInputAction(pinInputFragment, 1));
                    return;
                }
                return;
            default:
                // Reached from kind 5: a true value puts a fingerprint icon on the right button,
                // wired to PinInputAction kind 2.
                if (z) {
                    reflection.DelegatedProperty[] delegatedProperties3 = PinInputFragment.delegatedProperties;
                    pinInputFragment.getBinding().pinKeyboard.setRightCustomButton(R.drawable.ic_fingerprint, new PinInputAction(pinInputFragment, 2));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PinInputFragment pinInputFragment = this.fragment;
        switch (i) {
            case 0:
                PinInputState pinInputState = (PinInputState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinInputState, "it");
                reflection.DelegatedProperty[] delegatedProperties = PinInputFragment.delegatedProperties;
                // The right button stays visible while either flag is set, so it can hold the
                // delete or fingerprint action installed by kinds 4 and 5.
                pinInputFragment.getBinding().pinKeyboard.setRightCustomButtonVisible(pinInputState.canRemove || pinInputState.canBiometric);
                return unit;
            case 1:
                updateVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                StringResource stringResource = (StringResource) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResource, "it");
                reflection.DelegatedProperty[] delegatedProperties2 = PinInputFragment.delegatedProperties;
                pinInputFragment.getBinding().titleText.setText(StringResourceResolver.resolve(pinInputFragment.requireContext(), stringResource));
                return unit;
            case 3:
                onPinEntered((String) obj);
                return unit;
            case 4:
                updateVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 5:
                updateVisibility(((Boolean) obj).booleanValue());
                return unit;
            default:
                onPinEntered((String) obj);
                return unit;
        }
    }
}
