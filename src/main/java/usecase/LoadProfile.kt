package usecase

import app.result.DataResult
import profile.ProfileModel
import profile.session.NotificationRepository

/** The signed-in user's profile, from the cache unless [forceRefresh]. */
suspend fun NotificationRepository.loadProfile(forceRefresh: Boolean): DataResult<ProfileModel?> =
    getProfile(forceRefresh = forceRefresh)

/** The user's profile for the agreement signing screen (its [contractorId] is the company's id). */
@Suppress("UNCHECKED_CAST")
suspend fun runUseCase(repository: NotificationRepository, contractorId: Long?): DataResult<ProfileModel> =
    repository.getProfile(contractorId) as DataResult<ProfileModel>
