/*
 * Maps a chosen bottom-menu item to a requisite type and emits the matching navigation event. Bank
 * cards go to a dedicated creation flow when the view model's flag is on. Every other type,
 * including unmatched items, goes to the generic creation flow.
 */
package app.menu

import app.context.ContextProvider
import app.requisites.RequisiteSlugProperty
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

internal class ResolveRequisiteType(
    private val menuItem: BottomMenuSelectableItem,
    private val viewModel: RequisitesViewModel,
) {
    suspend operator fun ContextProvider.invoke() {
        // An item id that matches no type's slug falls back to RequisiteType.UNKNOWN instead of
        // failing.
        val requisiteType = RequisiteType.values()
            .firstOrNull { RequisiteSlugProperty.SLUG_PROPERTY(it) == menuItem.id }
            ?: RequisiteType.UNKNOWN

        when {
            // The flag is nullable, so a null value is treated the same as false.
            requisiteType == RequisiteType.BANK_CARD && viewModel.requisitesFlag == true -> {
                // This branch requires loaded requisites; otherwise it throws
                // IllegalStateException with this message.
                val requisiteWrapper = checkNotNull(viewModel.requisites) {
                    "requisitesWrapper can not be null"
                }

                emit(
                    NavigatedToBankRequisiteCreation(
                        requisiteWrapper.items.isEmpty(),
                        requisiteWrapper.pciDss.widgetUrl,
                    )
                )
            }
            else -> emit(NavigatedToRequisiteCreation(requisiteType))
        }
    }
}
