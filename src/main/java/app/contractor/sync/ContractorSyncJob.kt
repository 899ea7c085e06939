package app.contractor.sync

import app.profile.usecase.UpdateLegalFormAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileModel
import requisites.CarRepository

internal class ContractorSyncJob(
    private val owner: RequisiteViewModel,
    private val schedulerId: Long,
) {
    /**
     * Updates the legal form off the main thread, then mirrors the result into session, analytics,
     * caches and the stored profile.
     */
    suspend fun run(): ProfileModel {
        val profile = withContext(
            Dispatchers.IO,
            UpdateLegalFormAction(
                schedulerRepository = owner.statusRepository,
                schedulerId = schedulerId,
            ),
        )

        owner.sessionRepository.apply {
            legalForm = profile.legalForm.name
            legalFormId = profile.legalForm.id
        }
        owner.analyticsIdentityManager.sync()
        (owner.requisiteRepository as CarRepository).cache.clear()
        // Tags crash reports with the returned profile's id.
        FirebaseCrashlytics.getInstance().setCustomKey("contractor_id", profile.id.toString())
        owner.profileRepository.cache.localSource.saveProfile(profile)
        return profile
    }
}
