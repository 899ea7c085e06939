package app.menu

import app.context.ContextProvider
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel

class SendRequisiteInfo(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long,
) {

    suspend operator fun ContextProvider.invoke() {
        // first throws when no requisite has this id; only a null wrapper or a null list ends the
        // action quietly.
        val requisiteInfo = viewModel.requisites
            ?.requisites
            ?.first { it.id == requisiteId }
            ?.let { requisite ->
                RequisiteInfoModel(
                    bankName = requisite.requisiteInfo.bankName,
                    bankAccount = requisite.requisiteInfo.bankAccount,
                    tin = requisite.requisiteInfo.tin,
                    fullName = listOfNotNull(
                        requisite.requisiteInfo.lastName,
                        requisite.requisiteInfo.firstName,
                        requisite.requisiteInfo.middleName
                    ).joinToString(separator = " "),
                    isOwned = requisite.isDefault
                )
            } ?: return

        // Emitted only once the requisite has been found and mapped.
        emit(NavigatedToRequisiteInfo(requisiteInfo))
    }
}
