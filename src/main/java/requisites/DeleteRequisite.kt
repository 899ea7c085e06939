/*
 * Deletes one requisite on the server by its id through the requisite API.
 */
package requisites

class DeleteRequisite(
    private val repository: AppState,
    private val requisiteId: Long,
) {
    suspend operator fun invoke() = with(repository) {
        requisiteApi.deleteRequisite(requisiteId)
    }
}
