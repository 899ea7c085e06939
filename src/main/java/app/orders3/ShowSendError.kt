/*
 * Posts a ShowedErrorMessage side effect holding the send-error string resource id;
 * handleOrderResult calls it on failed photo saves.
 */
package app.orders3

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R
import app.context.ContextProvider

suspend fun ContextProvider.showSendError() {
    postSideEffect(
        ShowedErrorMessage(StringResource.IntResource(R.string.work_time_sheet_verification_send_error))
    )
}
