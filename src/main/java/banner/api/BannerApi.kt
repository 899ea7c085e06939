package banner.api

import app.annotations.ascii.f_2
import ru.selvotec.core.data.entity.NullableItemResp
import ru.selvotec.feature_system_banner.data.model.SystemBannerResp

interface BannerApi {

    /**
     * Fetches the system banner for the Android client; the response item may be absent.
     */
    @f_2("wallet/profile/banners/android")
    suspend fun fetchSystemBanner(): NullableItemResp<SystemBannerResp>
}
