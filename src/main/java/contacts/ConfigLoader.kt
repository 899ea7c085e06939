package contacts

import app.acts.repository.ActsRepository
import app.acts.repository.fetchActsInfo
import circuit.breaker.CacheHolder
import models.ActsInfoModel

/**
 * The act groups screen's load: the counts of the user's acts by state, from the acts
 * repository that [holder] wraps (AppComponent's binding 50). [fromRemote] is the screen's
 * refresh flag; the counts are always read from the server.
 */
class ConfigLoader(
    private val holder: CacheHolder,
    private val fromRemote: Boolean,
) : suspend () -> ActsInfoModel {
    override suspend fun invoke(): ActsInfoModel = (holder.dependency as ActsRepository).fetchActsInfo()
}
