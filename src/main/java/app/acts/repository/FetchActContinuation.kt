/*
 * Loads one act by id and maps the response item to Act.
 */
package app.acts.repository

suspend fun ActsRepository.fetchAct(actId: String): Act {
    val data = api.getActById(actId)
    return actMapper.map(data.item)
}
