/*
 * Builds a RequisiteInfoModel from the loaded requisite with the given id and emits a navigation
 * event to its info screen.
 */
package app.menu

import app.context.ContextProvider
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel

class SendRequisiteInfo(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long,
) {

    suspend operator fun ContextProvider.invoke() {
        val requisiteInfo = viewModel.requisites
            ?.items
            ?.first { it.id == requisiteId }
            ?.let { requisite ->
                RequisiteInfoModel(
                    bankName = requisite.details.bankName,
                    bankAccount = requisite.details.accountNumber,
                    tin = requisite.details.inn,
                    name = listOfNotNull(
                        requisite.details.lastName,
                        requisite.details.firstName,
                        requisite.details.middleName
                    ).joinToString(separator = " "),
                    isDefault = requisite.isDefault
                )
            } ?: return

        emit(NavigatedToRequisiteInfo(requisiteInfo))
    }
}
