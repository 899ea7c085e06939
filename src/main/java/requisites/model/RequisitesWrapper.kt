package requisites.model

import domain.RequisiteModel
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

/** The requisites list with the types the user may add and what the server allows (LoadRequisites). */
data class RequisitesWrapper(
    val items: List<RequisiteModel>,
    val allowedTypes: List<RequisiteType>,
    val creationAbility: AbilityMessage,
    val editingAbility: AbilityMessage,
    val pciDss: PciDssStatus,
)
