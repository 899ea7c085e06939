/*
 * Holds an Orbit container and loads screen data through collectEvents, which starts two
 * coroutines in viewModelScope at once and waits for both. One runs UnwrapReloadResult; the other
 * requests a result from the company repository and either maps a success into state or turns a
 * failure into an error event or a view model callback. After both finish, ReloadStateBlock runs
 * if the state asks for a reload, and the global progress flag is then set to false.
 * EmitEventAction and EmitVisibilityAction call collectEvents with false and true respectively.
 */
package app.viewmodel

import app.actions.ViewModelCallback
import circuit.breaker.CacheHolder
import app.common.ErrorMessage
import app.common.GlobalProgress
import app.common.ScreenContent
import companiesapi.CompanyRepository
import app.payment.ui.CompanyInfo
import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.identification.IdentificationViewModel
import app.logformat.formatMessage
import app.logging.Logs
import app.orbit.presentationFactory
import app.orbit.requestResult
import app.documents.BalanceRepository
import app.payment.ui.EmptyErrorEvent
import app.payment.ui.ErrorEvent
import app.payment.ui.MessageErrorEvent
import events.ShowEmptyStateEvent as NetworkErrorEvent
import app.payment.ui.UnknownErrorEvent
import events.ShowErrorTextEvent as ValidationErrorEvent
import app.viewmodel.StateReducer
import app.result.Failure
import app.viewmodel.Loading
import app.result.Success
import app.settings.SessionHolder
import org.orbitmvi.orbit.syntax.simple.reduce
import androidx.lifecycle.viewModelScope
import app.chat.errorType
import app.document.body
import app.document.message
import app.download.ScreenMapperFunction
import events.ScreenEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import ru.selvotec.core_utils.TextValue

class OrbitStateViewModel(
    cacheStore: BalanceRepository,
    repository: CacheHolder,
    syncRepository: CompanyRepository,
    cacheHolder: CacheHolder,
) : IdentificationViewModel(cacheHolder),
    SessionHolder {

    /**
     * The first two constructor values are named the other way round from the fields that the unwrap
     * helpers read: repository is the BalanceRepository, cacheStore the CacheHolder (ServiceFactory 11).
     */
    internal val repository: BalanceRepository = cacheStore
    internal val cacheStore: CacheHolder = repository
    /**
     * Feeds requestResult in the second job of collectEvents.
     */
    internal val source: CompanyRepository = syncRepository

    override fun getSession() = container5
    /**
     * Initial state holds an empty ScreenContent, two nulls and three false flags, and
     * InitialLoadBlock runs on creation with this view model.
     */
    private val container5 =
        presentationFactory(
            screenState = SyncStepSpec(ScreenContent(), null, null, false, false, false),
            onCreate = InitialLoadBlock(this, null),
        )


    /**
     * The spec flag only reaches UnwrapReloadResult and ReloadStateBlock. Because awaitAll
     * rethrows the first failure of either job, an exception there skips both the reload check and
     * the progress reset.
     */
    suspend fun collectEvents(cooked: ContextProvider, spec: Boolean) {
        listOf(
            viewModelScope.async(block = UnwrapReloadResult(null, cooked, this, spec)),
            viewModelScope.async {
                // A Loading result, or any value that is neither Success nor Failure, leaves state
                // and events untouched.
                val result = requestResult(source)
                val log = Logs.writer
                log.d(formatMessage(log, "BaseOrbitViewModel", "unwrap: result ", result))
                if (result is Success) {
                    // Success reduces state through ScreenMapperFunction, passing 15 and the
                    // payload.
                    cooked.reduce(ScreenMapperFunction(15, result.value))
                } else if (result !is Loading && result is Failure) {
                    val error = result.error
                    val event: ScreenEvent
                    if (error is ApiError) {
                        val body = error.body
                        val fields = body.fields
                        val message = body.message
                        // Any non-null fields list, even an empty one, takes the validation path;
                        // for example, empty fields and a null message give empty text.
                        if (fields != null) {
                            // first message of the first field, else the general message
                            val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            showError(ValidationErrorEvent(fields, TextValue.of(text)))
                            // Returns early so the shared showError below is not reached again.
                            return@async
                        }
                        val title = body.title
                        // With title null and message "x" the event carries ErrorMessage("", "x");
                        // with both null or empty it is EmptyErrorEvent.
                        event = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            MessageErrorEvent(ErrorMessage(title ?: "", message ?: ""))
                        } else {
                            EmptyErrorEvent
                        }
                    } else if (error is ConnectionError) {
                        event = NetworkErrorEvent
                    } else {
                        // ServerError shows no event: UnknownError invokes the callback built with
                        // 24, TimeoutError the one with 26, NetworkError the one with 25, and any
                        // other errorType does nothing.
                        if (error is ServerError) {
                            val viewModel = this@OrbitStateViewModel
                            val onCircuitBreaker = ViewModelCallback(viewModel, 24)
                            val onConnection = ViewModelCallback(viewModel, 25)
                            val onTimeout = ViewModelCallback(viewModel, 26)
                            val errorType = error.errorType
                            if (errorType is TimeoutError) {
                                onTimeout.invoke()
                            } else if (errorType is UnknownError) {
                                onCircuitBreaker.invoke()
                            } else if (errorType is NetworkError) {
                                onConnection.invoke()
                            }
                            return@async
                        }
                        // InternalError, and every error other than CircuitBreakerError, ends the
                        // job silently; only CircuitBreakerError reaches UnknownErrorEvent.
                        if (error is InternalError) {
                            return@async
                        }
                        if (error !is CircuitBreakerError) {
                            return@async
                        }
                        event = UnknownErrorEvent
                    }
                    // This is the single display point for the ApiError, ConnectionError and
                    // CircuitBreakerError events.
                    showError(event)
                }
            },
        ).awaitAll()
        // Runs only after both jobs finish, so it sees whatever either one reduced; the cast
        // throws if the state is not a SyncStepSpec.
        if ((cooked.state as SyncStepSpec).isReloadRequired) {
            // Receives the same context and spec as UnwrapReloadResult, and runs in
            // viewModelScope's context.
            withContext(viewModelScope.coroutineContext, ReloadStateBlock(null, cooked, this, spec))
        }
        // Reached on every normal completion, whether or not a reload ran or an error was shown.
        GlobalProgress.update(false)
    }

}
