/*
 * Builds AgentsViewModel over a CacheDao whose primary is the AgentsApi client of an AppApis
 * server running a StatementsHandler. The model is observed through an owner held in RESUMED, with
 * states and side effects collected into lists. The test waits until a state carries a non-empty
 * agents list, then sends an AgentLookup intent and waits for the AgentSelectedEffect. The use
 * block closes the server when the test ends.
 */
package app.agent

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.agent.viewmodel.AgentLookup
import app.agent.viewmodel.AgentSelectedEffect
import app.agent.viewmodel.AgentsState
import app.agent.viewmodel.AgentsViewModel
import app.cache4.CacheFactory
import app.config.CacheDao
import appserver.AppApis
import appserver.StatementsHandler
import circuit.breaker.CacheHolder
import feature.cache.FeatureStore
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.CircuitBreakerStateMapper
import wallet.api.AgentsApi
import java.time.Duration

/** The agents list of a new statement, its holder built as ServiceGraph.createApiService builds it, loads the user's agents and hands the picked one back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AgentsListTest {
    /**
     * Orbit's observe collects only while the owner is at least started, so keeping this owner
     * RESUMED lets collection run for the whole test.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun theUsersAgentsLoadAndThePickedOneIsHandedBack() = AppApis(StatementsHandler()).use { net ->
        val dao = CacheDao<Any>().apply {
            primary = net.api<AgentsApi>()
            secondary = CircuitBreakerStateMapper()
            options = FeatureStore().getOrCreate(app.cache4.CacheHolder::class as KClass<*>, CacheFactory.instance)
        }
        val viewModel = AgentsViewModel(CacheHolder(dao, null as Any?))
        val states = mutableListOf<AgentsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<Any, Any>(Owner(), state = { states += it as AgentsState }, sideEffect = { effects += it })
        // Polls up to 300 rounds. Each round advances the main looper by 10 ms and sleeps 5 ms so
        // that work on other threads can finish. Once done() is true, the remaining rounds return
        // at once. A timeout does not fail here; the assert that follows does.
        fun idleUntil(done: () -> Boolean) = repeat(300) {
            if (done()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        idleUntil { states.lastOrNull()?.agents.orEmpty().isNotEmpty() }
        assertEquals(listOf(StatementsHandler.AGENT), states.last().agents.map { it.id })

        // The lookup names the same agent id that the server listed, and the effect must carry
        // that agent back.
        viewModel.intent(true, AgentLookup(StatementsHandler.AGENT, null))
        idleUntil { effects.isNotEmpty() }
        assertEquals(StatementsHandler.AGENT, (effects.single() as AgentSelectedEffect).agent.id)
    }
}
