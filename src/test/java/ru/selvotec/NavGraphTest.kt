/*
 * Checks the navigation graph nav_work_main on its own, without starting MainActivity, by
 * inflating it with a bare NavController on a plain FragmentActivity. Action ids are gathered by
 * reflection over R.id. Every destination in the flattened graph is asked for every one of them.
 * For each action a destination takes, the test records that the action was taken and checks that
 * the graph holding the destination can find its target. Every gathered action must be taken
 * somewhere, and no target may be missing.
 */
package ru.selvotec

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.caspiy.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {

    /**
     * MainActivity's graph starts at the splash, and every action id the code navigates by leads,
     * from each destination that can take it, to a destination the controller can find there.
     */
    @Test
    fun everyActionReachesItsDestination() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        val fragments = activity.supportFragmentManager
        // Both navigators are registered before inflating because the inflater asks the provider
        // for a navigator by each element's kind, fragment or dialog, and cannot build those
        // destinations without one.
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, fragments, android.R.id.content))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, fragments))
        val graph = NavInflater(activity, controller.navigatorProvider).inflate(R.xml.nav_work_main)
        assertEquals(R.id.splashFragment, graph.startDestination)

        // Only names shaped like navigation actions count: action_a_to_b and action_global_x pass
        // the filter, but action_done does not.
        val actionIds = R.id::class.java.fields
            .filter { it.name.startsWith("action_") && ("_to_" in it.name || it.name.startsWith("action_global")) }
            .map { it.getInt(null) }
        val unreachable = ArrayList<String>()
        val taken = HashSet<Int>()
        for (destination in destinations(graph)) {
            for (actionId in actionIds) {
                // getAction also falls back to the enclosing graphs, so a global action declared
                // on a graph counts as taken by each destination inside it.
                val action = destination.getAction(actionId) ?: continue
                taken.add(actionId)
                // The controller looks the target up from the graph holding the current destination.
                if (destination.parent!!.findNode(action.destinationId) == null) {
                    unreachable.add("${destination.displayName} -> ${activity.resources.getResourceEntryName(actionId)}")
                }
            }
        }
        // Any matching R.id action that no destination takes makes the two sets differ and fails
        // here.
        assertEquals(actionIds.toSet(), taken)
        // Comparing with an empty list makes a failure print every "destination -> action" pair
        // that missed.
        assertEquals(emptyList<String>(), unreachable)
    }

    /**
     * Nested graphs are opened recursively and only their leaf destinations are kept; the nested
     * graph nodes themselves are left out.
     */
    private fun destinations(graph: NavGraph): List<NavDestination> =
        graph.flatMap { if (it is NavGraph) destinations(it) else listOf(it) }
}
