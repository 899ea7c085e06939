package app.main.ui

import app.install.InstallActions
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * Hands the bottom navigation view to the install actions so they can restart after an install.
 */
class BottomNavUpdateJob(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    /** As MainMenuCallback creates it, in the compiler's form of a suspend lambda (no continuation yet). */
    constructor(fragment: MainFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * requireActivity and requireView throw if the fragment is detached or has no view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.appUpdateManager as InstallActions).restartAfterInstall(
            fragment.requireActivity(),
            fragment.lifecycle,
            fragment.requireView(),
            R.id.fragmentMainBottomNavigation
        )
    }
}
