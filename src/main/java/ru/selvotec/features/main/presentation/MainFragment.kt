package ru.selvotec.features.main.presentation

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.companies.sync.HomeViewModel
import app.install.InstallActions
import app.main.ui.MainMenuCallback
import app.main.ui.MenuIconJob
import app.main.ui.NavHostLookup
import app.main.ui.NavigateCallback
import app.payment.ui.ShowState
import app.payment.ui.StateContainer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.request.ImageRequest
import deeplink2.SessionHolder
import kotlinx.coroutines.launch
import links.LinkHolder
import menu2.MenuDto
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.CardProgressBinding
import ru.selvotec.followFragmentManagerPops
import taxi.caspiy.R
import ui.binding3.MainScreenBinding
import kotlin.reflect.KProperty

/**
 * The main screen (nav `mainFragment`, opened after the PIN): the company's menu from
 * [HomeViewModel] as the bottom navigation, each tab in the screen's own nav host; a pending deep
 * link is opened once the menu is there.
 */
class MainFragment : Hilt_MainFragment() {

    /** Set by the base's injection: checks for and installs an app update. */
    lateinit var appUpdateManager: InstallActions

    /** Set by the base's injection: opens the app's deep links. */
    lateinit var deepLinkNavigation: SessionHolder

    public override val screenState: HomeViewModel by activityViewModels()

    /** The app's image loader, for the menu's icons (MenuIconJob). */
    val dialogDelegate: Lazy<Any> = lazy(NavHostLookup(this, 1) as () -> Any)

    private val tabsNavController: NavController by lazy(NavHostLookup(this, 0) as () -> NavController)

    /** The bottom navigation and the progress card (getBottomNavBinding() in MainMenuCallback). */
    val bottomNavBinding: MainScreenBinding by viewBinding { fragment: MainFragment ->
        val root = fragment.requireView() as ConstraintLayout
        MainScreenBinding(root, root.findViewById(R.id.fragmentMainBottomNavigation), CardProgressBinding.bind(root.findViewById(R.id.v_progress)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = screenState
        model.loadingState.observe(viewLifecycleOwner) { MainMenuCallback(this, 2).invoke(it) }
        val onMenu = MainMenuCallback(this, if (savedInstanceState == null) 0 else 3)
        model.companiesEvent.observe(viewLifecycleOwner) { onMenu.invoke(it) }
        model.navigationEvent.observe(viewLifecycleOwner) { openTab(it as Int) }
        observeBadge(model.countEvent, NavigateCallback(this, 0))
        observeBadge(model.alertEvent, NavigateCallback(this, 1))
        observeBadge(model.badgeEvent, NavigateCallback(this, 2))
        bottomNavBinding.bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId != tabsNavController.currentDestination?.id) MainMenuCallback(this, 8).invoke(item)
            true
        }
        (childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).followFragmentManagerPops()
        MainMenuCallback(this, 1).invoke(Unit)
        MainMenuCallback(this, 7).invoke(Unit)
    }

    private fun observeBadge(event: StateContainer, callback: NavigateCallback) {
        event.state.data.observe(viewLifecycleOwner) { state ->
            val count = (state as? ShowState)?.data as? Int
            callback.invoke(count != null, count)
        }
    }

    /** A tab opened over the first one, as the bottom navigation's own helper does. */
    private fun openTab(destinationId: Int) {
        val graph = tabsNavController.graph
        val options = NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(graph.startDestination, false).build()
        tabsNavController.navigate(destinationId, null, options)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MainFragment::bottomNavBinding)

        /**
         * Puts the menu's entries into the bottom navigation (an icon each, loaded by the image
         * loader); the tabs' nav host starts on the first (home) entry. With [openHome] the home
         * tab is opened again when the menu's home changed (the same menu posted again keeps the tab
         * shown, a link's screen too); a pending deep link is opened when [noPendingLink] is false.
         */
        @JvmStatic
        fun populateNavigationMenu(fragment: MainFragment, menu: List<*>, noPendingLink: Boolean, openHome: Boolean) {
            val bottomNavigation = fragment.bottomNavBinding.bottomNavigation
            val items = menu.filterIsInstance<MenuDto>().take(bottomNavigation.maxItemCount)
            if (items.isEmpty()) return
            bottomNavigation.menu.clear()
            items.forEachIndexed { order, dto ->
                val menuItem = bottomNavigation.menu.add(Menu.NONE, dto.type.getId(), order, dto.title)
                dto.icon?.url?.let { url ->
                    val request = ImageRequest.Builder(fragment.requireContext()).data(url).build()
                    fragment.viewLifecycleOwner.lifecycleScope.launch { MenuIconJob(fragment, request, menuItem).invoke(this) }
                }
            }
            val home = items.first().type.getId()
            val tabs = fragment.tabsNavController
            if (tabs.currentDestination == null) {
                val graph = tabs.navInflater.inflate(R.xml.nav_work_main)
                graph.startDestination = home
                tabs.graph = graph
                tabs.addOnDestinationChangedListener { _, destination, _ -> generateSequence(destination) { it.parent }.forEach { MainMenuCallback(fragment, 5).invoke(it.id) } }
            } else if (openHome && tabs.graph.startDestination != home) {
                MainMenuCallback(fragment, 4).invoke(home)
            }
            if (!noPendingLink) {
                val link = LinkHolder.link.value
                LinkHolder.link.value = ""
                MainMenuCallback(fragment, 6).invoke(link)
            }
        }

        /** Shows [count] on the tab [destinationId] as a badge, or a plain dot without one. */
        @JvmStatic
        fun updateBadge(fragment: MainFragment, destinationId: Int, visible: Boolean, count: Int?) {
            val bottomNavigation = fragment.bottomNavBinding.bottomNavigation
            if (bottomNavigation.menu.findItem(destinationId) == null) return
            if (visible) {
                val badge = bottomNavigation.getOrCreateBadge(destinationId)
                if (count != null) badge.number = count else badge.clearNumber()
            } else {
                bottomNavigation.removeBadge(destinationId)
            }
        }
    }
}
