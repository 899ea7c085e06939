/*
 * Hosts small base-screen subclasses in a Robolectric FragmentActivity whose content holds a view
 * carrying the bottom navigation's id. The screens therefore have a bar to hide and a window to
 * show notices in. Each subclass returns its own anonymous ChannelViewModel, which the test keeps
 * so it can send events or back clicks directly. Fragments are committed synchronously with
 * commitNow and the main looper is idled after each event; the tests then inspect the bar's
 * visibility, the SwipeDismissView children of the decor view, or the NavController's destination.
 */
package app.payment.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import events.ShowEmptyStateEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import swipeview.SnackbarBuilder
import swipeview.SwipeDismissView
import taxi.caspiy.R

/**
 * The base screens' shared behaviour: the bottom bar follows the screen's isBottomNavigationVisible,
 * a screen event from the view model becomes a cookie that SnackbarBuilder.dismiss closes, and the
 * toolbar's back (the merged click listeners' onBackClicked) leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseScreenFeedbackTest {

    /**
     * A stock Android layout means the screen needs no app layout; only the bar flag differs from
     * StartScreen.
     */
    class NoBarScreen : BaseInputFragment(android.R.layout.simple_list_item_1) {
        /**
         * Kept in a field so the test reaches the same view model instance the screen creates.
         */
        val model = object : ChannelViewModel() {}
        override fun createViewModel() = model
        override fun isBottomNavigationVisible() = false
    }

    class LayoutScreen : BaseLayoutFragment(android.R.layout.simple_list_item_1) {
        val model = object : ChannelViewModel() {}
        override fun createViewModel() = model
    }

    class StartScreen : BaseInputFragment(android.R.layout.simple_list_item_1) {
        val model = object : ChannelViewModel() {}
        override fun createViewModel() = model
    }

    /**
     * The root gets a generated id because a fragment container needs one; the bar returned here
     * is the view whose visibility the tests read.
     */
    private fun host(): Pair<FragmentActivity, View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity).apply { id = View.generateViewId() }
        val bar = View(activity).apply { id = R.id.fragmentMainBottomNavigation }
        root.addView(bar)
        activity.setContentView(root)
        return activity to bar
    }

    @Test
    fun screenThatHidesTheBarHidesIt() {
        val (activity, bar) = host()
        // The root set as the content view is the first child of android.R.id.content, so its
        // generated id serves as the container.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        activity.supportFragmentManager.beginTransaction().add(content.id, NoBarScreen()).commitNow()
        // commitNow creates the screen's view at once, so the bar's visibility is already set
        // without idling.
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun noInternetEventShowsACookieThatDismissCloses() {
        val (activity, _) = host()
        val screen = LayoutScreen()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        activity.supportFragmentManager.beginTransaction().add(content.id, screen).commitNow()
        // Idling before the event lets the screen start collecting its view model's events.
        shadowOf(Looper.getMainLooper()).idle()

        screen.model.sendEvent(ShowEmptyStateEvent)
        shadowOf(Looper.getMainLooper()).idle()

        val decor = activity.window.decorView as ViewGroup
        // single() also checks that exactly one notice was added to the decor view.
        val cookie = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<SwipeDismissView>().single()
        assertTrue(texts(cookie).contains(activity.getString(R.string.no_internet_error)))

        // dismiss is given only the activity and must find the open notice on its own.
        SnackbarBuilder.dismiss(activity)
        assertTrue(cookie.dismissed)
    }

    @Test
    fun screenWhoseViewIsMadeAgainShowsAnEventOnce() {
        val (activity, _) = host()
        val screen = StartScreen()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        activity.supportFragmentManager.beginTransaction().add(content.id, screen).commitNow()
        // Detaching and reattaching destroys and recreates the screen's view while the fragment
        // and its view model remain. A collector left over from the first view would show the
        // event twice, and the count of one below rules that out.
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        screen.model.sendEvent(ShowEmptyStateEvent)
        shadowOf(Looper.getMainLooper()).idle()

        val decor = activity.window.decorView as ViewGroup
        assertEquals(1, (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<SwipeDismissView>().size)
    }

    @Test
    fun toolbarBackLeavesTheScreen() {
        val (activity, _) = host()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val navHost = NavHostFragment()
        // Making the NavHostFragment primary routes navigation and back handling to it.
        activity.supportFragmentManager.beginTransaction().add(content.id, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val controller = navHost.navController
        val fragments = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        // The graph is built in code with StartScreen (2) as the start and NoBarScreen (3) as a
        // second destination, so navigating to 3 leaves 2 on the back stack.
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply { id = 1 }
        graph.addDestination(fragments.createDestination().apply { id = 2; className = StartScreen::class.java.name })
        graph.addDestination(fragments.createDestination().apply { id = 3; className = NoBarScreen::class.java.name })
        graph.startDestination = 2
        controller.graph = graph
        controller.navigate(3)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.fragments.filterIsInstance<NoBarScreen>().single()

        // Back is raised through the view model rather than a toolbar view, and the screen must
        // turn it into a pop back to destination 2.
        screen.model.onBackClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, controller.currentDestination?.id)
    }

    /**
     * Collects the text of every TextView under the view, depth first, so the notice's message is
     * found whatever its layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
