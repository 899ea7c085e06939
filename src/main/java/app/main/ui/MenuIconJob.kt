/*
 * Loads an image with Coil and sets the result as a menu item's icon.
 */
package app.main.ui

import android.view.MenuItem
import coil.ImageLoader as ConfirmationStep
import coil.request.ImageRequest as IconRequest
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.features.main.presentation.MainFragment

class MenuIconJob(
    private val fragment: MainFragment,
    private val request: IconRequest,
    private val menuItem: MenuItem?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iconStep =
            fragment.dialogDelegate.value as ConfirmationStep
        // execute suspends until the load finishes; a null menuItem skips only the icon update,
        // not the load.
        val icon = iconStep.execute(request)
        menuItem?.setIcon(icon.drawable)
    }
}
