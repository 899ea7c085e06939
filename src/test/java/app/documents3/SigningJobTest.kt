/*
 * Drives document rejection, SMS-code signing and contractor key handling against a
 * DocumentsDispatcher backend, using the app's DocumentsApi, ContractorKeysApi and SimpleSignApi
 * served by AppApis. Tests seed documents, keys, the clock and contractor identity straight on the
 * backend, then check the HTTP codes the API returns. They also read each signature back through
 * getDocument to see its final status.
 */
package app.documents3

import appserver.AppApis
import server.documents.DocumentsDispatcher
import app.auth3.AuthRepository
import app.simplesign.api.SimpleSignApi
import app.simplesign.repository.SimpleSignConfirmationRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureRejectReq
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignReq
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType
import sign.confirmation.Success
import sign.confirmation.Timeout

/** Reject a document, sign it by SMS code, and the signing rules behind both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SigningJobTest {
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend)
    private val documents = fixture.api<DocumentsApi>()
    private val keys = fixture.api<ContractorKeysApi>()
    private val simple = fixture.api<SimpleSignApi>()

    @After
    fun close() = fixture.close()

    /**
     * Runs a call that is expected to fail and returns its HTTP status. If the call succeeds,
     * exceptionOrNull is null, and the cast to HttpException fails the test.
     */
    private fun code(block: suspend () -> Unit) = (runCatching { runBlocking { block() } }.exceptionOrNull() as HttpException).code()

    @Test
    fun signsBySmsCodeOnlyWithTheCodeSent() = runBlocking {
        val doc = backend.addDocument(1, "Simple", provider = "simple")
        val signatureId = doc.employeeSignature.id

        // The confirmation repository as the SMS screen's factory (AssistedFactoryProvider) builds it.
        var now = 0L
        // The backend reads time through this lambda, so the test moves the clock just by changing
        // now.
        backend.clock = { now }
        val confirmation = SimpleSignConfirmationRepository(simple, AuthRepository())
        val token = (confirmation.confirm(SimpleSignConfirmationType.SMS) as Success).data
        val sent = backend.sentCodes.last()
        assertEquals(sent.length, token.codeLength)
        // A second code within the resend interval is refused (498), which the app shows as a timeout.
        now += DocumentsDispatcher.SMS_RESEND_MILLIS - 1
        assertEquals(Timeout.INSTANCE, confirmation.confirm(SimpleSignConfirmationType.SMS))
        // Only the first code was sent: the refused resend did not add one to sentCodes.
        assertEquals(1, backend.sentCodes.size)

        // The wrong code is guaranteed to differ from the one sent. If the backend sent 000000,
        // the test uses 111111, otherwise 000000.
        val wrong = if (sent == "000000") "111111" else "000000"
        assertEquals(422, code { simple.signOnServer(signatureId, SimpleSignReq(token.token, wrong)) })
        // Token and code match here, so this call succeeds and signs; a failure would throw and
        // end the test.
        simple.signOnServer(signatureId, SimpleSignReq(token.token, sent))

        val signature = documents.getDocument(doc.id).item.employeeSignatures.single()
        assertEquals("signed", signature.status!!.value)
        assertFalse(signature.abilities!!.canSign)
        // the token is spent and the signature closed
        assertEquals(409, code { simple.signOnServer(signatureId, SimpleSignReq(token.token, sent)) })
    }

    @Test
    fun rejectionNeedsAReasonAndClosesTheSignature() = runBlocking {
        val doc = backend.addDocument(1, "To reject")
        val id = doc.employeeSignature.id

        // A reason made only of spaces counts as missing, and the backend refuses it with 422.
        assertEquals(422, code { keys.rejectSignature(id, SignatureRejectReq("  ")) })
        keys.rejectSignature(id, SignatureRejectReq("Wrong amount"))

        val signature = documents.getDocument(doc.id).item.employeeSignatures.single()
        assertEquals("rejected", signature.status!!.value)
        assertEquals("Wrong amount", signature.rejectReason)
        // The signature is already closed, so a second rejection is refused with 409 even with a
        // valid reason.
        assertEquals(409, code { keys.rejectSignature(id, SignatureRejectReq("again")) })
    }

    @Test
    fun keysAreCheckedAndCopiedOnlyBetweenOnePersonsContractors() = runBlocking {
        // getCurrentKey returns a Response rather than throwing, so the 404 for a contractor with
        // no key is read from its code.
        assertEquals(404, keys.getCurrentKey().code())
        assertEquals(422, code { keys.uploadPublicKey(ru.selvotec.feature_documents_impl.documents.data.model.UploadContractorPublicKeyReq(5, "not a key")) })

        // Maps contractor ids to the person behind them: contractors 1 and 2 share one person, and
        // contractor 3 belongs to another.
        backend.personOf.putAll(mapOf(1L to "anna", 2L to "anna", 3L to "boris"))
        val own = backend.addKey(1, "-----BEGIN PGP PUBLIC KEY BLOCK-----")
        backend.contractorId = 3
        assertFalse(keys.canCopyKeys("${own.id}").data.getValue(own.id))

        backend.contractorId = 2
        // Contractor 2 shares a person with the key's owner, so copying is allowed. The unknown id
        // 999 in the list does not stop the answer for own.id.
        assertTrue(keys.canCopyKeys("${own.id},999").data.getValue(own.id))
        val copy = keys.copyKey(own.id).item
        assertEquals(copy.id, keys.getCurrentKey().body()!!.item.id)
        assertFalse(keys.canCopyKeys("${own.id}").data.getValue(own.id))
        // After the copy, contractor 2 holds its own key, so both canCopyKeys and a second copy
        // are refused.
        assertEquals(403, code { keys.copyKey(own.id) })
    }
}
