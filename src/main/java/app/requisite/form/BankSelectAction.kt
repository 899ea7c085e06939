/*
 * Writes a chosen bank into the form as a FormField whose second argument is true. Only the
 * phone-based card and bank account requisites take it; for other types updateForm keeps the form.
 */
package app.requisite.form

import app.context.ContextProvider
import requisite.BankAccountRequisite
import requisite.BankCardByPhoneNumberRequisite
import requisite.FormField
import ru.selvotec.core.domain.entity.BankModel

internal class BankSelectAction(private val viewModel: RequisiteFormViewModel, private val bank: BankModel) : suspend (ContextProvider) -> Unit {

    /**
     * This is the transformer that Orbit's intent runs, and it hands the given context to
     * selectBank.
     */
    override suspend fun invoke(context: ContextProvider) = context.selectBank()

    suspend fun ContextProvider.selectBank() {
        val byPhone: (BankCardByPhoneNumberRequisite) -> BankCardByPhoneNumberRequisite? =
            { it.copy(bank = FormField(bank, true)) }
        val bankAccount: (BankAccountRequisite) -> BankAccountRequisite? =
            { it.copy(bank = FormField(bank, true)) }
        viewModel.updateForm(this, phone = byPhone, bank = bankAccount)
    }
}
