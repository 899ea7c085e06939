package app.documents

import app.dispatch2.ContractorKeyUpload
import app.dispatch2.InsertSignKeyFunction
import app.dispatch2.SignKeyRepository
import app.documents.state.SignKey
import app.keys.KeyPair2
import app.keys2.KeyFileStore
import app.keys2.KeyRingGenerator
import app.payment.ui.CompanyInfo
import app.result.Failure
import app.result.Success
import company.CompanyRepository
import kotlinx.coroutines.coroutineScope
import profile.ProfileModel

/*
 * The key setup's steps under the names SigningSetupAction calls them by, each over the app's own
 * step: the key ring generator, the contractor key upload and the sign-keys table's insert.
 */

/** A new key pair for the profile, its secret key locked with the user's PIN hash. */
suspend fun KeyFileStore.generateKey(profileId: String, userName: String, userPin: String): KeyPair2 =
    KeyRingGenerator(this, profileId, userName, userPin).generate()

suspend fun SignKeyRepository.uploadPublicKey(companyId: Long, key: String): SignKey =
    ContractorKeyUpload(this, companyId, key).invoke()

/** Keeps the uploaded key on the device with its owner (the profile) and company. */
suspend fun SignKeyRepository.approveKey(keyId: Long, profile: ProfileModel, companyName: String) {
    coroutineScope { InsertSignKeyFunction(keyId, profile, companyName, this@approveKey, null).invoke(this, null) }
}

/** The selected company; a failed load is thrown. */
suspend operator fun CompanyRepository.invoke(): CompanyInfo = when (val result = getCompanyInfo()) {
    is Success -> result.value
    is Failure -> throw IllegalStateException("Can not load company: ${result.errorResult}")
    else -> throw IllegalStateException("Can not load company")
}
