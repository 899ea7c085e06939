/*
 * Decides what the current user can do with a document and does the signing. signIfAllowed is the
 * entry point. If the public key in the key store matches the repository's contractor key, it
 * signs the document hash with the stored PIN hash and uploads the armored signature. Otherwise it
 * reports a non-successful identification, offers the usable sign keys for copying, or reports
 * that copying is unavailable. All repository and key-store calls run on the IO dispatcher.
 */
package signing2

import app.documents.state.CanCopy
import app.documents.state.CopyUnavailable
import app.documents.state.IdentificationInProgress
import app.documents.state.Signed
import app.dispatch2.SignKeyRepository
import app.keys2.KeyFileStore
import ra.IdentificationRepository
import ru.selvotec.core.data.security.EncryptedPinStorage
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_api.domain.model.Signature
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import timber.log.Timber
import profiledomain.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentSigner(
    private val pinkman: PinStorage,
    private val signManager: KeyFileStore,
    private val documentRepository: SignKeyRepository,
    private val profileRepo: ProfileRepository,
    private val identificationRepository: IdentificationRepository,
) {
    /**
     * Keeps keys whose owner's profile has readable keys in the store and that the repository
     * marks as allowed. A key missing from the allowed map counts as not allowed. For example, if
     * keys A and B are readable and the map is {A=true}, the result is [A].
     */
    suspend fun getUsableSignKeys(): List<SignKeyInfo> {
        val signKeys = withContext(Dispatchers.IO) { loadSignKeys(repository = documentRepository) }

        val usable = signKeys
            .filter { key -> withContext(Dispatchers.IO) { canReadKeys(store = signManager, profileId = key.owner.id) } }

        // Skips the allowed-signer lookup when no key passed the first filter.
        if (usable.isEmpty()) return emptyList()

        val allowed = withContext(Dispatchers.IO) {
            loadSignerIds(
                repository = documentRepository,
                ids = usable.map { it.id }
            )
        }

        return usable.filter { allowed[it.id] == true }
    }

    /**
     * Throws IllegalStateException when the repository has no profile.
     */
    suspend fun getProfileId(): String {
        profileRepo.getProfile()?.let {
            return it.id.toString()
        }

        error("profile id can not be null")
    }

    /**
     * Uses cached items (forceUpdate = false) and returns the first non-Success state. Returns
     * null when the list is empty or every item succeeded.
     */
    suspend fun findFailedIdentification(): IdentificationState? {
        return withContext(Dispatchers.IO) {
            fetchIdentificationItems(
                repository = identificationRepository,
                forceUpdate = false
            )
        }.firstOrNull { item -> item !is IdentificationState.Success }
    }

    suspend fun isSignerAllowed(): Boolean {
        val profileId = getProfileId()
        val canRead = withContext(Dispatchers.IO) { canReadKeys(store = signManager, profileId = profileId) }

        if (!canRead) return false

        val keyProfileId = getProfileId()
        val publicRead = withContext(Dispatchers.IO) { loadKeyPair(store = signManager, profileId = keyProfileId) }.publicKey.trim()
        val publicSign = withContext(Dispatchers.IO) { contractorKeyOrNull(repository = documentRepository) }?.key?.trim()

        // Both keys are trimmed before comparing, and a null contractor key makes the result
        // false.
        return publicRead == publicSign
    }

    suspend fun signDocument(document: SignDocument?, signature: Signature): Signed {
        val tag = "GpgSigner"

        Timber.tag(tag).d(document.toString())
        // Requires pinkman to be an EncryptedPinStorage, because the cast throws for any other
        // PinStorage.
        val p = (pinkman as EncryptedPinStorage).getPinHash()
        val profileId = getProfileId()
        // The document hash is what gets signed, and a null document throws here before anything
        // is uploaded.
        val armored = withContext(Dispatchers.IO) {
            armoredSigner(
                store = signManager,
                profileId = profileId,
                pin = p,
                data = document!!.hash
            )
        }

        withContext(Dispatchers.IO) {
            documentSignature(
                repository = documentRepository,
                signKeyId = signature.id,
                sign = armored
            )
        }

        return Signed
    }

    /**
     * Checks run in a fixed order (signing, then failed identification, then copyable keys), so an
     * unfinished identification takes precedence over offering keys for copying.
     */
    suspend fun signIfAllowed(document: SignDocument?, signature: Signature): Any {
        if (isSignerAllowed()) {
            return signDocument(document, signature)
        }

        findFailedIdentification()?.let { identification ->
            return IdentificationInProgress(identification)
        }

        val signers = getUsableSignKeys()

        return if (signers.isNotEmpty()) {
            CanCopy(signers)
        } else {
            CopyUnavailable.INSTANCE
        }
    }
}
