/*
 * Holds one URI and hands it to the router's payment SDK.
 */
package app.links

import android.net.Uri

class HandleUriCoroutine(
    private val router: LinkRouter,
    private val uri: Uri,
) {

    suspend fun handleUri() {
        router.paymentSdk.handleUri(uri)
    }
}
