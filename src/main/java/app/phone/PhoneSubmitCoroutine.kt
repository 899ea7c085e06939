package app.phone

import app.download.SendMessageLambda
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import signing2.getProfile

class PhoneSubmitCoroutine(
    val dataSource: AppState,
    val phone: String,
    val content: String,
    val attachment: Pair<String, Uri>?
) {
    /**
     * Sends the message (its text and at most one file) to ticket [phone] as the user the profile's
     * phone names; fails when no profile phone exists.
     */
    suspend operator fun invoke(): Any? {
        // Read before switching dispatchers so a missing profile fails before any request is
        // built.
        val clientPhone = dataSource.profileRepository.getProfile()?.phone
            ?: error("Unable to get phone")

        return withContext(Dispatchers.IO) {
            SendMessageLambda(
                dataSource.supportFieldRepository,
                clientPhone,
                attachment?.let { listOf(it) }.orEmpty(),
                phone,
                content
            ).invoke()
        }
    }
}
