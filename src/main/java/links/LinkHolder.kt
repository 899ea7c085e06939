package links

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The deep link the app was opened with and has not handled yet; empty when there is none. The main
 * screen reads it before it shows the menu.
 */
object LinkHolder {
    val link = MutableStateFlow("")
}
