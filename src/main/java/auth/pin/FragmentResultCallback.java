/*
 * Handles a fragment result for a PinCreateFragment by sending an intent to its
 * PinCreateViewModel: kind 0 sends PrimaryResultIntent and any other kind sends
 * SecondaryResultIntent. invoke takes the request key first and the bundle second, swaps them into
 * onResult's order, and returns Unit.
 */
package auth.pin;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;

public final class FragmentResultCallback extends Lambda implements Function2 {
    public final int kind;
    public final PinCreateFragment fragment;

    public FragmentResultCallback(PinCreateFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Both arguments must be non-null, but neither is read further, so neither the key nor the
     * bundle's contents affect which intent is sent.
     */
    public final void onResult(Bundle bundle, String requestKey) {
        int kind = this.kind;
        PinCreateFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    // The view model is fetched through the fragment's delegate when the result
                    // arrives, not when the callback is built.
                    PinCreateViewModel viewModel = (PinCreateViewModel) fragment.viewModel$delegate.getValue();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PrimaryResultIntent(2, null));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    PinCreateViewModel viewModel = (PinCreateViewModel) fragment.viewModel$delegate.getValue();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SecondaryResultIntent(2, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches cast the first argument to String and the second to Bundle, so a wrong
        // type fails with ClassCastException before onResult runs.
        switch (kind) {
            case 0:
                {
                    String requestKey = (String) obj;
                    onResult((Bundle) obj2, requestKey);
                    return unit;
                }
            default:
                {
                    String requestKey = (String) obj;
                    onResult((Bundle) obj2, requestKey);
                    return unit;
                }
        }
    }
}
