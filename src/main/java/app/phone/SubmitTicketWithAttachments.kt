package app.phone

import app.download.GetTicketsLambda
import app.model2.DataWrapper
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus

/**
 * The ticket list's request, run through the repositories' execute: the user's tickets in the
 * given statuses, one page of them, within the date range (milliseconds) when one is set.
 */
class SubmitTicketWithAttachments(
    val repository: TicketRepositories,
    val statuses: List<TicketStatus>,
    val pageNumber: Long,
    val perPage: Long,
    val dateRange: Pair<Long, Long>?,
) : suspend () -> DataWrapper {

    override suspend fun invoke(): DataWrapper = with(repository) {
        // Only the channel API key is used from the support info, and missing data throws.
        val apiKey = FetchSupportInfo()?.channelApiKey
            ?: throw IllegalStateException("Unable to get channelApiKey")

        // A profile without a phone aborts the call with IllegalStateException.
        val phone = profileRepository.fetchProfile()?.phone
            ?: throw IllegalStateException("Unable to get phone")

        CoroutineLaunchers.runOn(context = Dispatchers.IO) {
            GetTicketsLambda(dateRange, supportRepository, phone, statuses, pageNumber, perPage, apiKey)()
        }
    }
}
