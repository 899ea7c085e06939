package techsupport2

import app.error.ApiError
import app.error.ConnectionError
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber
import app.phone.FetchSupportInfo
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.selvotec.core_utils.StringResourceResolver
import app.context.ContextProvider

/**
 * Unlike ticket submission, this does not touch the loading flag.
 */
private suspend fun ContextProvider.loadTechSupportInfoContinuation(
    value: TicketCreationViewModel
) {
    val result = value.useCase(FetchSupportInfo(value.useCase))
    Timber.d("BaseOrbitViewModel", "unwrap: result $result")
    when (result) {
        is Success -> {
            // The cast fails if success data is not TechSupportInfoModel. The value is otherwise
            // unused, and success only navigates back.
            val techSupportInfo = result.data as TechSupportInfoModel
            postSideEffect(BackNavigation)
        }

        is Failure -> {
            when (val appError = result.error) {
                is ApiError -> {
                    val apiErrorModel = appError.error
                    val message = apiErrorModel.message
                    val fieldErrors = apiErrorModel.fieldErrors

                    // When field errors exist, the early return skips the dialog branch below.
                    if (fieldErrors != null) {
                        // Shows the first error of the first field, else the message, else an
                        // empty string.
                        val validationText = fieldErrors.firstOrNull()?.errors?.firstOrNull()
                            ?: message
                            ?: ""
                        value.launchTask(
                            ShowErrorTextEvent(
                                fieldErrors,
                                StringResourceResolver.fromNullableString(value = validationText),
                            ),
                        )
                        return
                    }
                    value.launchTask(
                        if (apiErrorModel.title.isNullOrEmpty().not() || message.isNullOrEmpty().not()) {
                            ShowErrorDialogEvent(ErrorEvent(apiErrorModel.title ?: "" , message ?: ""))
                        } else {
                            ClearErrorEvent
                        },
                    )
                }

                is InternalError -> Unit
                is CircuitBreakerError -> {
                    value.launchTask(ShowRetryEvent)
                }

                is ConnectionError -> {
                    value.launchTask(ShowEmptyStateEvent)
                }

                is ServerError -> {
                    // These dispatcher codes (network 6, timeout 4, unknown 5) differ from the
                    // ones used on ticket submission.
                    when (appError.type) {
                        is NetworkError -> {
                            ActionDispatcher(value, 6).invoke()
                        }

                        is TimeoutError -> ActionDispatcher(value, 4).invoke()
                        is UnknownError -> ActionDispatcher(value, 5).invoke()
                    }
                }
            }
        }

        is Idle -> Unit
    }
}
