package actions

import android.os.Build
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ScreenSecureSetup(private val viewModel: DocumentViewModel) {
    /**
     * SDK_INT 29 is Android 10; older versions enable secure mode through the screen instead of
     * the view model.
     */
    suspend operator fun invoke(stateHolder: ContextProvider) {
        // Below API 29 the screen handles it through a side effect
        if (Build.VERSION.SDK_INT < 29) stateHolder.postSideEffect(SecureScreenEffect)
        else viewModel.intent(true) { viewModel.enableSecureLater() }
    }
}
