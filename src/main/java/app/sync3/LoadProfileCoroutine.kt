/*
 * Loads the user's profile first, then uses the profile id as the employee id. It hands that id,
 * the user id and the sync step to a VacationInfoContinuation that runs through
 * CoroutineLaunchers.withContext on the background dispatcher.
 */
package app.sync3

import account.ProfileRepository
import app.documents.BalanceRepository
import app.resources.CoroutineLaunchers
import app.statements2.VacationInfoContinuation
import di.AppDispatchers
import loader.ProfileLoader
import sync.SyncStepSpec

class LoadProfileCoroutine(
    private val source: BalanceRepository,
    private val userId: String
) {
    suspend fun loadProfile(): Any? {
        val repository = source.profileRepository as ProfileRepository
        // A null profile stops the call with IllegalStateException before any background work
        // begins.
        val profile = ProfileLoader.load(repository, false)
            ?: throw IllegalStateException("Can't load profile")
        val syncStep = source.syncStep as SyncStepSpec
        // The profile id is turned into a string because the continuation takes the employee id as
        // a String.
        val employeeId = profile.id.toString()
        return CoroutineLaunchers.withContext(
            AppDispatchers.background,
            VacationInfoContinuation(syncStep, employeeId, userId, null)
        )
    }
}
