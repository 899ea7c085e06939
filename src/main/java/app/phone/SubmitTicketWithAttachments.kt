package app.phone

import app.download.CollectCasesLambda
import app.download.GetTicketsLambda
import app.model2.AttachmentModel
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers
import loaders.ProfileLoader

internal suspend fun TicketRepositories.SubmitTicketWithAttachments(
    attachments: List<AttachmentModel>?,
    id1: Long,
    id2: Long,
    source: bf.h_2
): List<TicketMessageModel> {
    // Only the channel API key is used from the support info, and missing data throws.
    val apiKey = identificationRepository.run { CoroutineLaunchers.runOn(context = Dispatchers.IO) { CollectCasesLambda() }.data }?.channelApiKey
        ?: throw IllegalStateException("Unable to get channelApiKey")

    // A profile without a phone aborts the call with IllegalStateException.
    val phone = ProfileLoader.load(profileRepository)?.phone
        ?: throw IllegalStateException("Unable to get phone")

    return supportRepository.run {
        CoroutineLaunchers.runOn(context = Dispatchers.IO) {
            // Unlike the send path, attachments are passed as given, possibly null.
            GetTicketsLambda(source, phone, attachments, id1, id2, apiKey)
        }
    }
}
