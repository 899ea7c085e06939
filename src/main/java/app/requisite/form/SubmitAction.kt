/*
 * Writes the typed text as the card number of a LanleVel form; updateForm keeps any other form
 * type as it is.
 */
package app.requisite.form

import app.context.ContextProvider
import requisite.FormField

internal class SubmitAction(private val viewModel: RequisiteFormViewModel, private val query: String) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(context: ContextProvider) = context.submit()

    suspend fun ContextProvider.submit() {
        viewModel.updateForm(this, card = { it.copy(number = FormField(query, true)) })
    }
}
