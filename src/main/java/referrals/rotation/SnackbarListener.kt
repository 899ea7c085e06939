package referrals.rotation

import taxi.request.SnackbarConfig

/**
 * Told when a cookie view is dismissed; it also carries the optional action of a custom cookie:
 * the button title, the cookie's bottom margin and the click action that SnackbarBuilder reads.
 */
open class SnackbarListener(
    @JvmField val actionText: String? = null,
    @JvmField val bottomMargin: Int? = null,
    @JvmField val onAction: (() -> Unit)? = null,
) {
    /** Keeps the action of the listener it replaces. */
    constructor(previous: SnackbarListener?) :
        this(previous?.actionText, previous?.bottomMargin, previous?.onAction)

    /** A custom cookie's action: its title, bottom margin and the config's click action. */
    constructor(actionText: String?, bottomMargin: Int?, config: SnackbarConfig?, defaultsMask: Int) :
        this(actionText, bottomMargin, config?.onAction)

    open fun onDismissed() {}
}
