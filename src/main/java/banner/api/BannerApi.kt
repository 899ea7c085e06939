/*
 * Declares one suspending Retrofit GET that fetches the Android system banner inside a
 * nullable-item response.
 */
package banner.api

import retrofit2.http.GET
import ru.selvotec.core.data.entity.NullableItemResp
import ru.selvotec.feature_system_banner.data.model.SystemBannerResp

internal interface BannerApi {

    @GET("wallet/profile/banners/android")
    suspend fun fetchSystemBanner(): NullableItemResp<SystemBannerResp>
}
