package app.phone

import app.download.SendMessageLambda
import bf.h_2
import di.n0_2
import kotlinx.coroutines.withContext

class PhoneSubmitCoroutine(
    val dataSource: AppState,
    val phone: String,
    val token: String,
    val contacts: h_2?
) {
    /**
     * Sends the submitted phone along with the client's own profile phone; fails when no profile
     * phone exists.
     */
    suspend operator fun invoke(): Any? {
        // Read before switching dispatchers so a missing profile fails before any request is
        // built.
        val clientPhone = dataSource.profileRepository.getProfile()?.phone
            ?: error("Unable to get phone")

        return withContext(n0_2.c) {
            SendMessageLambda(
                dataSource.supportFieldRepository,
                clientPhone,
                contacts?.let { listOf(it) }.orEmpty(),
                phone,
                token
            ).invoke()
        }
    }
}
