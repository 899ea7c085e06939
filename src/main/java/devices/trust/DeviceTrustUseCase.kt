/*
 * Sends one trust request for the given device id, with the trusted flag carried as the request's
 * confidence field.
 */
package devices.trust

import ru.selvotec.feature_devices_impl.data.model.DeviceTrustingReq
import devices.DeviceHolder

class DeviceTrustUseCase(
    private val deviceHolder: DeviceHolder,
    private val deviceId: Long,
    private val trusted: Boolean
) {

    suspend operator fun invoke() {
        // The API's result is discarded, and any thrown error reaches the caller.
        deviceHolder.deviceTrustApi.trustDevice(
            DeviceTrustingReq(
                deviceId = deviceId,
                confidence = trusted
            )
        )
    }
}
