package interactors

import android.content.Context

/**
 * The identification screens' access to the app's files: the photos a screen takes are written to
 * the [context]'s cache directory before they are sent.
 */
class IdentificationInteractor(@JvmField val context: Context)
