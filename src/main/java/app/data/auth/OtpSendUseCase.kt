package app.data.auth

import kotlin.jvm.internal.Intrinsics
import android.os.Build
import g5.Closeables
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq

class OtpSendUseCase(
    private val session: SessionHolder,
    private val phone: String,
) {
    suspend operator fun invoke(): String {

        // The phone is normalized before sending. The os_version field carries the Android
        // release version, for example "Android 13", not the maker.
        val result = session.authApi.sendOtp(
            OtpSendingReq(
                phone = Closeables.normalize(phone),
                device = OtpSendingReq.OtpDeviceInfoReq(
                    model = ac.Intrinsics.deviceName(),
                    osVersion = "Android ${Build.VERSION.RELEASE}",
                )
            )
        )

        // Returns the hash from the response to the caller.
        return result.hash
    }
}
