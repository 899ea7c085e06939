package app.session

import profile.session.NotificationRepository

/** The user's profile, read again from the server when [forceRefresh] (the full name screen's load). */
suspend fun NotificationRepository.getSession(forceRefresh: Boolean) = getProfile(null, forceRefresh)
