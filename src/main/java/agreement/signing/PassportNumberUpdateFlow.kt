/*
 * Handles a text change from the form: only when the field id equals the PASSPORT_NUMBER id does
 * it store the entered value in the view model's agreementName and dispatch the context.
 */
package agreement.signing

import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFieldId
import app.context.ContextProvider as AgreementSigningContext
import kotlin.coroutines.Continuation

internal class PassportNumberUpdateFlow(
    private val fieldId: String,
    private val viewModel: AgreementSigningViewModel,
    private val value: String
) : suspend (AgreementSigningContext) -> Unit {

    /** As the form's text fields (ValueChangeCallbacks 0) start it. */
    constructor(fieldId: String, viewModel: AgreementSigningViewModel, value: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fieldId, viewModel, value)

    override suspend fun invoke(context: AgreementSigningContext) {
        // The id is compared with the enum's string value, so edits from any other field leave the
        // view model untouched.
        if (fieldId == AgreementSigningFieldId.PASSPORT_NUMBER.value) {
            viewModel.agreementName = value
            viewModel.dispatch(context)
        }
    }
}
