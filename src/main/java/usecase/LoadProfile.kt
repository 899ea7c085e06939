package usecase

import app.result.DataResult
import profile.ProfileModel
import profile.session.NotificationRepository

/** The signed-in user's profile, from the cache unless [forceRefresh]. */
suspend fun NotificationRepository.loadProfile(forceRefresh: Boolean): DataResult<ProfileModel?> =
    getProfile(forceRefresh = forceRefresh)
