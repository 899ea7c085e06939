package app.documents

import app.dispatch2.ContractorKeyFetch
import app.dispatch2.SignKeyRepository
import app.documents.state.SignKey
import app.keys2.KeyCacheCopier
import app.keys2.KeyFileStore
import app.result.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileModel

/*
 * The copy-signs job's steps (a key of the same person under another company made the current
 * contractor's own) under the names SignKeysRequest and SignKeyResultHandler call them by, each
 * over the app's own step.
 */

/** Runs the key copy as the interactor's other calls run: a thrown error comes back as a Failure. */
suspend fun SigningRepository.signKeys(request: suspend () -> Unit): DataResult<Unit> = execute(request)

/** The key files of the device (filesDir/keys), kept under the owner's profile id. */
val SigningRepository.keyEncryptor: KeyFileStore
    get() = signManager

/** The key pair kept for [ownerId] becomes the key pair of [profileId], the one signing reads. */
suspend fun KeyFileStore.saveKey(profileId: String, ownerId: String) = KeyCacheCopier(this, profileId, ownerId).copy()

/** The server's copy of key [keyId] for the current contractor (POST keys/{id}/copy). */
suspend fun SignKeyRepository.loadKeyInfo(keyId: Long): SignKey = ContractorKeyFetch(this, keyId)()

/** Keeps the copied key on the device with its owner and company, as the key setup's approveKey does. */
suspend fun SignKeyRepository.signKeys(keyId: Long, profile: ProfileModel, companyName: String) =
    withContext(Dispatchers.IO) { approveKey(keyId, profile, companyName) }

/** Removes both key files kept under [keyId] (app.keys2.DeleteKeys), on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun KeyFileStore.deleteKey(keyId: String) {
    withContext(Dispatchers.IO, app.keys2.DeleteKeys(this, keyId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}
