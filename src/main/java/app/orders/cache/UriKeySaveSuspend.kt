/*
 * Uploads a photo, given by its Uri, for a bid on Dispatchers.IO.
 */
package app.orders.cache

import android.net.Uri
import app.orders.remote.BidPhotoUpload
import app.orders.remote.OrdersRepository
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadBidPhoto(
    cacheHolder: CacheHolder,
    appBidId: String,
    fileUri: Uri,
) = withContext(Dispatchers.IO) {
    // BidPhotoUpload takes the Uri first, then the repository and the bid id.
    BidPhotoUpload(
        fileUri,
        cacheHolder.repository as OrdersRepository,
        appBidId,
    )()
}
