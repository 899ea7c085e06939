package selfemploymentapi

import retrofit2.http.GET
import retrofit2.http.POST
import ru.selvotec.core.data.entity.Item
import ru.selvotec.features.selfemploymentconfirmation.data.entity.TalbeNexRes

/**
 * The self-employment confirmation (the graph creates it on the main client, ServiceFactory case
 * 38). The paths are not in the code; they follow the other wallet pages.
 */
internal interface TalbeNexApi {
    /** The confirmation's current state. */
    @GET("wallet/self-employment/confirmation")
    suspend fun fetch(): Item<TalbeNexRes>

    /** Asks the tax service again and returns the new state. */
    @POST("wallet/self-employment/confirmation/sync")
    suspend fun load(): Item<TalbeNexRes>
}
