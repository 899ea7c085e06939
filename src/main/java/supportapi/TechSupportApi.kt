/*
 * Retrofit declaration of the tech-support info endpoint, offered both as a suspend function and
 * as a Call for callers that are not running in coroutines.
 */
package supportapi

import retrofit2.Call as ApiCall
import retrofit2.http.GET
import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp
import ru.selvotec.core.data.entity.Data

interface TechSupportApi {

    @GET("wallet/tech/support")
    suspend fun getTechSupportInfo(): Data<TechSupportInfoResp>

    @GET("wallet/tech/support")
    fun getTechSupportInfoCall(): ApiCall<Data<TechSupportInfoResp>>
}
