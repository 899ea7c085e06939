/*
 * Updates the scope's state with ResetFilterSpec on every invocation.
 */
package vacations

import app.orbit.ContainerCoroutineScope

class ScopeLaunchCoroutine {
    suspend operator fun invoke(scope: ContainerCoroutineScope) {
        scope.updateState(ResetFilterSpec)
    }
}
