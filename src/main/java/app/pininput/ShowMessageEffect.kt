package app.pininput

import app.context.ContextProvider
import com.bumptech.glide.t0
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Shows the given message as an alert.
 */
class ShowMessageEffect(private val message: String) {
    suspend operator fun ContextProvider.invoke() {
        // The message is wrapped as a nullable-string resource for the alert.
        t0(NavigatedToAlert(message = StringResourceResolver.fromNullableString(message)))
    }
}
