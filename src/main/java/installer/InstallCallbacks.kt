package installer

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/** The main screen's in-app update step (app.install.InstallActions), run once the screen is shown. */
interface InstallCallbacks {
    /**
     * Offers the update that the store has, shows its notice over [anchorView] ([progressSuccess]
     * its text when given) and restarts the app once an immediate update is taken.
     */
    suspend fun restartAfterInstall(activity: FragmentActivity, lifecycleOwner: Lifecycle, anchorView: View, progressSuccess: Int?)
}
