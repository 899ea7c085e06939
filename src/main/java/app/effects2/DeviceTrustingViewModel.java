/*
 * A view model for the device trusting screen. It builds its starting view state from the device
 * info it is given and exposes its state container as its session. The approve and reject handlers
 * each start an intent on that container. The intent runs a suspend function with the container
 * scope and this view model, and the handler returns the resulting Job.
 */
package app.effects2;

import appinfo.AppInfo;

import circuit.breaker.CacheHolder;

import app.resources.CoroutineLaunchers;

import containers.FlowFactory;

import app.sharing.DelegatingFlow;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingState;

import app.settings.SessionHolder;

import taxi.caspiy.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import app.payment.ui.ChannelViewModel;

public final class DeviceTrustingViewModel extends ChannelViewModel implements SessionHolder {
    public final DeviceTrustingInfo info;
    public final CacheHolder router;
    /**
     * The container is created once in the constructor, and getSession returns this same object.
     * The session and the view model therefore share one state.
     */
    public final DelegatingFlow state;

    @Override // session.SessionHolder
    public final DelegatingFlow getSession() {
        return this.state;
    }

    /** Trusts this device: the approve request runs as an intent on the state container. */
    public final Job onApproveClick() {
        // The lambda passes the intent scope, this view model and the continuation straight
        // through to the suspend function.
        return SimpleSyntaxExtensionsKt.intentBlock(this, true, (scope, continuation) -> ApproveDeviceTrustSuspendKt.approveDeviceTrustSuspend(scope, this, continuation));
    }

    /** Withdraws the trust, the same way. */
    public final Job onRejectClick() {
        return SimpleSyntaxExtensionsKt.intentBlock(this, true, (scope, continuation) -> RejectDeviceTrustSuspendKt.rejectDeviceTrustSuspend(scope, this, continuation));
    }

    /**
     * appInfo is only checked for null; nothing from it is kept. info is read at once, so a null
     * info throws before any state exists.
     */
    public DeviceTrustingViewModel(DeviceTrustingInfo info, CacheHolder router, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        this.info = info;
        this.router = router;
        // The initial state holds five values. The first is a subtitle resource with one fixed
        // string argument. The next are a device value filled from the device name and OS, and the
        // login date formatted with DISPLAY_DATE_TIME. The last are the location as given and
        // LoadingState.NONE.
        this.state = FlowFactory.createFlow(this, new DeviceTrustingViewState(new StringResource.IntResource(CoroutineLaunchers.listOf("\u0410\u0432\u0442\u043e\u043f\u0430\u0440\u043a \u041f\u0440\u0438\u043c\u0435\u0440"), R.string.device_trusting_subtitle), new StringResource.IntResource(CoroutineLaunchers.listOfAll(new String[]{info.getDeviceName(), info.getOs()}), R.string.device_trusting_device_value), intrinsics.Intrinsics.formatDate(info.getLoginDate(), DateConversion.DISPLAY_DATE_TIME), info.getLocation(), DeviceTrustingState.LoadingState.NONE), null, 6);
    }
}
