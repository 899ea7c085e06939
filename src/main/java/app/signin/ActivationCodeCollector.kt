/*
 * Reduces state with WRONG_SMS_CODE when an API error lists a field named activation_code.
 */
package app.signin

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import models.ApiErrorModel
import app.signin.SmsConfirmReducer.WRONG_SMS_CODE

internal class ActivationCodeCollector(private val source: ApiErrorModel) {
    suspend fun collect(item: ContextProvider) {
        // Null fields or no matching field leave the state unchanged.
        source.fields?.firstOrNull { it.name == "activation_code" }?.let {
            item.reduce(WRONG_SMS_CODE)
        }
    }
}
