package app.functions

import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.PopUpToBuilder

/** The navigation options' pieces that DispatchFunction kind 0 hands the nav options builder. */
object NavigationLambdas {
    /** The framework's fade between screens. */
    @JvmField
    val ANIMATIONS: AnimBuilder.() -> Unit = {
        enter = android.R.anim.fade_in
        exit = android.R.anim.fade_out
        popEnter = android.R.anim.fade_in
        popExit = android.R.anim.fade_out
    }

    /** A destination's parent graph, for walking up from a destination. */
    @JvmField
    val PARENT: (NavDestination) -> NavDestination? = { it.parent }

    /** Pops to the start destination and keeps it. */
    @JvmField
    val POP_UP_TO: PopUpToBuilder.() -> Unit = { inclusive = false }
}
