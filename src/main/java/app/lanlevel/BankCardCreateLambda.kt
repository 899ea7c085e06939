/*
 * Submits a bank card requisite form and turns the outcome into an analytics event plus a created
 * effect, or into an on-screen error. BankCardCreateLambda is a suspend function object over the
 * context provider. It skips the work while a load is running, sets loading, and loads through
 * BankListLoader inside the coordinator's execute. It then branches on Success or Failure, and the
 * loaded reducer runs after the branches.
 */
package app.lanlevel

import app.bank.BankListLoader
import app.banks.DispatchLambda
import app.context.ContextProvider
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardFormResult
import timber.log.Timber

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (ContextProvider) -> Unit block is expected.
 */
class BankCardCreateLambda(
    private val viewModel: LanleVelCreationViewModel,
    private val formResult: BankCardFormResult
) : suspend (ContextProvider) -> Unit {

    override suspend operator fun invoke(contextProvider: ContextProvider) {
        // Guards against a second submit: while the state is LOADING it returns before touching
        // any state. The resolved state must be a LanleVelCreationState, or the cast throws.
        if ((contextProvider.resolve() as LanleVelCreationState).loadingState == LoadingState.LOADING) {
            return
        }

        contextProvider.updateState(LanleVelCreationLambda.loadingReducer)
        // The cast requires the coordinator to be a BalanceRepository; any other type throws
        // ClassCastException here.
        val coordinator = viewModel.coordinator as BalanceRepository
        // The loader gets the default flag and the card id from the form, and its result comes
        // back wrapped as Success or Failure.
        val result = coordinator.execute {
            BankListLoader(
                coordinator,
                formResult.isDefaultRequisite,
                formResult.cardId,
            ).load()
        }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                val requisiteCreated = result.value
                // Analytics is logged before the effect is sent, and on this path the type is the
                // bank card slug.
                viewModel.analyticsManager.logEvent(
                    WorkerAnalyticsEvent.CREATE_REQUISITE,
                    mapOf(
                        "type" to RequisiteType.BANK_CARD.slug
                    )
                )

                // The created requisite's id goes out as a one-shot effect rather than as a state
                // change.
                contextProvider.sendEffect(RequisiteCreatedEvent(requisiteCreated.id))

            }

            is Failure -> {
                when (val errResult = result.error) {
                    is ServerError -> {
                        // This uses the same mapping as document rejection, but the DispatchLambda
                        // codes here are 16, 14 and 15.
                        when (errResult.type) {
                            is NetworkError -> {
                                DispatchLambda(viewModel, 16).invoke()
                            }

                            is TimeoutError -> {
                                DispatchLambda(viewModel, 14).invoke()
                            }

                            is UnknownError -> {
                                DispatchLambda(viewModel, 15).invoke()
                            }
                        }
                    }

                    is ApiError -> {
                        val error = errResult.error
                        val fields = error.fields
                        if (fields != null) {
                            // The message is the first message of the first field, else the
                            // detail, else empty. For example, fields of [] with a detail of "Bad
                            // card" shows Bad card.
                            val message =
                                fields.firstOrNull()?.messages?.firstOrNull()
                                    ?: error.detail
                                    ?: ""
                            viewModel.launchTask(
                                ShowErrorTextEvent(
                                    fields,
                                    StringResourceResolver.fromNullableString(message)
                                )
                            )
                        } else if (!error.title.isNullOrEmpty() || !error.detail.isNullOrEmpty()) {
                            viewModel.launchTask(
                                ShowErrorDialogEvent(
                                    ErrorEvent(
                                        title = error.title.orEmpty(),
                                        message = error.detail.orEmpty()
                                    )
                                )
                            )
                        } else {
                            // No fields, title or detail leaves nothing to show, so the error is
                            // cleared.
                            viewModel.launchTask(ClearErrorEvent)
                        }
                    }

                    is ConnectionError -> {
                        viewModel.launchTask(ShowEmptyStateEvent)
                    }

                    is CircuitBreakerError -> {
                        viewModel.launchTask(ShowRetryEvent)
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
        // Runs after success and after each failure branch; the early return at the guard skips it
        // and leaves the state untouched.
        contextProvider.updateState(LanleVelCreationLambda.loadedReducer)
    }
}
