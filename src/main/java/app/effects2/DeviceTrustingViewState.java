/*
 * Immutable snapshot of the device-trusting screen: subtitle and device name as StringResources,
 * login date and location as Strings, and the current LoadingState. copy keeps the four text
 * fields of an existing state and swaps only the loading state. A loading change therefore yields
 * a new value that differs from the old one only in loadingState. equals and hashCode cover all
 * five fields.
 */
package app.effects2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.h7_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingState;

public final class DeviceTrustingViewState {
    public final DeviceTrustingState.LoadingState loadingState;
    public final String location;
    public final String loginDate;
    public final StringResource deviceName;
    public final StringResource subtitle;

    public DeviceTrustingViewState(final StringResource subtitle, final StringResource deviceName, final String loginDate, final String location, final DeviceTrustingState.LoadingState loadingState) {
        super();
        // Only location and loadingState are null-checked here; the other three fields are checked
        // in copy.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.subtitle = subtitle;
        this.deviceName = deviceName;
        this.loginDate = loginDate;
        this.location = location;
        this.loadingState = loadingState;
    }

    /**
     * Example: copying a state whose loadingState is NONE and passing APPROVING gives a new state
     * with the same subtitle, device name, date and location but APPROVING; the source is left
     * unchanged.
     */
    @NotNull
    public static DeviceTrustingViewState copy(DeviceTrustingViewState copy, DeviceTrustingState.LoadingState l) {
        StringResource s1 = copy.subtitle;
        StringResource s2 = copy.deviceName;
        String l1 = copy.loginDate;
        String l2 = copy.location;
        copy.getClass();
        Intrinsics.checkNotNullParameter(s1, "subtitle");
        Intrinsics.checkNotNullParameter(s2, "deviceName");
        Intrinsics.checkNotNullParameter(l1, "loginDate");
        Intrinsics.checkNotNullParameter(l2, "location");
        Intrinsics.checkNotNullParameter(l, "loadingState");
        return new DeviceTrustingViewState(s1, s2, l1, l2, l);
    }

    @Override
    public final boolean equals(@Nullable final Object another) {
        boolean target = this == another;
        if (target) {
            return true;
        }
        DeviceTrustingViewState state = another instanceof DeviceTrustingViewState ? (DeviceTrustingViewState) another : null;
        if (state == null) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, state.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, state.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginDate, state.loginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, state.location)) {
            return false;
        }
        // Unlike the other fields, loadingState is compared by reference, so two states match only
        // when they hold the same LoadingState constant.
        if (this.loadingState != state.loadingState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The subtitle hash times 31 seeds the result. deviceName, loginDate and location are then
        // passed through helper calls, each with 31, and loadingState's hash is added last, so
        // every field that equals checks also feeds the hash.
        int target = this.subtitle.hashCode();
        return this.loadingState.hashCode() + h7_2.c(this.location, h7_2.c(this.loginDate, h7_2.f(this.deviceName, target * 31, 31), 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "DeviceTrustingState(subtitle=" + this.subtitle + ", deviceName=" + this.deviceName + ", loginDate=" + this.loginDate + ", location=" + this.location + ", loadingState=" + this.loadingState + ")";
    }
}
