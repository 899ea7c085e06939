package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web pages that the app links to. */
object AmountConverter {

    /** Shows [uri] in the device's browser. */
    @JvmStatic
    fun openInWebView(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
