/*
 * Runs a circuit-breaker block through the CacheHolder and routes the outcome. A Success carries
 * an IdentificationState to stateChannel, and each Failure kind becomes an event passed to
 * launchTask or a DeviceTrustingEvent call. The three shared flows have no replay or buffer, so a
 * value emitted while nothing collects is lost, and emit waits for active collectors.
 */
package app.identification

import app.effects2.DeviceTrustingEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Idle
import app.result.Success
import circuit.breaker.CacheHolder
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import logging.LogFormat as LogText
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import requests.CircuitBreakerBlock
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

abstract class IdentificationViewModel(
    val container: CacheHolder,
) : ChannelViewModel() {

    /**
     * Feeds the fragment's onStateChanged and is written by processResult on Success.
     */
    val stateChannel = MutableSharedFlow<IdentificationState>()

    /**
     * Carries bare Unit signals from GEmitter, which the fragment answers with onClearRequested.
     */
    val startChannel = MutableSharedFlow<Unit>()

    /**
     * Typed Any, but the fragment collector casts each value to List<*> before onItemsLoaded.
     */
    val effectChannel = MutableSharedFlow<Any>()

    suspend fun processResult() {
        // A result that is not Success, Idle or Failure matches no branch below, so nothing
        // happens.
        val result = container.execute(
            CircuitBreakerBlock(container, false, null)
        )
        val logger = Timber.Forest
        // Logs every result under the BaseOrbitViewModel tag before branching.
        logger.d(LogText.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // The cast throws ClassCastException if the value is not an IdentificationState.
                val data = result.value as IdentificationState
                stateChannel.emit(data)
            }

            is Idle -> {
                return
            }

            is Failure -> {
                val errorResult = result.errorResult
                // ConnectionError sends ShowEmptyStateEvent and CircuitBreakerError sends
                // ShowRetryEvent, while types matching no branch send nothing.
                when (errorResult) {
                    is ApiError -> {
                        val errorModel = errorResult.error
                        val errorsList = errorModel.fields
                        val message = errorModel.detail
                        // A non-null fields list, even an empty one, takes the field-error path.
                        if (errorsList != null) {
                            // It is failure with fields
                            val messageString = errorsList.firstOrNull()?.messages?.firstOrNull()?:message?: ""

                            // The text is the first message of the first field, else detail, else
                            // empty; for example, fields without messages and detail "Bad" give
                            // "Bad".
                            launchTask(
                                ShowErrorTextEvent(
                                    errorsList,
                                    StringResourceResolver.fromNullableString(messageString)
                                )
                            )

                        } else {
                            //Check other information
                            val title = errorModel.title ?: ""
                            // A dialog needs a non-empty title or message, and a missing part
                            // becomes an empty string.
                            if (title.isNotEmpty() || !message.isNullOrEmpty()) {
                                launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title,
                                            message = message ?: "",
                                        )
                                    )
                                )
                            } else {
                                // When there is neither a title nor a message, the error is
                                // cleared instead of shown.
                                launchTask(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> launchTask(ShowEmptyStateEvent)

                    is ServerError -> {
                        // All three handlers are created before the error type is checked
                        val message = DeviceTrustingEvent(this, 8)
                        val message1 = DeviceTrustingEvent(this, 9)
                        val message2 = DeviceTrustingEvent(this, 10)
                        // TimeoutError runs the handler built with 10, NetworkError the one with 8
                        // and UnknownError the one with 9, while other types run none.
                        val refreshTokenFailed = errorResult.type
                        when (refreshTokenFailed) {
                            is TimeoutError -> message2.invoke()
                            is NetworkError -> message.invoke()
                            is UnknownError -> message1.invoke()
                            else -> {}
                        }
                    }

                    is InternalError -> {

                    }

                    is CircuitBreakerError -> launchTask(ShowRetryEvent)

                    else -> {}
                }
            }
        }
    }
}
