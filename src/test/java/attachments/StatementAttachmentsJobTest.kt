/*
 * Drives the statement attachments view model and the statement-details uploading reducer against
 * an in-process app server. The first test creates a statement, uploads one PDF and maps the
 * re-fetched statement into the model the screen takes. It then collects every state and side
 * effect, taps the single row, and checks that the row is loading, then that the opened file
 * carries the uploaded bytes. A latch shared by the server handler and the test holds the download
 * request until the loading state has been seen. The second test runs the reducer on a details
 * state that already has one upload in progress.
 */
package attachments

import app.scripting.EventDao
import app.statements.api.StatementsApi
import appserver.AppApis
import appserver.AppServer
import appserver.StatementsHandler
import appserver.ResumedOwner
import appserver.idleUntil
import circuit.breaker.CacheHolder
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import statements.network.StatementAttachmentNetMapper
import statements.network.StatementNetMapper
import android.net.Uri
import app.context.SimpleContext
import app.signing.StatementDetailsState
import app.signing.UploadingFilesReducer
import statements.items.UploadFileInfo

/** The statement's attachments screen lists its files; a tapped file is downloaded (its row loading meanwhile) and handed on to be opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementAttachmentsJobTest {
    /** Released once the loading row was seen: until then the file's download waits, so no state update can skip it. */
    private val observed = CountDownLatch(1)
    /**
     * The first handler returns null for every call, but on paths ending in "/download" it first
     * waits on the latch; the statement answers come from StatementsHandler. The wait is capped at
     * 5 seconds, so a test that never counts down still finishes.
     */
    private val server = AppApis(
        AppServer.Handler { call -> null.also { if (call.path.endsWith("/download")) observed.await(5, TimeUnit.SECONDS) } },
        StatementsHandler(),
    )

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and latch, and
     * each is closed here.
     */
    @After
    fun stop() = server.close()

    @Test
    fun tappedAttachmentIsDownloadedAndOpened() {
        val api = server.api<StatementsApi>()
        // The API calls run to completion inside runBlocking, so the view model is built only
        // after the statement exists with its upload.
        val statement = runBlocking {
            // Files can be attached to a vacation statement while it waits for the author's signature.
            val created = api.createStatement(StatementReq(null, null, listOf(StatementReq.SubstitutionRes("period", "с 01.07.2030 по 14.07.2030")),
                "template-vacation"), "attachments").item
            // The part's body "%PDF-1" is the same text that the opened file's contents are
            // compared with at the end.
            api.uploadAttachment(MultipartBody.Part.createFormData("file", "ticket.pdf", "%PDF-1".toRequestBody("application/pdf".toMediaType())), created.id, "")
            // The statement is fetched again after the upload, so the mapped model already lists
            // the attached file.
            StatementNetMapper(StatementAttachmentNetMapper()).map(api.getStatement(created.id, "attachments").item)
        }
        // The statements repository as the screen's component hands it on (ActivityComponentImpl.provideNetworkRepository).
        val viewModel = AttachmentsViewModel(statement, CacheHolder(EventDao(RuntimeEnvironment.getApplication(), api, null, null, null)))
        // States and effects are appended in arrival order, so the last element is always the
        // newest.
        val states = mutableListOf<AttachmentsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<AttachmentsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.isNotEmpty() }
        // single() also asserts that the statement has exactly one attachment row.
        val row = states.last().attachments.single()
        assertEquals("ticket.pdf", row.fileName)
        assertFalse(row.isLoading)

        viewModel.openAttachment(row)
        // The download is blocked on the latch, so the state cannot move past loading before this
        // wait sees it.
        idleUntil { states.last().attachments.single().isLoading }
        assertTrue(states.last().attachments.single().isLoading)
        // Releasing the latch lets the held download request go on to be answered.
        observed.countDown()
        // The wait needs both the effect and the cleared loading flag, because the two may arrive
        // in either order.
        idleUntil { effects.isNotEmpty() && !states.last().attachments.single().isLoading }
        // single() fails if the tap produced more than one side effect.
        val file = (effects.single() as AttachmentOpenEffect).file
        assertEquals("ticket.pdf", file.name)
        assertEquals("%PDF-1", file.readText())
    }

    /** A file picked while another still uploads joins it, up to the statement's three files (one attached, two uploading). */
    @Test
    fun aFilePickedWhileAnotherUploadsJoinsTheUploads() {
        val api = server.api<StatementsApi>()
        val statement = runBlocking {
            val created = api.createStatement(StatementReq(null, null, listOf(StatementReq.SubstitutionRes("period", "с 01.07.2030 по 14.07.2030")),
                "template-vacation"), "attachments").item
            api.uploadAttachment(MultipartBody.Part.createFormData("file", "ticket.pdf", "%PDF-1".toRequestBody("application/pdf".toMediaType())), created.id, "")
            StatementNetMapper(StatementAttachmentNetMapper()).map(api.getStatement(created.id, "attachments").item)
        }
        val uploading = UploadFileInfo(Uri.parse("content://picked/a.pdf"), "a", 1L, "a.pdf")
        val picked = UploadFileInfo(Uri.parse("content://picked/b.pdf"), "b", 1L, "b.pdf")
        // The state holds the statement's one attachment and one file already uploading, so with
        // the picked file there are three files in all.
        val state = StatementDetailsState(statement, null, false, false, false, false, false, false, false, emptyList<Any>(), 0L,
            statement.attachments, listOf(uploading))
        val next = UploadingFilesReducer(listOf(picked)).invoke(SimpleContext(state)) as StatementDetailsState
        // The lists are compared as sets, so the reducer may put the picked file before or after
        // the one already uploading.
        assertEquals(setOf(uploading, picked), next.uploadingFileInfos.toSet())
    }
}
