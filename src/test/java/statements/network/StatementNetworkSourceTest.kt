/*
 * Runs the statement loaders against StatementsHandler through StatementsApi and checks the
 * results mapped by StatementNetMapper. All loaders share one StatementsNetworkSourceDependencies
 * that holds the API, the application context and the mappers. Each loader is built with its
 * arguments and then invoked to return the mapped result. The tests cover a manager's approval
 * with the counts before and after, creation with a trimmed value and a field-error answer,
 * mapping a sparse answer to defaults, and uploading and then deleting an attachment read from a
 * content URI.
 */
package statements.network

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import app.statements.api.StatementsApi
import appserver.AppApis
import appserver.StatementsHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRes
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel

/** The statement network loaders (approval and counts) and the mapping of their answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementNetworkSourceTest {
    /**
     * The handler keeps its statements between calls within a test, so counts change as statements
     * are approved or created.
     */
    private val server = AppApis(StatementsHandler())
    /**
     * One attachment mapper, used both on its own and inside the statement mapper.
     */
    private val attachments = StatementAttachmentNetMapper()
    /**
     * The uploader reads picked files through this context's content resolver, where the last test
     * registers its files.
     */
    private val deps = StatementsNetworkSourceDependencies(
        server.api<StatementsApi>(), RuntimeEnvironment.getApplication(),
        StatementNetMapper(attachments), attachments,
    )

    @After
    fun stop() = server.close()

    @Test
    fun managerApprovesThroughTheLoaders() = runBlocking {
        // One statement awaits approval before any action.
        assertEquals(1, StatementsCountsLoader(deps)().awaitingApproveCount)
        // Asks for page 1, ten per page, for StatementsHandler.EMPLOYEE, sorted by -created_at;
        // single() requires the pending statement to be the only one.
        val pending = deps.api.getStatements(null, null, StatementsHandler.EMPLOYEE, null, null, 1, 10, null, "-created_at")
            .items!!.single()
        // The approval to act on: the only approval of the only stage.
        val approvalId = pending.approvalStages!!.single().approvals!!.single().id

        // Given an approval id, the details loader approves it and returns the updated statement.
        val approved = StatementDetailsLoader(deps, pending.id, approvalId)()
        assertEquals(StatementStatusModel.STATUS_PROCESSING, approved.status)
        assertEquals(StatementStatusModel.STATUS_APPROVED, approved.approvalStages.single().approvals.single().status)
        // Once approved, the statement no longer offers approval to this user.
        assertEquals(false, approved.abilities!!.canApprove)
        assertEquals(StatementStatusModel.STATUS_PROCESSING, StatementWithRelationsLoader(deps, pending.id)().status)
        // The awaiting-approval count drops from 1 to 0.
        assertEquals(0, StatementsCountsLoader(deps)().awaitingApproveCount)
    }

    @Test
    fun statementIsCreatedThroughTheCreator() = runBlocking {
        // The date has spaces at both ends; the created statement's substitution holds it trimmed,
        // as checked below.
        val values = mapOf("date" to " 01.07.2030 ", "copies" to "2", "purpose" to "bank")
        val created = StatementCreator(deps, values, "position-1", "department-1", null, "template-certificate")()
        // A new statement starts in signing, so the awaiting-signing count becomes 1.
        assertEquals(StatementStatusModel.STATUS_SIGNING, created.status)
        assertEquals("01.07.2030", created.substitutions!!.first { it.code == "date" }.value)
        assertEquals(1, StatementsCountsLoader(deps)().awaitingSigningCount)
        val error = try {
            // The same template without purpose and with an author comment is rejected with an
            // HTTP error, whose body server.error parses into field errors.
            StatementCreator(deps, values - "purpose", null, null, "note", "template-certificate")()
            null
        } catch (e: HttpException) {
            server.error(e)
        }
        assertEquals(setOf("purpose", "author_comment"), error!!.fields!!.map { it.field }.toSet())
    }

    @Test
    fun unknownStatusAndAbsentPartsAreMappedToDefaults() {
        // A minimal answer with an unknown status value and no name, agent name, stages,
        // attachments, abilities or substitutions.
        val res = server.moshi.adapter(StatementRes::class.java).fromJson(
            """{"id":"s1","agent":{"id":"a1"},"author":{"id":"e1","position":{}},"company":{"id":"c1"},
               "created_at":"2030-01-01T10:00:00Z","group":{"id":"g1"},"status":{"title":"Archived","value":"archived"}}"""
        )!!
        val model = StatementNetMapper(attachments).map(res)
        // An unrecognized status value becomes UNKNOWN, missing text fields become empty strings,
        // missing lists become empty, and abilities and substitutions stay null.
        assertEquals(StatementStatusModel.UNKNOWN, model.status)
        assertEquals("", model.name)
        assertEquals("", model.agent.name)
        assertTrue(model.approvalStages.isEmpty() && model.attachments.isEmpty())
        assertNull(model.abilities)
        assertNull(model.substitutions)
        // The value revoked maps to STATUS_REVOKED when passed straight to status().
        assertEquals(StatementStatusModel.STATUS_REVOKED,
            StatementNetMapper(attachments).status(StatementRes.StatusRes("Revoked", "revoked")))
    }

    @Test
    fun pickedFileIsUploadedAndDeletedThroughTheLoaders() = runBlocking {
        // A vacation statement takes files while it waits for the author's signature.
        val values = mapOf("period" to "с 01.07.2030 по 14.07.2030")
        val statement = StatementCreator(deps, values, null, null, "Family trip", "template-vacation")()
        val context = RuntimeEnvironment.getApplication()
        // Registers PdfProvider under the files.test authority, so the resolver types the URI
        // below as application/pdf.
        Robolectric.setupContentProvider(PdfProvider::class.java, "files.test")
        val uri = Uri.parse("content://files.test/ticket")
        // The URI yields the six bytes of %PDF-1, which is why the uploaded file's size is 6.
        shadowOf(context.contentResolver).registerInputStream(uri, "%PDF-1".byteInputStream())

        // The file is sent under the given name, and its id then appears as the statement's only
        // attachment.
        val file = StatementAttachmentUploader(deps, uri, "ticket.pdf", statement.id)()
        assertEquals("ticket.pdf", file.name)
        assertEquals(6L, file.fileSize)
        assertEquals(listOf(file.id), StatementWithRelationsLoader(deps, statement.id)().attachments.map { it.id })

        // Given a file id, the fetcher removes that attachment; the next line confirms that none
        // remain.
        assertTrue(StatementRawFetcher(deps, statement.id, file.id)().isSuccessful)
        assertTrue(deps.api.getStatement(statement.id, "attachments").item.attachments!!.isEmpty())
        // A file whose type the resolver does not know is never sent.
        val untyped = Uri.parse("content://unknown.test/file")
        shadowOf(context.contentResolver).registerInputStream(untyped, "x".byteInputStream())
        assertTrue(runCatching { StatementAttachmentUploader(deps, untyped, "file", statement.id)() }.exceptionOrNull() is IllegalStateException)
    }

    /** A content provider that types its files as PDF documents. */
    class PdfProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every URI gets the PDF type; the other members do nothing, since only the type is read.
         */
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
