/*
 * Loads the statement being rescheduled for a chosen vacation date range and reports the outcome
 * to the screen. The invoke method reads the range from the node and puts the screen into
 * SHOW_LOADING. It then fetches the vacation for that range, takes its rescheduling statement id,
 * and fetches that statement with its relations, each call wrapped by viewModel.repository. A
 * loaded statement is posted as a StatementUiAction side effect, while a failure at either stage
 * is turned into the same set of view model events. ENABLE_DATE_FIELDS is set at the end whichever
 * branch ran, unless an exception escapes first.
 */
package app.datepicker

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.ServerError
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import timber.log.Timber
import ru.selvotec.core_utils.StringResourceResolver
import app.context.ContextProvider as StatementWork
import app.profile.sync.HistoryLoadJob
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import statements.network.StatementWithRelationsLoader

/**
 * The class is itself a suspending function of the node, so callers run it by invoking the
 * instance; the view model supplies the router, key, repository and event emission used below.
 */
internal class RescheduleStatementLoader(
    private val viewModel: RescheduleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (StatementWork) -> Unit {
    override suspend operator fun invoke(node: StatementWork) {
        val input = node.resolve<VacationDateRange>()

        // Both ends of the range must be set; a null raises IllegalStateException through error()
        // and leaves the method before the loading state is set.
        val dateFrom = input.dateFrom ?: error("dateFrom can not be null")
        val dateTo = input.dateTo ?: error("dateTo can not be null")

        // Loading is shown before the first request, so it covers both the vacation and the
        // statement calls.
        node.reduce(RescheduleStep.SHOW_LOADING)

        // The when below splits the wrapped result into Success, Failure and anything else; the
        // cast assumes the job yields a VacationModel.
        val vacationResult = viewModel.repository { HistoryLoadJob(viewModel.router, viewModel.key, dateFrom, dateTo)() as VacationModel }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $vacationResult")
        when (vacationResult) {
            is Success<VacationModel> -> {
                // A vacation without a rescheduling statement, or with a null statementId, throws
                // here, so both the statement request and the final ENABLE_DATE_FIELDS step are
                // skipped.
                val statementId = vacationResult.value.reschedulingStatement?.statementId ?: error("statementId can not be null")
                val getStatementResult = viewModel.repository { StatementWithRelationsLoader(viewModel.repository.statements, statementId)() }
                Timber.tag("BaseOrbitViewModel").d("unwrap: result $getStatementResult")
                when (getStatementResult) {
                    is Success<StatementModel> -> {
                        // Only this path hands the statement to the screen, as a one-off side
                        // effect rather than as state.
                        node.postSideEffect(StatementUiAction(getStatementResult.value))
                    }
                    is Failure<*> -> {
                        when (val error = getStatementResult.error) {
                            is ApiError -> {
                                // For ApiError the body decides the reaction, and field errors
                                // take priority over title and detail.
                                val body = error.error
                                val fields = body.fields
                                val detail = body.detail
                                if (fields != null) {
                                    // Example: if the first field has messages ["Invalid date"],
                                    // that text is shown; if it has no messages, or fields is an
                                    // empty list, detail is used instead, and with detail also
                                    // null the resource is built from "".
                                    viewModel.emit(
                                        ShowErrorTextEvent(
                                            fields = fields,
                                            resource = StringResourceResolver.fromNullableString(fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: "")
                                        )
                                    )
                                } else {
                                    val title = body.title
                                    // A dialog appears when at least one of title and detail is
                                    // non-empty, with a missing one as ""; for a null title and
                                    // detail "Try later", the dialog has an empty title and the
                                    // message "Try later".
                                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                        viewModel.emit(
                                            ShowErrorDialogEvent(
                                                error = ErrorEvent(
                                                    title = title.orEmpty(),
                                                    message = detail.orEmpty()
                                                )
                                            )
                                        )
                                    } else {
                                        // With no fields, title or detail there is nothing to
                                        // show, so any error already on screen is cleared.
                                        viewModel.emit(ClearErrorEvent)
                                    }
                                }
                            }
                            is ConnectionError -> {
                                // A connection failure shows the empty state rather than an error
                                // message.
                                viewModel.emit(ShowEmptyStateEvent)
                            }
                            is ServerError -> {
                                // The server error's type picks a view model callback; a type
                                // matching none of the three branches gets no reaction.
                                when (error.type) {
                                    is app.error.NetworkError -> viewModel.onNetworkUnavailable()
                                    is app.error.TimeoutError -> viewModel.onTimeout()
                                    is app.error.UnknownError -> viewModel.onUnknownError()
                                }
                            }
                            is InternalError -> {
                            }
                            is CircuitBreakerError -> {
                                // A circuit breaker failure offers a retry instead of a message.
                                viewModel.emit(ShowRetryEvent)
                            }
                            else -> {
                            }
                        }
                    }
                    // Results that are neither a success nor a failure are ignored
                    else -> {
                    }
                }
            }
            is Failure<*> -> {
                // Vacation failures are mapped exactly as the statement failures above, so the two
                // blocks stay consistent only if they are edited together.
                when (val error = vacationResult.error) {
                    is ApiError -> {
                        val body = error.error
                        val fields = body.fields
                        val detail = body.detail
                        if (fields != null) {
                            viewModel.emit(
                                ShowErrorTextEvent(
                                    fields = fields,
                                    resource = StringResourceResolver.fromNullableString(fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: "")
                                )
                            )
                        } else {
                            val title = body.title
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                viewModel.emit(
                                    ShowErrorDialogEvent(
                                        error = ErrorEvent(
                                            title = title.orEmpty(),
                                            message = detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                viewModel.emit(ClearErrorEvent)
                            }
                        }
                    }
                    is ConnectionError -> {
                        viewModel.emit(ShowEmptyStateEvent)
                    }
                    is ServerError -> {
                        when (error.type) {
                            is app.error.NetworkError -> viewModel.onNetworkUnavailable()
                            is app.error.TimeoutError -> viewModel.onTimeout()
                            is app.error.UnknownError -> viewModel.onUnknownError()
                        }
                    }
                    is InternalError -> {
                    }
                    is CircuitBreakerError -> {
                        viewModel.emit(ShowRetryEvent)
                    }
                    else -> {
                    }
                }
            }
            // Results that are neither a success nor a failure are ignored
            else -> {
            }
        }

        // Reached after every branch that returns normally, including failures and ignored
        // results, so the date fields are re-enabled whether or not a statement was loaded.
        node.reduce(RescheduleStep.ENABLE_DATE_FIELDS)
    }
}
