package ru.selvotec

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import java.util.WeakHashMap

/** The hosts' fragment managers already followed, so that a host is followed once. */
private val followed = WeakHashMap<FragmentManager, Boolean>()

/**
 * Keeps this host's nav controller in step when a screen closes itself through the fragment
 * manager (parentFragmentManager.popBackStack(), as LanleVelCreationFragment does): navigation
 * 2.7's FragmentNavigator pops its entry then, the 2.3 one built here does not, and its controller
 * would keep the closed screen current.
 */
fun NavHostFragment.followFragmentManagerPops() {
    val manager = childFragmentManager
    if (followed.put(manager, true) != null) return
    manager.addOnBackStackChangedListener {
        val controller = navController
        // The first screen is not on the manager's back stack; each later one is one entry.
        val screens = controller.backStack.count { it.destination is FragmentNavigator.Destination }
        if (manager.backStackEntryCount < screens - 1) controller.popBackStack()
    }
}
