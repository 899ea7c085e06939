package app.payment.ui

import androidx.navigation.NavController

/**
 * A screen's view model under both names the code reads it by: the screens expose it as
 * `viewModel`, the Hilt bases and their listeners call `createViewModel()`. A screen overrides
 * one of the two and the other returns it. The same for the nav controller and the bottom
 * navigation's visibility, which the screens read and override under their own names.
 */
abstract class ViewModelHostFragment(layoutRes: Int) : BaseInputFragment(layoutRes) {

    open val viewModel: ChannelViewModel
        get() = createViewModel()

    override fun createViewModel(): ChannelViewModel = viewModel

    val navController: NavController
        get() = findNavController()

    fun navController(): NavController = findNavController()

    open fun isNavigationVisible(): Boolean = showBottomNav

    open val isBottomNavVisible: Boolean
        get() = showBottomNav

    open fun isBottomBarVisible(): Boolean = showBottomNav

    override fun isBottomNavigationVisible(): Boolean =
        isNavigationVisible() && isBottomNavVisible && isBottomBarVisible()

    /**
     * A side effect of the view model, as the screens hand them on (`sideEffect = ::handleEvent`).
     * A screen whose effects the base knows no handler for ignores them.
     */
    open fun handleEvent(event: Any) = Unit

    /**
     * Whether the screen keeps the default insets of its content; a screen that lays out its own
     * (an action button over a list) says false.
     */
    open fun isUseDefaultInsets(): Boolean = true

    /** Whether the screen may be left by back; a screen that must be answered first says false. */
    open fun hasBackNavigation(): Boolean = true

    /** The screen's view model under a third name some screens override. */
    open fun accept(): ChannelViewModel = createViewModel()
}
