/*
 * Loads one identification request by id in its "full" form and converts the returned item with
 * the repository's result mapper.
 */
package identification3

import kotlinx.coroutines.CoroutineScope
import ra.IdentificationRepository

class RequestFullIdentification(
    private val dependencies: IdentificationRepository,
    private val requestId: Long,
) {
    suspend operator fun CoroutineScope.invoke(): Identification3Result {
        return dependencies.resultMapper.map(
            dependencies
                .api
                .getRequest(
                    requestId,
                    "full"
                )
                .item
        )
    }
}
