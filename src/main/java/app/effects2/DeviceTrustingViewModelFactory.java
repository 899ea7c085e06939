/*
 * Builds the device-trusting view model for a fragment in two stages chosen by index. Index 0
 * creates a DeviceTrustingViewModel directly. Any other index returns a ViewModelFactory wrapping
 * a fresh index-0 instance, so creation waits until that factory invokes it. Index 0 needs the
 * fragment's viewModelFactory holder already assigned and its arguments holding a
 * DeviceTrustingInfo under "deviceTrustingInfo".
 */
package app.effects2;

import kotlin.jvm.internal.Intrinsics;
import app.di.ProviderRouter;
import app.di.ValueHolder;
import app.migration.BadgeUtils;
import retrofit2.Retrofit;
import app.orbit.unwrap.HashCombiner;
import app.payment.ui.ViewModelFactory;
import circuit.breaker.CacheHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import appinfo.AppInfo;
import devices.DeviceHolder;
import wallet.device.api.DeviceTrustApi;
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;

public final class DeviceTrustingViewModelFactory extends Lambda implements Function0 {

    public final int index;
    public final DeviceTrustingFragment fragment;

    public DeviceTrustingViewModelFactory(DeviceTrustingFragment deviceTrustingFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = deviceTrustingFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DeviceTrustingFragment deviceTrustingFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    ValueHolder holder = deviceTrustingFragment.viewModelFactory;
                    if (holder == null) {
                        // An unassigned holder ends here with Kotlin's uninitialized-property
                        // exception naming viewModelFactory.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    Object obj = BadgeUtils.getParcelableCompat(deviceTrustingFragment.requireArguments(), "deviceTrustingInfo", DeviceTrustingInfo.class);
                    // A missing argument stops creation with IllegalArgumentException instead of
                    // building a view model without device info.
                    if (obj == null) {
                        throw new IllegalArgumentException("info can not be null".toString());
                    }
                    DeviceTrustingInfo deviceTrustingInfo = (DeviceTrustingInfo) obj;
                    ProviderRouter router = holder.router;
                    // A DeviceTrustApi service is built from the provided Retrofit instance and
                    // wrapped first in DeviceHolder, then in CacheHolder; the view model receives
                    // that together with AppInfo.
                    DeviceTrustApi api = (DeviceTrustApi) HashCombiner.createService((Retrofit) router.component.retrofitProvider.get(), "retrofit", DeviceTrustApi.class, "create(...)");
                    DeviceHolder deviceHolder = new DeviceHolder(api);
                    CacheHolder cacheHolder = new CacheHolder(deviceHolder);
                    AppInfo appInfo = (AppInfo) router.component.appInfoProvider.get();
                    return new DeviceTrustingViewModel(deviceTrustingInfo, cacheHolder, appInfo);
                }
            default:
                {
                    DeviceTrustingViewModelFactory creator = new DeviceTrustingViewModelFactory(deviceTrustingFragment, 0);
                    return new ViewModelFactory(creator);
                }
        }
    }
}
