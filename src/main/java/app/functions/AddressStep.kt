package app.functions

import androidx.navigation.NavOptions

/**
 * Navigation options as vacations.presentation.lambdas.SideEffectHandler builds them (single top,
 * restore state, the destination popped up to, inclusive, save state, four animations; -1 for
 * none). The navigation library here has no state saving, so those two flags are kept but unused.
 */
class AddressStep(
    private val singleTop: Boolean,
    private val restoreState: Boolean,
    private val popUpTo: Int,
    private val popUpToInclusive: Boolean,
    private val popUpToSaveState: Boolean,
    private val enterAnim: Int,
    private val exitAnim: Int,
    private val popEnterAnim: Int,
    private val popExitAnim: Int,
) {
    fun toNavOptions(): NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(singleTop)
        .setPopUpTo(popUpTo, popUpToInclusive)
        .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim)
        .build()
}
