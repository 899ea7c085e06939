/*
 * Fetches the user's requisites and turns the server response into a RequisitesWrapper for the
 * app.
 */
package requisites

import requisites.model.AbilityMessage
import requisites.model.PciDssStatus
import requisites.model.RequisitesWrapper
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

class LoadRequisites(
    private val repository: AppState,
) {
    suspend operator fun invoke(): RequisitesWrapper = with(repository) {
        with(mapperDependencies) {
            requisiteApi.getRequisites().let {
                // Null item and allowed-type lists become empty lists. Each allowed type id is
                // looked up among the RequisiteType values and the first match is kept. So if the
                // response lists two ids and only one belongs to a known type, the result holds
                // one type. The creation and editing abilities each copy their own message's title
                // and text together with their own status. The PCI DSS part keeps the active flag
                // and widget URL.
                RequisitesWrapper(
                    items = it.items.orEmpty().map(requisiteMapper::map),
                    // types unknown to the app are skipped
                    allowedTypes = it.allowedTypes.orEmpty().mapNotNull { typeResp ->
                        RequisiteType.values().firstOrNull { type ->
                            RequisiteType::id.get(type) == typeResp.id
                        }
                    },
                    creationAbility = it.creationAbility.message.let { message ->
                        AbilityMessage(
                            title = message.title,
                            text = message.text,
                            status = it.creationAbility.status
                        )
                    },
                    editingAbility = it.editingAbility.message.let { message ->
                        AbilityMessage(
                            title = message.title,
                            text = message.text,
                            status = it.editingAbility.status
                        )
                    },
                    pciDss = it.pciDss.let { resp ->
                        PciDssStatus(
                            isActive = resp.isActive,
                            widgetUrl = resp.widgetUrl
                        )
                    },
                )
            }
        }
    }
}
