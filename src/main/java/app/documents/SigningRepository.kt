/*
 * Bundles the key, signing, profile, company and PIN dependencies that the signing actions share.
 * It also supplies those actions with the cached profile's id as a string.
 */
package app.documents

import base.BaseInteractor
import company.CompanyRepository
import app.dispatch2.SignKeyRepository
import app.dispatch2.SigningInfoRepository
import app.keys2.KeyFileStore
import app.ui.misc.CircuitBreakerStateFactory
import data.api.ApiService
import profiledomain.ProfileRepository
import ru.selvotec.core.data.security.PinStorage
import signing2.DocumentSigner
import ru.selvotec.feature_documents_api.domain.model.SignDocument

class SigningRepository(
    val signManager: KeyFileStore,
    val signService: SignKeyRepository,
    signApi: SigningInfoRepository,
    val pinkman: PinStorage,
    val profileRepo: ProfileRepository,
    val sessionStore: CircuitBreakerStateFactory,
    val documentFiles: DocumentSigner,
    val companyRepo: CompanyRepository,
) : BaseInteractor() {
    /**
     * The constructor's SigningInfoRepository is exposed typed as ApiService. DocumentSigningFlow
     * calls getDocument on it after each completed signing step.
     */
    val signApi: ApiService = signApi

    /** Signs the user's pending signatures of [document] (the sign button's step): the outcome is the next step. */
    suspend fun execute(document: SignDocument) = signDocument(document)

    /**
     * Throws when no profile is cached or its id is null. SigningSetupAction and
     * ProfileIdSubmitAction use this string to name the key.
     */
    suspend fun loadProfileId(): String {
        return profileRepo.safeCache()?.id?.toString()
            ?: throw IllegalStateException("Profile id can not be null")
    }
}
