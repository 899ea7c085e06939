package app.signing

import android.os.Looper
import app.payment.ui.ChannelViewModel
import events.ScreenEvent
import events.ShowNetworkErrorEvent
import events.ShowTimeoutErrorEvent
import events.BackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The server error handlers' codes: each caller passes three codes in a row for a timeout, an
 * error the server knew no answer for and a network failure, and each must give that notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrorActionCodesTest {
    private val viewModel = object : ChannelViewModel() {}

    private fun noticesOf(handlers: List<() -> Unit>): List<ScreenEvent> {
        val seen = mutableListOf<ScreenEvent>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.channel.collect { seen += it } }
        handlers.forEach { it(); shadowOf(Looper.getMainLooper()).idle() }
        job.cancel()
        return seen
    }

    @Test
    fun eachCallersCodesGiveTheNoticesTheirArgumentsName() {
        val kinds = listOf(ShowTimeoutErrorEvent, BackEvent, ShowNetworkErrorEvent)
        // DocumentSignContinuation: profile, statement, document, its download.
        for (codes in listOf(listOf(7, 8, 9), listOf(11, 12, 13), listOf(15, 4, 5), listOf(16, 17, 18))) {
            assertEquals("statement screen $codes", kinds, noticesOf(codes.map { ErrorAction(viewModel, it) }))
        }
        // app.auth.ResultDispatcher and ResultRouter share their codes 15, 16 and 18 with other kinds.
        for (codes in listOf(listOf(14, 15, 16), listOf(18, 19, 20))) {
            assertEquals("sign-in $codes", kinds, noticesOf(codes.map { app.ui.mappers.ErrorAction(viewModel, it) }))
        }
    }
}
