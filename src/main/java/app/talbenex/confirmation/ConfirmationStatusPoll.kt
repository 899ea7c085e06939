/*
 * Fetches the confirmation through ConfirmationFetchAction on the IO dispatcher and returns it as
 * TalbeNex, clearing the repository's modules cache when the status type is SUCCESS, just as
 * ConfirmationStatusFetch does with its own action.
 */
package app.talbenex.confirmation

import app.documents.BalanceRepository
import kotlinx.coroutines.withContext
import app.talbenex.ConfirmationFetchAction
import kotlinx.coroutines.Dispatchers
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType
import talbenex.model.TalbeNex
import kotlin.coroutines.Continuation

internal class ConfirmationStatusPoll(
    private val holder: BalanceRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> TalbeNex {
    override suspend operator fun invoke(): TalbeNex {
        return withContext(Dispatchers.IO) { ConfirmationFetchAction(holder.confirmations).invoke(this) as TalbeNex }.also { result ->
            if (result.message.status.type == StatusType.SUCCESS) {
                // The clear runs only for SUCCESS, after the IO work finishes, and the same result
                // is returned either way.
                holder.modules.cache.clear()
            }
        }
    }
}
