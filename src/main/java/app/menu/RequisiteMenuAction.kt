/*
 * Opens a bottom menu of actions for one requisite, which is looked up by id among the requisites
 * the view model cached on its last successful load. The requisite id, as text, serves as the
 * menu's request key, and the menu has an empty title.
 */
package app.menu

import requisites.RequisiteModel
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R
import app.context.ContextProvider
import ru.selvotec.core_utils.StringResourceResolver.fromNullableInt as fromRes

class RequisiteMenuAction(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long,
) {
    suspend operator fun invoke(
        state: ContextProvider,
    ) {
        with(viewModel) {
            val requisite = (this.requisites?.items ?: emptyList<RequisiteModel>())
                .firstOrNull { it.id == requisiteId }
            // Throws IllegalStateException if nothing is cached yet or no cached requisite has
            // this id.
            checkNotNull(requisite) { "requisite with id $requisiteId do not exist" }

            val setDefaultItem =
                BottomMenuSelectableItem(
                    "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID",
                    fromRes(R.string.requisites_set_default),
                    0,
                )
            val deleteItem =
                BottomMenuSelectableItem(
                    "MENU_REQUISITE_DELETE_REQUEST_ID",
                    fromRes(R.string.requisites_delete),
                    0,
                )

            // Set-default is offered only for an available requisite that is not already default.
            // For example, isDefault=false and isAvailable=true gives both items, while a default
            // requisite gets delete alone.
            val menuList = if (requisite.isDefault.not() && requisite.isAvailable) {
                listOf(
                    setDefaultItem,
                    deleteItem,
                )
            } else {
                listOf(deleteItem)
            }

            state.emit(
                NavigatedToBottomMenu(
                    requisiteId.toString(),
                    StringResource.Empty,
                    menuList,
                ),
            )
        }
    }
}
