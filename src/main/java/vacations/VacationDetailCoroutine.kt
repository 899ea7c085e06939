/*
 * Posts a side effect that asks the screen to show one vacation's detail by its id alone. The
 * class wraps that same call as a suspend function taking the context.
 */
package vacations

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel

suspend fun ContextProvider.vacationDetail(vacation: VacationModel) {
    postSideEffect(ShowVacationDetailEvent(vacation.id))
}

/** The rescheduling of [vacation], as the menu's answer (ResultLambda) launches it: [vacationDetail]. */
class VacationDetailCoroutine(private val vacation: VacationModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.vacationDetail(vacation)
}
