package ru.selvotec

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * The main screen's tabs' nav controller (MainFragment's own nav host), while the main screen is
 * the activity's current screen; null before sign-in and over other screens.
 */
fun MainActivity.tabsNavController(): NavController? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? MainFragment)
        ?.childFragmentManager?.findFragmentById(R.id.fragment_main__nav_host_container)
        ?.let { (it as NavHostFragment).navController }

/**
 * The controller that the deep-link handler pops and navigates on: the tabs' one (their screens,
 * nav_home, nav_taxi_home and documents_graph, live there), else the activity's.
 */
fun MainActivity.linkNavController(): NavController? = tabsNavController() ?: getNavController()
