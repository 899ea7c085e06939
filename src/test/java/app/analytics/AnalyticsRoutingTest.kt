package app.analytics

import analytics.store.HashedParamStore
import app.analytics.auth.AuthAnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tinkoff.core.components.analytics2.AnalyticsSystem

/**
 * The auth events as the DI graph builds them (SwitchProvider 67: AuthAnalyticsTracker over the work
 * app's event context, routed through the AnalyticsManager) reach each analytics system in its own
 * form: the generated version 2 event carries its project and codegen version for the others, and
 * only its own params for Statist; the kit's "__" params reach neither.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsRoutingTest {
    private class Received : EventHandler {
        val events = mutableListOf<Pair<String, Map<*, *>>>()
        override fun handle(name: String, params: Map<*, *>) { events += name to params }
    }

    @AnalyticsSystemTag(AnalyticsSystem.STATIST)
    private class StatistReceived : EventHandler {
        val events = mutableListOf<Pair<String, Map<*, *>>>()
        override fun handle(name: String, params: Map<*, *>) { events += name to params }
    }

    @Test
    fun anOtpEventReachesEachSystemInItsForm() {
        val analytics = AnalyticsManager()
        val firebase = Received()
        val statist = StatistReceived()
        analytics.pendingTrackers += firebase
        analytics.pendingTrackers += statist

        AuthAnalyticsTracker(HashedParamStore(EventRouter(analytics), AnalyticsPutter(analytics))).sendOtpCodeEntered(false)

        assertEquals(listOf("phone.otp.codeEntered" to mapOf("_project" to "gigdesk.feature.authorization",
            "_codegenVersion" to "0.0.1", "isCorrect" to false)), firebase.events)
        assertEquals(listOf("phone.otp.codeEntered" to mapOf("isCorrect" to false)), statist.events)
    }
}
