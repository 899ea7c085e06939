/*
 * A one-argument callback bound to an IdentificationStatusFragment, with the variant choosing what
 * it does with its argument. Variant 0 takes a pair of a request id and a Passport and navigates
 * to the passport details screen with both as arguments. Variant 1 takes Unit, posts a fragment
 * result under the caller-supplied request key, then pops the back stack. Any other variant takes
 * a pair of a loading flag and a Payload and updates the toolbar, the action button and the
 * back-press callback. Every path returns Unit.INSTANCE.
 */
package identification2;

import android.os.Bundle;
import androidx.activity.OnBackPressedCallback;
import adapt.BundleUtils;
import com.google.android.material.appbar.MaterialToolbar;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import taxi.caspiy.R;
import kotlin.jvm.internal.Intrinsics;

public final class StatusFragmentLambda extends Lambda implements Function1 {

    public final int variant;
    public final IdentificationStatusFragment fragment;

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                handleResult((Pair) o);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                IdentificationStatusFragment identificationStatusFragment = this.fragment;
                // requireArguments throws if the fragment has no arguments. A missing "requestKey"
                // only skips the result; the back stack is still popped.
                String string = identificationStatusFragment.requireArguments().getString("requestKey");
                if (string != null) {
                    // The result bundle holds one entry whose value is an empty Bundle, so the
                    // receiver learns only that the flow was re-requested.
                    BundleUtils.setFragmentResult(BundleUtils.bundleOf(new Pair("flow_rerequested_result_key", Bundle.EMPTY)), identificationStatusFragment, string);
                }
                androidx.navigation.fragment.FragmentKt.findNavController(identificationStatusFragment).popBackStack();
                return Unit.INSTANCE;
            default:
                handleResult((Pair) o);
                return Unit.INSTANCE;
        }
    }

    public StatusFragmentLambda(IdentificationStatusFragment identificationStatusFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = identificationStatusFragment;
    }

    /**
     * Called from invoke only for variant 0 and the default variants. Variant 1 would reach the
     * default branch if this method were called directly.
     */
    public final void handleResult(Pair pair) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // The pair's first value must be a Number, which is passed as a long, and its
                // second must be a Passport; any other types fail the cast.
                app.intrinsics.Intrinsics.navigate(androidx.navigation.fragment.FragmentKt.findNavController(this.fragment), R.id.action_identificationStatusFragment_to_passportDetailsFragment, BundleUtils.bundleOf(new Pair("identificationRequestId", ((Number) pair.getFirst()).longValue()), new Pair("passport", (Passport) pair.getSecond())));
                return;
            default:
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                Payload payload = (Payload) pair.getSecond();
                IdentificationStatusFragment identificationStatusFragment = this.fragment;
                // While loading, the toolbar loses its navigation icon and menu. When not loading,
                // the payload is applied to the fragment instead.
                if (booleanValue) {
                    MaterialToolbar materialToolbar = identificationStatusFragment.getViewBinding().toolbar;
                    materialToolbar.setNavigationIcon(null);
                    materialToolbar.getMenu().clear();
                } else {
                    IdentificationStatusFragment.applyState(identificationStatusFragment, payload);
                }
                // The button's loading indicator mirrors the flag in both cases.
                identificationStatusFragment.getViewBinding().btnIdentificationStatusAction.setLoading(booleanValue);
                OnBackPressedCallback backPressedCallback = identificationStatusFragment.backPressedCallback;
                // Enabled only while loading, so during that time back presses go to this callback
                // rather than the default handling.
                backPressedCallback.setEnabled(booleanValue);
                return;
        }
    }
}
