package wallet.device.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.selvotec.feature_devices_impl.data.model.DeviceTrustingReq

/**
 * API устройств
 */
interface DeviceTrustApi {

    /**
     * Доверить устройство
     */
    @POST("wallet/device/trust")
    suspend fun trustDevice(
        @Body body: DeviceTrustingReq
    )
}
