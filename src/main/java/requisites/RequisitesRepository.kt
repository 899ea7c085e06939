package requisites

import requisites.model.RequisitesWrapper

/** The payout requisites, loaded anew or from the cache. */
interface RequisitesRepository {
    suspend fun loadRequisites(noCache: Boolean): RequisitesWrapper?

    /** Drops what the repository keeps for the selected company; AppState keeps nothing. */
    fun clearCache() {}
}
