/*
 * Builds a bottom menu for one vacation row from the abilities of the matching loaded model. Each
 * item is added only when its ability allows it, and the menu is then posted as a side effect.
 */
package vacations

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R

suspend fun ContextProvider.vacationMenu(
    vacations: VacationsViewModel,
    vacation: VacationUiModel
) {
    // first throws when no loaded vacation has the row's id, and a null abilities value fails the
    // same way.
    val vacationModel = vacations.vacations.first { it.id == vacation.id }
    val abilities = vacationModel.abilities ?: error("abilities can not be null")
    val bottomMenuList = buildList {
        if (abilities.canConfirm) {
            add(BottomMenuSelectableItem("menuVacationConfirmId", StringResource.IntResource(R.string.vacation_menu_confirm), 0))
        }
        if (abilities.canReschedule) {
            add(BottomMenuSelectableItem("menuVacationRescheduleId", StringResource.IntResource(R.string.vacation_menu_reschedule), 0))
        }
    }
    // With neither ability nothing is posted, so the click does nothing.
    if (bottomMenuList.isNotEmpty()) {
        postSideEffect(
            ShowVacationMenuEvent(
                vacation.id,
                StringResource.IntResource(R.string.vacation_menu_title),
                bottomMenuList
            )
        )
    }
}
