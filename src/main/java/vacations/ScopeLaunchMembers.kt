package vacations

import app.orbit.ContainerCoroutineScope
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** A vacations list's side effect posted to the screen, under the name ScopeLaunchCoroutine calls it by. */
internal suspend fun ContainerCoroutineScope.updateState(effect: VacationsEffect) = postSideEffect(effect)
