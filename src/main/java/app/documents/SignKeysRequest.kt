/*
 * Saves the signing key under the loaded profile id for the key info's owner, then loads that
 * key's info and signs the keys. The signing uses the current profile and the company title.
 */
package app.documents

import profileutils.requireProfile
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import util.currentOrThrow

class SignKeysRequest(
    private val owner: SigningRepository,
    private val info: SignKeyInfo
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Both lookups run before anything is saved. A missing profile raises
        // IllegalStateException here.
        val profile = owner.profileRepo.requireProfile()
            ?: error("Can not load profile")
        val company = owner.companyRepo.currentOrThrow()

        val pass = owner.loadProfileId()
        owner.keyEncryptor.saveKey(pass, info.owner.id)

        val keysInfo = owner.signService.loadKeyInfo(info.id)
        owner.signService.signKeys(keysInfo.id, profile, company.title)
    }
}
