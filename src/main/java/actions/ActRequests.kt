package actions

import app.acts.repository.ActsRepository
import app.acts.repository.fetchAct
import circuit.breaker.CacheHolder

/** The act anew, from the acts repository that the holder wraps (AppComponent.createAuthProvider). */
suspend fun CacheHolder.getAct(actId: String) = execute { (dependency as ActsRepository).fetchAct(actId) }
