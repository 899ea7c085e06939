/*
 * A suspending function object that, when invoked, fetches tech support info from the
 * identification repository's API.
 */
package app.download

import identification.IdentificationRepository

internal class ObtainConfigLambda(val identificationRepository: IdentificationRepository?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return identificationRepository!!.techSupportApi.getTechSupportInfo()
    }
}
