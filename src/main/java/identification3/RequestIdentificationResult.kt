/*
 * Submits an approval for one identification request, sending selfieRequired as the request body's
 * result value. It then maps the item the server returns into an Identification3Result.
 */
package identification3

import kotlinx.coroutines.CoroutineScope
import ra.IdentificationRepository
import ru.selvotec.feature_user_identification_impl.data.IdentificationResultReq

class RequestIdentificationResult(
    private val dependencies: IdentificationRepository,
    private val requestId: Long,
    private val selfieRequired: Boolean,
) {
    suspend operator fun CoroutineScope.invoke(): Identification3Result {
        return dependencies.resultMapper.map(
            dependencies
                .api
                .approveRequest(
                    requestId,
                    identificationResultReq = IdentificationResultReq(result = selfieRequired)
                )
                .item
        )
    }
}
