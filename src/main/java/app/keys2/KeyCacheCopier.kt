/*
 * Deletes source's key files, then copies target's public and secret key files onto source's
 * paths; copyTo without overwrite fails if a destination exists, so deletion runs first.
 */
package app.keys2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyCacheCopier(
  val store: KeyFileStore,
  val source: String,
  val target: String,
) {
  suspend fun copy() {
    withContext(Dispatchers.IO) { DeleteKeys(store, source, null).invoke(this, null) }
    store.getPublicKeyFile(target).copyTo(store.getPublicKeyFile(source))
    store.getSecretKeyFile(target).copyTo(store.getSecretKeyFile(source))
  }
}
