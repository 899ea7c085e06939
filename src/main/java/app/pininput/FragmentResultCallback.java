/*
 * Two-argument callback that turns a fragment result into a PIN action on the view model of the
 * PinInputFragment it holds. The kind fixed at construction picks the action: 0 submits a
 * ResetPinAction intent, and any other value submits a ClearPinAction intent. invoke receives the
 * request key string and the result bundle, passes them to onFragmentResult and returns Unit.
 * Neither argument is read beyond its null check.
 */
package app.pininput;

import android.os.Bundle;

import kotlin.Unit;

import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

public final class FragmentResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selector set once in the constructor: 0 means reset, anything else means clear.
     */
    public final int kind;
    public final PinInputFragment fragment;

    public FragmentResultCallback(PinInputFragment pinInputFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = pinInputFragment;
    }

    public final void onFragmentResult(Bundle bundle, String str) {
        int i = this.kind;
        PinInputFragment pinInputFragment = this.fragment;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                PinInputViewModel pinInputViewModel = pinInputFragment.createViewModel();
                pinInputViewModel.getClass();
                // The intent runs through Orbit on whatever view model createViewModel returns.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(pinInputViewModel, true, new ResetPinAction(2, null));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                PinInputViewModel pinInputViewModel2 = pinInputFragment.createViewModel();
                pinInputViewModel2.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(pinInputViewModel2, true, new ClearPinAction(2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                onFragmentResult((Bundle) obj2, str);
                return unit;
            default:
                String str2 = (String) obj;
                onFragmentResult((Bundle) obj2, str2);
                return unit;
        }
    }
}
