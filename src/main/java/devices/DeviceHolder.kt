package devices

import devices.trust.DeviceTrustUseCase
import wallet.device.api.DeviceTrustApi

/**
 * The devices repository that the device trusting screen's requests run through (the
 * [circuit.breaker.CacheHolder] built over it hands it to companies2.WalletLoadCoroutine).
 */
class DeviceHolder(val deviceTrustApi: DeviceTrustApi) {

    /** Trusts the device [deviceId] when [trusted] is true, otherwise withdraws the trust. */
    suspend fun loadWalletSettings(deviceId: Long, trusted: Boolean) = DeviceTrustUseCase(this, deviceId, trusted)()
}
