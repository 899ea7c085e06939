package app.talbenex.confirmation

import app.documents.BalanceRepository
import app.resources.runSuspendGet
import app.talbenex.ConfirmationLoadAction
import kotlinx.coroutines.Dispatchers
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType
import talbenex.model.TalbeNex

/**
 * Loads the self-employment confirmation status on the IO dispatcher.
 */
internal class ConfirmationStatusFetch(
    private val holder: BalanceRepository,
) {
    suspend operator fun invoke(): TalbeNex {
        // The result is returned whatever its status; the module cache is cleared only when the
        // status is SUCCESS.
        return runSuspendGet(Dispatchers.IO, ConfirmationLoadAction(holder.confirmations)).also { result ->
            if (result.message.header.status == StatusType.SUCCESS) {
                holder.modules.clearModuleCache()
            }
        }
    }
}
