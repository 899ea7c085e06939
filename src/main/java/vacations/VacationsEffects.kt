package vacations

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/*
 * The vacations list's side effects, under the names vacations.presentation.lambdas.SideEffectHandler
 * (kind 1) reads them by; the Kotlin intents post the menu and the rescheduling under their
 * ShowVacation*Event names.
 */

/** A side effect of the vacations list. */
sealed interface VacationsEffect

/** Opens the bottom menu of vacation [requestId]; its answer comes back under "vacationsMenuRequestKey". */
class VacationsMenuEffect(
    @JvmField val requestId: String,
    @JvmField val title: StringResource,
    @JvmField val menu: List<BottomMenuSelectableItem>,
) : VacationsEffect

/** Opens the rescheduling of vacation [vacationId]. */
class RescheduleEffect(@JvmField val vacationId: String) : VacationsEffect

/** Opens the confirmation notice [document] of a vacation, to be signed. */
class DocumentEffect(@JvmField val document: SignDocument) : VacationsEffect

/** Opens the company chooser. */
object OpenCompaniesEffect : VacationsEffect

typealias ShowVacationMenuEvent = VacationsMenuEffect

typealias ShowVacationDetailEvent = RescheduleEffect

/** The company choice's effect, under the name ScopeLaunchCoroutine posts it by. */
typealias ResetFilterSpec = OpenCompaniesEffect

/** The view model under the name the intents of the list take it by. */
typealias VacationsContainer = VacationsViewModel
