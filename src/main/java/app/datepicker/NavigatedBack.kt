package app.datepicker

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** The rescheduling screen is left (its toolbar's up arrow). */
object NavigatedBack : VacationEvent

/** Posts [NavigatedBack] (RescheduleViewModel.onBackClick). */
class BackClickAction : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        context.postSideEffect(NavigatedBack)
    }
}
