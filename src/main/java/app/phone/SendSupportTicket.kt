package app.phone

import app.download.CollectCasesLambda
import app.download.CreateTicketLambda
import app.model2.AttachmentModel
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers
import loaders.ProfileLoader

internal suspend fun TicketRepositories.SendSupportTicket(
    subject: String,
    description: String,
    attachments: List<AttachmentModel>?
): SupportTicket {
    // Both lookups run before any ticket is created, so a missing support info or phone fails
    // early.
    val techInfo = identificationRepository.run { CoroutineLaunchers.runOn(context = Dispatchers.IO) { CollectCasesLambda() }.data }
        ?: throw IllegalStateException("Unable to get techSupportInfo")

    // A profile without a phone aborts the send with IllegalStateException.
    val phoneNumber = ProfileLoader.load(profileRepository)?.phone
        ?: throw IllegalStateException("Unable to get phone")

    return supportRepository.run {
        CoroutineLaunchers.runOn(context = Dispatchers.IO) {
            // Site URL and channel API key both come from the support info fetched above.
            CreateTicketLambda(
                subject = subject,
                description = description,
                attachments = attachments.orEmpty(),
                phoneNumber = phoneNumber,
                siteUrl = techInfo.siteUrl,
                apiKey = techInfo.channelApiKey
            )
        }
    }
}
