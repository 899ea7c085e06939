/*
 * Checks how a document's employee signature from the documents backend becomes a SigningStatus.
 * Each case seeds a new document on the in-process DocumentsDispatcher and sets its raw status and
 * signing date. It then loads the document through DocumentsRepositoryImpl over the API that
 * AppApis serves, and inspects the one mapped employee signature. Cases never share a document,
 * and the fixture is closed after each test.
 */
package documentsdata

import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.config.CacheDao
import app.documents3.DocumentsApi
import appserver.AppApis
import auth.presentation.ReplenishmentMappingKt
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import server.documents.DocumentsDispatcher
import java.time.LocalDate

/** A document's signatures through the app's signature mapping (CacheDao.mapSignature): the status rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignatureStatusTest {
    /**
     * The same dispatcher goes to AppApis and is changed by employeeSignature, so documents added
     * here are what the repository's API calls read.
     */
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend)

    // The signature mapping's three parts, as AppComponent fills its CacheDao for the documents.
    private val repository = DocumentsRepositoryImpl(
        ApplicationProvider.getApplicationContext(),
        fixture.api<DocumentsApi>(),
        CacheDao<Any>().apply {
            primary = ReplenishmentMappingKt()
            secondary = ActsInfoMapper(0)
            options = AuthRepository()
        },
    )

    @After
    fun close() = fixture.close()

    /**
     * Adds a fresh document per call, so status cases cannot leak into each other; single() fails
     * the test if the mapping yields no employee signature or more than one.
     */
    private fun employeeSignature(status: String, signedAt: String? = null) = runBlocking {
        val document = backend.addDocument(1, "Contract")
        // Set after addDocument and before loadDocument, so the repository reads the changed
        // values on its one load.
        document.employeeSignature.status = status
        document.employeeSignature.signedAt = signedAt
        repository.loadDocument(document.id).employeeSignatures.single()
    }

    @Test
    fun statusFollowsTheServerAndASigningDateWins() {
        val unsigned = employeeSignature("not_signed")
        assertEquals(SigningStatus.UNSIGNED, unsigned.status)
        assertNull(unsigned.signedAt)
        assertEquals(1L, unsigned.user.id)
        assertEquals("", unsigned.user.fullName)
        assertEquals(SigningStatus.IN_PROGRESS, employeeSignature("in_queue").status)
        assertEquals(SigningStatus.REJECTED, employeeSignature("rejected").status)
        // A status string the mapping does not recognise falls back to UNSIGNED, the same as
        // not_signed.
        assertEquals(SigningStatus.UNSIGNED, employeeSignature("unknown").status)
        // Any signing date makes the signature SIGNED, whatever the status says; only its date is kept.
        val signed = employeeSignature("not_signed", "2026-12-01T10:15:30+03:00")
        // A not_signed status together with a date gives SIGNED, so the date is checked before the
        // status string.
        assertEquals(SigningStatus.SIGNED, signed.status)
        assertEquals(LocalDate.of(2026, 12, 1), signed.signedAt)
    }
}
