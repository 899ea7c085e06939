/*
 * Stores the Long value, converted to a LocalDate, as the signing date, then dispatches through
 * the context.
 */
package agreement.signing

import app.context.ContextProvider
import checks.Checks as DateConversions
import java.time.LocalDate

suspend fun DateSetter(viewModel: AgreementSigningViewModel, dateValue: Long, context: ContextProvider) {
   val date: LocalDate = DateConversions.toLocalDate(dateValue)
   viewModel.signingDate = date
   viewModel.dispatch(context)
}
