/*
 * Marks one requisite as the default on the server, by its id.
 */
package requisites

class SetDefaultRequisite(
    private val repository: AppState,
    private val requisiteId: Long,
) {
    suspend operator fun invoke() = with(repository) {
        requisiteApi.setDefaultRequisite(requisiteId)
    }
}
