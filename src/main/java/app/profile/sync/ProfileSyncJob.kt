/*
 * Fetches the current profile, then loads a vacation page for its id on the IO dispatcher.
 */
package app.profile.sync

import app.documents.BalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileFetcher
import vacation.loaders.VacationPageLoader

class ProfileSyncJob(
    private val source: BalanceRepository,
    private val refresh: Boolean?,
    private val limit: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The profile is fetched on the caller's context before the switch; a null profile throws,
        // and the page loader never runs.
        val profile = ProfileFetcher.getProfile(source.profileRepository)
            ?: throw IllegalStateException("Can not load profile")
        return withContext(
            Dispatchers.IO,
            VacationPageLoader(source.maskParts, profile.id.toString(), refresh, limit)
        )
    }
}
