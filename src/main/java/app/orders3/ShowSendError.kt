package app.orders3

import com.bumptech.glide.t0
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R
import app.context.ContextProvider

/**
 * Emits a one-shot side effect carrying the sheet verification send-error text, and changes no
 * view-model state.
 */
suspend fun ContextProvider.showSendError() {
    t0(
        ResetFilterSpec(message = StringResource.IntResource(R.string.work_time_sheet_verification_send_error))
    )
}
