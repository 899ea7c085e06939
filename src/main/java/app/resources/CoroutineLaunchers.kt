package app.resources

import androidx.lifecycle.ViewModel
import app.context.ContextProvider
import app.sharing.DelegatingFlow
import java.io.InputStream
import java.io.OutputStream
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * The coroutine and collection helpers that the view models, repositories and screens share:
 * starting coroutines, switching dispatchers, and building the small argument lists.
 */
object CoroutineLaunchers {

    /** Whether this is a company's branded build of the app rather than the stock one. */
    @JvmStatic
    fun isBrandBuild(): Boolean = config.BuildConfig.BRAND_BUILD

    /** Starts [block] in [scope]; a null context or start takes the default, as launch does. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    @JvmStatic
    fun e(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launch(scope, block)

    @JvmStatic
    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(block = block)

    /** Runs [block] on [context] and returns its result. */
    @JvmStatic
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Blocks the calling thread until [block] is done (used off the main thread only). */
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(EmptyCoroutineContext, block)

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> listOfAll(items: Array<out T>): List<T> = items.asList()

    @JvmStatic
    fun <T> asList(items: Array<out T>): List<T> = items.asList()

    @JvmStatic
    fun <T> B(items: Array<out T>): List<T> = items.asList()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** The format arguments of a string resource that takes one argument. */
    @JvmStatic
    fun argsOf(vararg args: Any?): List<Any?> = args.asList()

    @JvmStatic
    fun toArgs(arg: Any?): List<Any?> = java.util.Collections.singletonList(arg)

    @JvmStatic
    fun <T> listOfOne(item: T): List<T> = java.util.Collections.singletonList(item)

    @JvmStatic
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    /** Copies [input] into [output] with a buffer of [bufferSize] bytes; returns the bytes copied. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream, bufferSize: Int): Long = input.copyTo(output, bufferSize)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** ECDH agreement of the ACS's public key with the SDK's ephemeral private key. */
    @JvmStatic
    fun deriveSharedSecret(publicKey: ECPublicKey, privateKey: ECPrivateKey): SecretKeySpec {
        val agreement = KeyAgreement.getInstance("ECDH")
        agreement.init(privateKey)
        agreement.doPhase(publicKey, true)
        return SecretKeySpec(agreement.generateSecret(), "AES")
    }

    /**
     * A view model's state container (Orbit's `container`) starting at [initialState]; [onCreate],
     * a suspend block on the container's ContextProvider, runs once when it is first used.
     * [defaults] is the mask of the arguments left at their defaults.
     */
    @JvmStatic
    fun createContainer(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int): DelegatingFlow {
        @Suppress("UNCHECKED_CAST")
        return viewModel.container<Any, Any>(initialState, onCreate as (suspend SimpleSyntax<Any, Any>.() -> Unit)?) as DelegatingFlow
    }

    @JvmStatic
    fun container(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    /** The same, for Kotlin callers that hand [onCreate] as a trailing block on the container's ContextProvider. */
    @JvmStatic
    fun createContainer(viewModel: ViewModel, initialState: Any, onCreate: suspend ContextProvider.() -> Unit) =
        createContainer(viewModel, initialState, onCreate as Function2<*, *, *>, 0)

    @JvmStatic
    fun container(viewModel: ViewModel, initialState: Any, onCreate: suspend ContextProvider.() -> Unit) =
        createContainer(viewModel, initialState, onCreate)

    @JvmStatic
    fun create(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun createDelegatingFlow(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun createFlow(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun createState(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun createStateFlow(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun k(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun launch(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun launchDelegatingFlow(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun stateFlow(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    @JvmStatic
    fun stateIn(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int) =
        createContainer(viewModel, initialState, onCreate, defaults)

    /**
     * Opens [link] with the app's deep-link handler: the home banners' and menu rows' clicks hand
     * their links on this way (app.ticketdetails.ReferenceAdapter 3-6). A missing app does nothing.
     */
    @JvmStatic
    fun emit(navigator: navigation.DeeplinkNavigator, link: String?) =
        (navigator as deeplink2.DeepLinkHandler).handleDeepLink(link) {}
}
