/*
 * Checks the state container that CoroutineLaunchers.createContainer makes for a ViewModel host.
 * Its onCreate must wait for the container's first use, reducers must apply in order, and side
 * effects must reach a resumed observer in the order they were posted. Host exposes the container
 * both as a field and as its session, and Owner is a lifecycle owner whose state the test sets by
 * hand. Intents and observation run through the main looper, so nothing is delivered until idle
 * drains it. Two intents are queued before a single idle, and the second one reads the state that
 * the first one left.
 */
package app.sharing

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import app.context.ContextProvider
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import events.ShowRetryEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements
import statements.approval.ApprovableStatementsState
import statements.approval.StatementsReducer

/**
 * The view models' state container (DelegatingFlow over AppState), made the way the Java view
 * models make it (CoroutineLaunchers.createContainer) and driven the way their intents drive it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContainerTest {
    /** A host the way the Java view models are one: a ViewModel handing its container out as its session. */
    private class Host(onCreate: (suspend (ContextProvider) -> Unit)?) : ViewModel(), SessionHolder {
        /**
         * A suspend (ContextProvider) -> Unit lambda is, on the JVM, a two-argument function that
         * also takes a continuation, so it is passed as a raw Function2. A null onCreate is passed
         * through as null.
         */
        val container: DelegatingFlow = CoroutineLaunchers.createContainer(this, initialState(), onCreate as Function2<*, *, *>?, 2)
        override fun getSession(): DelegatingFlow = container
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Robolectric's main looper is paused, so posted work runs only when this drains it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun intentReducesStateAndPostsSideEffectsToTheObserver() {
        val created = mutableListOf<String>()
        val host = Host { created += "onCreate" }
        idle()
        assertEquals("onCreate waits for the container's first use", emptyList<String>(), created)

        val states = mutableListOf<ApprovableStatementsState>()
        val effects = mutableListOf<Any>()
        // The owner is resumed before observe is called, so collection of states and effects
        // starts at once.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        host.observe<ApprovableStatementsState, Any>(owner, state = { states += it }, sideEffect = { effects += it })
        // Within one intent the steps run in order: approvedReducer, then the side effect, then
        // clearReducer. The final state therefore reflects both reducers.
        host.intent {
            reduce(StatementsReducer.approvedReducer)
            postSideEffect(ShowRetryEvent)
            reduce(StatementsReducer.clearReducer)
        }
        // Its effect is the statementsTurn of the state at that moment. APPROVED in the effects
        // proves that the first intent's reducers finished before this intent ran.
        host.intent { postSideEffect(resolve<ApprovableStatementsState>().statementsTurn) }
        idle()

        assertEquals(listOf("onCreate"), created)
        val last = states.last()
        assertEquals(LoadingStatements.APPROVED, last.statementsTurn)
        assertEquals(false, last.isFirstLoading)
        // The order is the first intent's ShowRetryEvent, then the statementsTurn posted by the
        // second intent.
        assertEquals(listOf(ShowRetryEvent, LoadingStatements.APPROVED), effects)
    }

    private companion object {
        /**
         * The turn starts at APPROVING, so seeing APPROVED afterwards shows that a reducer changed
         * it.
         */
        fun initialState() =
            ApprovableStatementsState(null, emptyList<Any>(), emptyList<Any>(), null, false, true, false, LoadingStatements.APPROVING, 0)
    }
}
