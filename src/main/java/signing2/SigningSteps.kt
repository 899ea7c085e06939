/*
 * Each wrapper builds one step object from its arguments, runs it and casts the untyped result to
 * the type the caller expects. The key-file steps take the store and a profile id, and the
 * repository steps take the SignKeyRepository. The coroutineScope wrappers hand the step their own
 * scope. Nothing here enforces an order between steps. A result of the wrong type throws
 * ClassCastException at the cast.
 */
package signing2

import app.dispatch2.ContractorKeyOrNull
import app.dispatch2.DocumentSignature
import app.dispatch2.LoadSignKeysFunction
import app.dispatch2.SignKeyRepository
import app.dispatch2.SignerIdsLoad
import app.documents.state.SignKey
import app.keys.KeyPair2
import app.keys2.ArmoredSigner
import app.keys2.CanReadKeys
import app.keys2.KeyFileStore
import app.keys2.LoadKeyPair
import identification3.FetchIdentificationItems
import kotlinx.coroutines.coroutineScope
import ra.IdentificationRepository
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/*
 * The signer's steps under the names DocumentSigner calls them by; each runs the step's own class
 * (the key functions of app.dispatch2 and app.keys2, the identification requests' use case).
 */

@Suppress("UNCHECKED_CAST")
internal suspend fun loadSignKeys(repository: SignKeyRepository): List<SignKeyInfo> =
    coroutineScope { LoadSignKeysFunction(repository, null).invoke(this, null) as List<SignKeyInfo> }

/**
 * A non-Boolean result fails at this cast rather than reading as false.
 */
internal suspend fun canReadKeys(store: KeyFileStore, profileId: String): Boolean =
    coroutineScope { CanReadKeys(store, profileId, null).invoke(this, null) as Boolean }

internal suspend fun loadKeyPair(store: KeyFileStore, profileId: String): KeyPair2 =
    coroutineScope { LoadKeyPair(store, profileId, null).invoke(this, null) as KeyPair2 }

/**
 * The ids go to the load as strings, but the map is read back as keyed by Long; the unchecked cast
 * checks no key or value types.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadSignerIds(repository: SignKeyRepository, ids: List<Long>): Map<Long, Boolean> =
    SignerIdsLoad(repository, ids.map { it.toString() }).invoke() as Map<Long, Boolean>

/**
 * Returns null as the step gives it; no fallback key is chosen here.
 */
internal suspend fun contractorKeyOrNull(repository: SignKeyRepository): SignKey? = ContractorKeyOrNull(repository).invoke()

/**
 * The pin and data pass straight through; the signed text comes from sign().
 */
internal suspend fun armoredSigner(store: KeyFileStore, profileId: String, pin: String, data: String): String =
    ArmoredSigner(store, profileId, pin, data).sign()

/**
 * The return type is whatever DocumentSignature.invoke gives.
 */
internal suspend fun documentSignature(repository: SignKeyRepository, signKeyId: String, sign: String) =
    DocumentSignature(repository, signKeyId, sign).invoke()

/** The user's identification requests' states; forceUpdate=false still asks the server, which holds them. */
internal suspend fun fetchIdentificationItems(repository: IdentificationRepository, forceUpdate: Boolean): List<IdentificationState> =
    coroutineScope { with(FetchIdentificationItems(repository, null)) { invoke() } }
