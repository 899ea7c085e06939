/*
 * Pushes one piece of device-trusting screen state into the fragment's views, with the
 * constructor's index choosing which piece. For index 0, invoke sets the clickable and loading
 * flags of the approve and reject buttons from a LoadingState. Indices 1 and 2 resolve a
 * StringResource against the fragment's context into the subtitle or device name view through
 * applyResource. Index 3 and any other index write a plain String into the login date or location
 * view through applyText. The index must match the value type passed to invoke, or the cast fails.
 */
package app.effects2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.SecondaryProgressButton;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingState;
import kotlin.reflect.KProperty;

public final class DeviceTrustingBinder extends Lambda implements Function1 {
    /**
     * Fixed at construction, it also fixes the type invoke expects: 0 a LoadingState, 1 and 2 a
     * StringResource, 3 and above a String.
     */
    public final int index;
    public final DeviceTrustingFragment fragment;

    public DeviceTrustingBinder(DeviceTrustingFragment deviceTrustingFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = deviceTrustingFragment;
    }

    /**
     * Any index other than 3 writes to the location view.
     */
    public final void applyText(String text) {
        int index = this.index;
        DeviceTrustingFragment fragment = this.fragment;
        switch (index) {
            case 3:
                {
                    Intrinsics.checkNotNullParameter(text, "it");
                    KProperty[] properties = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().loginDateView.setText(text);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(text, "it");
                    KProperty[] properties = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().locationView.setText(text);
                    return;
                }
        }
    }

    /**
     * Any index other than 1 writes to the device name view; index 2 is the one invoke routes
     * here.
     */
    public final void applyResource(StringResource resource) {
        int index = this.index;
        DeviceTrustingFragment fragment = this.fragment;
        switch (index) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(resource, "it");
                    KProperty[] properties = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().subtitleView.setText(StringResourceResolver.resolve(fragment.requireContext(), resource));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(resource, "it");
                    KProperty[] properties = DeviceTrustingFragment.delegatedProperties;
                    fragment.getBinding().deviceNameView.setText(StringResourceResolver.resolve(fragment.requireContext(), resource));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                {
                    DeviceTrustingState.LoadingState state = (DeviceTrustingState.LoadingState) obj;
                    Intrinsics.checkNotNullParameter(state, "it");
                    KProperty[] properties = DeviceTrustingFragment.delegatedProperties;
                    DeviceTrustingFragment fragment = this.fragment;
                    SecondaryProgressButton secondaryProgressButton = fragment.getBinding().approveButton;
                    DeviceTrustingState.LoadingState loadingState = DeviceTrustingState.LoadingState.NONE;
                    // Both buttons accept taps only while nothing is in progress; for example,
                    // during APPROVING both are unclickable, but only the approve button is put
                    // into its loading look.
                    secondaryProgressButton.setClickable(state == loadingState);
                    secondaryProgressButton.setLoading(state == DeviceTrustingState.LoadingState.APPROVING);
                    FilledProgressButton filledProgressButton = fragment.getBinding().rejectButton;
                    filledProgressButton.setClickable(state == loadingState);
                    filledProgressButton.setLoading(state == DeviceTrustingState.LoadingState.REJECTING);
                    return unit;
                }
            case 1:
                applyResource((StringResource) obj);
                return unit;
            case 2:
                applyResource((StringResource) obj);
                return unit;
            case 3:
                applyText((String) obj);
                return unit;
            default:
                applyText((String) obj);
                return unit;
        }
    }
}
