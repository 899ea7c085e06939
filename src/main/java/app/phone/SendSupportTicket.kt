package app.phone

import android.net.Uri
import app.download.CreateTicketLambda
import app.model2.DataWrapper
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers

/**
 * The ticket creation screen's request, run through the repositories: files a ticket on the topic
 * with the description and the attached files (name and content address).
 */
class SendSupportTicket(
    val useCase: TicketRepositories,
    val topicName: String,
    val description: String,
    val attachments: List<Pair<String, Uri>>,
) : suspend () -> DataWrapper {

    override suspend fun invoke(): DataWrapper = with(useCase) {
        // Both lookups run before any ticket is created, so a missing support info or phone fails
        // early.
        val techInfo = FetchSupportInfo()
            ?: throw IllegalStateException("Unable to get techSupportInfo")

        // A profile without a phone aborts the send with IllegalStateException.
        val phoneNumber = profileRepository.fetchProfile()?.phone
            ?: throw IllegalStateException("Unable to get phone")

        CoroutineLaunchers.runOn(context = Dispatchers.IO) {
            // The brand and channel API key both come from the support info fetched above.
            CreateTicketLambda(supportRepository, topicName, attachments, phoneNumber, description, techInfo.siteUrl, techInfo.channelApiKey)()
        }
    }
}
