/*
 * Runs the legal-form update on the IO dispatcher, then copies the returned profile into the
 * session, analytics identity, requisite cache, crash-report keys and the profile repository's
 * cache, and returns it.
 */
package app.contractor.sync

import app.profile.usecase.UpdateLegalFormAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile.remote.ProfileRepositoryImpl
import profile.ProfileModel

internal class ContractorSyncJob(
    private val owner: RequisiteViewModel,
    private val schedulerId: Long,
) {
    suspend fun run(): ProfileModel {
        val profile = withContext(
            Dispatchers.IO,
            UpdateLegalFormAction(
                source = owner.statusRepository,
                legalFormId = schedulerId,
            ),
        )

        // The session takes the legal form id and title from the returned profile, not from
        // schedulerId.
        owner.sessionRepository.apply {
            legalForm = profile.legalForm.title
            legalFormId = profile.legalForm.id
        }
        owner.analyticsIdentityManager.reportIdentity()
        owner.requisiteRepository.clearCache()
        FirebaseCrashlytics.getInstance().setCustomKey("contractor_id", profile.id.toString())
        (owner.profileRepository as ProfileRepositoryImpl).cache.entry.value = profile
        return profile
    }
}
