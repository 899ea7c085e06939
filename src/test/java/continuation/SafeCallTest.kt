/*
 * Runs calls through BaseInteractor.execute and checks how each outcome becomes a result. A normal
 * answer becomes Success, and both a thrown HTTP error and a non-successful Response become a
 * Failure with an ApiError whose detail comes from the server's error body. Thrown exceptions are
 * sorted: a socket timeout becomes ConnectionError, any other error becomes InternalError, and
 * cancellation or a null result becomes Idle.
 */
package continuation

import app.acts2.ActsApi
import app.documents3.DocumentsApi
import app.error.ApiError
import app.error.ConnectionError
import app.error.InternalError
import app.result.Failure
import app.result.Idle
import app.result.Success
import appserver.AppApis
import base.BaseInteractor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.documents.DocumentsDispatcher
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/** The repositories' safeCall: an answer, the server's error body and thrown errors as results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeCallTest {
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend)
    /**
     * An empty anonymous subclass is enough to reach execute.
     */
    private val interactor = object : BaseInteractor() {}

    @After
    fun close() = fixture.close()

    @Test
    fun answersAndServerErrors() = runBlocking {
        // The act is stored with document id "7", which the successful answer must carry back.
        val act = backend.addAct(1, "November", "10", documentId = "7")
        val acts = fixture.api<ActsApi>()
        val found = interactor.execute { acts.getActById(act.id) } as Success
        assertEquals("7", found.data.item.actDocumentId)

        // A thrown HTTP error (404) carries the server's error body.
        val missing = (interactor.execute { acts.getActById("404") } as Failure).error as ApiError
        assertEquals("Акт не найден", missing.error.detail)
        // A Response that is not successful is a failure too, though nothing was thrown.
        val preview = interactor.execute { fixture.api<DocumentsApi>().downloadPreview("none") } as Failure
        // The backend answers unknown requests with a detail naming the method and path, and that
        // detail must reach the ApiError.
        assertEquals("Сервер не знает запроса GET documents/v2/documents/none/preview/download", (preview.error as ApiError).error.detail)
    }

    @Test
    fun thrownErrors() = runBlocking {
        assertSame(ConnectionError.INSTANCE, (interactor.execute { throw SocketTimeoutException() } as Failure).error)
        assertTrue((interactor.execute { error("bug") } as Failure).error is InternalError)
        // Kotlin's coroutine CancellationException is this same java.util.concurrent class, so
        // cancellation is expected to give Idle, not a failure.
        assertSame(Idle.INSTANCE, interactor.execute { throw CancellationException() })
        assertSame(Idle.INSTANCE, interactor.execute { null })
    }
}
