/*
 * Queries identification requests, optionally filtered by verified state and tagged with the
 * device id, and maps each returned item to an Identification3Result.
 */
package identification3

import kotlinx.coroutines.CoroutineScope
import ra.IdentificationRepository

class FetchIdentificationItems(
    private val dependencies: IdentificationRepository,
    private val verified: Boolean?,
) {
    suspend operator fun CoroutineScope.invoke(): List<Identification3Result> {
        return dependencies.api.getRequests(
            verified
                ?.let {
                    // true becomes 1, false becomes 0, and null sends no filter.
                    when (it) {
                        true -> 1
                        false -> 0
                    }
                },
            1,
            1,
            "full",
            "-id",
            1,
            dependencies.context.contentResolver.deviceId()
        ).items
            .orEmpty()
            .map(dependencies.resultMapper::map)
    }
}
