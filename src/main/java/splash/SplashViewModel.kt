package splash

import app.payment.ui.ChannelViewModel
import app.auth2.AuthViewModel
import app.migration3.MigrationRunner
import auth.AuthInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import handlers.FileResultHandler

/**
 * The splash screen's model: runs the start-up migrations, then routes to sign-in, PIN creation or
 * PIN input (MigrationRunner); the screen only follows its side effects.
 */
class SplashViewModel(
    authInteractor: AuthInteractor,
    val migrateCoroutine: FileResultHandler
) : ChannelViewModel(), ContainerHost<Unit, SplashEffectBase> {

    /** The app's AuthInteractor (AppComponent.authInteractorProvider) is the AuthViewModel holding the token and PIN stores. */
    val authViewModel = authInteractor as AuthViewModel

    override val container = container<Unit, SplashEffectBase>(Unit) {
        with(MigrationRunner(this@SplashViewModel)) { invoke() }
    }
}
