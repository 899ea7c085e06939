package app.talbenex.confirmation

import app.documents.BalanceRepository
import app.resources.runSuspendGet
import app.talbenex.ConfirmationFetchAction
import kotlinx.coroutines.Dispatchers
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType
import talbenex.model.TalbeNex

/**
 * Fetches the self-employment confirmation status on the IO dispatcher.
 */
internal class ConfirmationStatusPoll(
    private val holder: BalanceRepository,
) {
    suspend operator fun invoke(): TalbeNex {
        // The module cache is cleared only on SUCCESS; every result, including failures, is still
        // returned.
        return runSuspendGet(Dispatchers.IO, ConfirmationFetchAction(holder.confirmations)).also { result ->
            if (result.message.header.status == StatusType.SUCCESS) {
                holder.modules.clearModuleCache()
            }
        }
    }
}
