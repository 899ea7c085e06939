/*
 * Turns a picked bottom-menu item into a requisite-creation navigation side effect. The item id is
 * matched against each RequisiteType's slug, and an unmatched id becomes UNKNOWN. A bank card
 * opens its own creation screen with the wrapper's PCI DSS widget URL; every other case opens the
 * generic creation screen.
 */
package app.requisites2

import app.context.ContextProvider
import app.requisites.RequisiteSlugProperty
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

class MenuItemRequisiteAction(
    private val menuItem: BottomMenuSelectableItem,
    private val viewModel: RequisitesViewModel,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(contextProvider: ContextProvider) {
        val selected =
            RequisiteType.values()
                .firstOrNull { RequisiteSlugProperty.SLUG_PROPERTY(it) == menuItem.id }
                ?: RequisiteType.UNKNOWN


        if (selected == RequisiteType.BANK_CARD) {
            // The flag is nullable and only true counts, so a null or false flag sends a bank card
            // to the generic screen.
            if (viewModel.bankCardEnabled == true) {
                val requisitesWrapper = checkNotNull(viewModel.requisitesWrapper) {
                    "requisitesWrapper can not be null"
                }
                contextProvider.postSideEffect(NavigatedToBankRequisiteCreation(
                        requisitesWrapper.items.isEmpty(),
                        requisitesWrapper.pciDss.widgetUrl
                    )
                )
                return
            }
        }
        contextProvider.postSideEffect(NavigatedToRequisiteCreation(selected)
        )
    }
}
