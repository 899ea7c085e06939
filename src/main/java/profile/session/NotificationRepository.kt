package profile.session

import app.result.DataResult
import continuation.SuspendWorker
import prefs.store.AppPrefs
import profile.ProfileModel
import profiledomain.ProfileRepository
import ru.selvotec.core.data.security.PinStorage

/**
 * The profile interactor that the profile screens share (ServiceFactory's
 * createNotificationsRepository; the actions beside it name it ProfileSyncRepository): it loads and
 * edits the profile through the profile repository, each call wrapped by safeCall.
 */
open class NotificationRepository(
    val profileRepository: ProfileRepository,
    val pinManager: PinStorage,
    val preferences: AppPrefs,
) : SuspendWorker() {

    suspend fun getProfile(contractorId: Long? = null, forceRefresh: Boolean = false): DataResult<ProfileModel?> =
        safeCall { ProfileSaveAction(this, contractorId, forceRefresh)() }

    suspend fun updateName(firstName: String?, lastName: String?, middleName: String?): DataResult<Any?> =
        safeCall { ProfileMergeAction(this, firstName, lastName, middleName, null, null)() }

    suspend fun updateTin(tin: String?): DataResult<Any?> =
        safeCall { ProfileMergeAction(this, null, null, null, tin, null)() }

    suspend fun updateEmail(email: String?): DataResult<Any?> =
        safeCall { ProfileMergeAction(this, null, null, null, null, email)() }

    suspend fun logout(): DataResult<Any?> = safeCall { PinLogoutAction(this)() }
}

typealias ProfileSyncRepository = NotificationRepository
