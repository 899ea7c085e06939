package contacts

import app.acts.repository.ActsRepository
import app.acts.repository.loadActs
import circuit.breaker.CacheHolder
import models.ActsInfoModel
import kotlin.coroutines.Continuation

/**
 * The act groups screen's load: the counts of the user's acts by state, from the acts
 * repository that [holder] wraps (AppComponent's binding 50), kept in its cache until
 * [fromRemote], the screen's refresh flag, asks for them anew (loadActs).
 */
class ConfigLoader(
    private val holder: CacheHolder,
    private val fromRemote: Boolean,
) : suspend () -> ActsInfoModel {
    /** As the document types' acts count (app.viewmodel.unwrapRefreshResult) makes it, with the lambda's continuation (unused). */
    constructor(holder: CacheHolder, fromRemote: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(holder, fromRemote)

    override suspend fun invoke(): ActsInfoModel = (holder.dependency as ActsRepository).loadActs(fromRemote)
}
