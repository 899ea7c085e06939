package ra

import android.content.Context
import app.identification.api.IdentificationApi
import identificationmapping.IdentificationDataMapper

/**
 * What the identification requests' use cases (identification3) read: the requests API, the
 * mapper of a request to its state, and the context the device id is read from. The DI graph
 * builds the same parts in AppComponent.createIdentificationSource.
 */
class IdentificationRepository internal constructor(
    internal val api: IdentificationApi,
    val resultMapper: IdentificationDataMapper,
    val context: Context,
) {
    /** Reads the photos of an upload into its file parts. */
    val partMapper = UploadPartMapper(context)
}
