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
    /**
     * Asks the tax service again and returns the new state (the view model's start of a check:
     * ConfirmationStatusPoll, run on opening, after a confirmation and on "try again").
     */
    @POST("wallet/self-employment/confirmation/sync")
    suspend fun fetch(): Item<TalbeNexRes>

    /** The confirmation's current state (ConfirmationStatusFetch: the check before a start, and each poll). */
    @GET("wallet/self-employment/confirmation")
    suspend fun load(): Item<TalbeNexRes>
}
