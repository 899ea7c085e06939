package orders

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import appserver.AndroidKeyStoreStandIn
import dagger.hilt.internal.GeneratedComponentManager
import taxi.caspiy.R
import u7.DeviceHolder

/** The tests' application: the app's component (DeviceHolder 23) as WalletApp holds it, without WalletApp's start; its encrypted stores get the key store stand-in. */
class OrdersTestApp : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { DeviceHolder(23, this).get() }

    override fun onCreate() {
        super.onCreate()
        AndroidKeyStoreStandIn.install()
    }

    override fun generatedComponent(): Any = component
}

/**
 * Test host for the orders screens: an activity with the app's DI component as BaseActivity builds
 * it (the application's component, its retained component and the activity component that the
 * Hilt fragments build theirs from), showing the main layout's nav host.
 */
class OrdersHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private lateinit var component: Any

    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        component = app.retainedComponent().activityComponent(this)
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    private val navHost get() = supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    val navController: NavController get() = navHost.navController

    /** The screen the nav host shows. */
    val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Starts the app's graph at [destination] with [args]; with [standIn], that fragment stands at
     * the destination instead of the graph's own.
     */
    fun start(destination: Int, args: Bundle? = null, standIn: Class<out Fragment>? = null) {
        val graph = navController.navInflater.inflate(R.xml.nav_work_main)
        if (standIn != null) {
            graph.addDestination(FragmentNavigator.Destination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
                id = destination
                className = standIn.name
            })
        }
        graph.startDestination = destination
        navController.setGraph(graph, args)
    }
}

/** The orders map's place in the host: its root view, cl_orders_map, is where the order details find the map's navigation. */
class OrdersMapPlace : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CoordinatorLayout(inflater.context).apply { id = R.id.cl_orders_map }
}
