package navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.intrinsics.Intrinsics

/** Follows an action or opens a destination by its id (the Kotlin screens' form of [Intrinsics.navigate]). */
fun NavController.navigateTo(resId: Int) = Intrinsics.navigate(this, resId)

/** The same with arguments ([Intrinsics.navigateWithArgs]). */
fun NavController.navigateWithArgs(resId: Int, args: Bundle?) = Intrinsics.navigateWithArgs(this, resId, args)

/**
 * Follows the action only while the current destination has it, so a repeated event after the
 * first navigation does nothing instead of failing.
 */
fun navigateSafely(navController: NavController, actionId: Int) {
    if (navController.currentDestination?.getAction(actionId) != null) {
        navController.navigate(actionId)
    }
}

/** Follows the action with [args] only while the current destination has it (a repeated tap does nothing). */
fun NavController.safeNavigate(actionId: Int, args: Bundle?) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, args)
    }
}

/** The same without arguments ([navigateSafely]). */
fun NavController.safeNavigateTo(actionId: Int) = navigateSafely(this, actionId)
