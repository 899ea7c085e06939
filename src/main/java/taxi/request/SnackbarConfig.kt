package taxi.request

/**
 * Optional settings of a custom cookie (CustomCookieSnackbar): the action run when its button is
 * clicked.
 */
class SnackbarConfig(
    @JvmField val onAction: (() -> Unit)? = null,
)
