/*
 * On a logout tap, sends the analytics logout event and then posts a NavigatedToLogout side effect
 * carrying the exit-app string resource.
 */
package app.pininput

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import taxi.caspiy.R
import ru.selvotec.core_utils.StringResource

class LogoutTapEffect(private val viewModel: PinInputViewModel) {
    suspend operator fun ContextProvider.invoke() {
        viewModel.authAnalytics.logout()
        postSideEffect(NavigatedToLogout(StringResource.IntResource(R.string.core_exit_app)))
    }
}
