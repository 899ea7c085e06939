package app.sharing

import app.di2.Dependencies
import app.settings.RealSettings
import app.settings.SettingsSource
import flows.PageFlow
import flows.SourceFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import sharing.SharingHandler

/**
 * The container behind every view model's state: the state lives in [state], side effects go out
 * through a channel (each to one collector), and each intent runs on [scope] with the container's
 * [Dependencies] (read the state through [StateLambda], replace it through [UpdateStateLambda], post
 * a side effect). [onCreate] runs once, when the container is first used (its state or side
 * effects collected, or an intent sent), never while its owner is still being constructed.
 */
class AppState(
    initialState: Any,
    private val scope: CoroutineScope,
    private val onCreate: (suspend (Dependencies) -> Unit)?,
) : SettingsSource {
    @JvmField val state: MutableStateFlow<Any> = MutableStateFlow(initialState)
    @JvmField val config: Config = Config(initialState)
    @JvmField val settings: RealSettings = RealSettings()

    private val sideEffects = Channel<Any>(settings.sideEffectBufferSize)
    private val created = AtomicBoolean(false)
    private val dependencies = Dependencies(
        settings,
        SideEffectPoster(sideEffects),
        StateLambda(this, 1),
        UpdateStateLambda(this, null),
        null,
    )
    private val stateStream = object : PageFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) = state.collect(collector)
    }
    private val sideEffectStream = object : SourceFlow {
        private val flow = sideEffects.receiveAsFlow()
        override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
    }

    override fun getSettings(): PageFlow {
        createOnce()
        return stateStream
    }

    override fun getSource(): SourceFlow {
        createOnce()
        return sideEffectStream
    }

    /**
     * Launches [flowRetryLambda] (a suspend block on the [Dependencies]) and returns its [Job]; as in
     * Orbit, the intent runs after the caller's call returns, the intents in the order they were sent.
     */
    override suspend fun process(flowRetryLambda: Function2<*, *, *>?): Any? {
        createOnce()
        return launchIntent(flowRetryLambda!!)
    }

    private fun launchIntent(block: Function2<*, *, *>): Job = scope.launch(Dispatchers.Main) {
        @Suppress("UNCHECKED_CAST")
        val intent = block as Function2<Any?, Any?, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> intent.invoke(dependencies, continuation) }
    }

    private fun createOnce() {
        val block = onCreate ?: return
        if (created.compareAndSet(false, true)) {
            scope.launch { block(dependencies) }
        }
    }

    /** The container's configuration: the state it was created with. */
    class Config(@JvmField val source: Any)

    /** The postSideEffect slot of [Dependencies]: sends the side effect to the channel. */
    private class SideEffectPoster(private val channel: Channel<Any>) : SharingHandler {
        override fun invoke(sideEffect: Any?, continuation: Any?): Any? {
            @Suppress("UNCHECKED_CAST")
            return suspend { channel.send(sideEffect!!) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
