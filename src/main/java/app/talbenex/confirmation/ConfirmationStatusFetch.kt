/*
 * Fetches the confirmation through ConfirmationLoadAction over the repository's confirmations on
 * the IO dispatcher and returns it as TalbeNex, clearing the modules cache when the returned
 * status type is SUCCESS.
 */
package app.talbenex.confirmation

import app.documents.BalanceRepository
import kotlinx.coroutines.withContext
import app.talbenex.ConfirmationLoadAction
import kotlinx.coroutines.Dispatchers
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType
import talbenex.model.TalbeNex
import kotlin.coroutines.Continuation

internal class ConfirmationStatusFetch(
    private val holder: BalanceRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> TalbeNex {
    override suspend operator fun invoke(): TalbeNex {
        return withContext(Dispatchers.IO) { ConfirmationLoadAction(holder.confirmations).invoke(this) as TalbeNex }.also { result ->
            if (result.message.status.type == StatusType.SUCCESS) {
                // Any other status leaves the cache untouched, and the result is returned in every
                // case.
                holder.modules.cache.clear()
            }
        }
    }
}
