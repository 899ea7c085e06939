/*
 * Drives a CircuitBreaker through completed requests and checks its state after each one and the
 * events it logs. Each completion goes through OnRequestCompleted with code 0 for a success and 1
 * for a failure. The logger appends every event to a list, so the latest StateChanged can be read.
 * Half-open is entered directly with transitionTo rather than by waiting out the open period, so
 * the real clock does not matter.
 */
package circuit.breaker

import app.network3.TicketDataSource
import circuitbreaker.CircuitBreakerEvent
import circuitbreaker.StateChanged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger
import states.CircuitBreakerStateFactory
import support.SystemTimeProvider
import ui.CircuitBreakerStateMapper

/**
 * The breaker's rules: the failure rate counts only from the minimum number of calls, reaching the
 * threshold opens the circuit, and half-open closes after the permitted successes or reopens on a
 * failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CircuitBreakerRulesTest {
    private val events = mutableListOf<CircuitBreakerEvent>()

    /**
     * As in ConfigFetchTest's loaded settings, the second value is the failure-rate threshold (50)
     * and the fifth is the minimum number of calls (4).
     */
    private val breaker = CircuitBreaker(
        "orders",
        CircuitBreakerConfig(true, 50, 30, 60, 4, 2),
        object : CircuitBreakerLogger {
            override fun log(event: CircuitBreakerEvent) {
                events += event
            }
        },
        CircuitBreakerStateMapper(),
        CircuitBreakerStateFactory(SystemTimeProvider()),
        SystemTimeProvider(),
    )

    private fun complete(success: Boolean) {
        OnRequestCompleted(breaker, TicketDataSource("/orders") { null }, if (success) 0 else 1).invoke()
    }

    @Test
    fun failureRateOpensFromMinimumCallsAndHalfOpenClosesAfterPermittedSuccesses() {
        complete(false)
        complete(false)
        // After three calls (two failures and one success), the count is still below the minimum
        // of four, so the rate is not judged yet.
        complete(true)
        assertTrue(breaker.state is ClosedState)
        // On the fourth call, three failures out of four is 75 percent, which reaches the 50
        // percent threshold and opens the circuit.
        complete(false)
        assertTrue(breaker.state is OpenState)
        assertEquals(CircuitBreakerLogger.State.OPEN, (events.last() as StateChanged).state)

        breaker.transitionTo(CircuitBreakerState.Id.HALF_OPEN)
        complete(true)
        assertTrue(breaker.state is HalfOpenState)
        // One success keeps the breaker half-open; this second success closes it.
        complete(true)
        assertTrue(breaker.state is ClosedState)
    }

    @Test
    fun failureWhileHalfOpenReopens() {
        breaker.transitionTo(CircuitBreakerState.Id.HALF_OPEN)
        complete(false)
        assertTrue(breaker.state is OpenState)
    }
}
