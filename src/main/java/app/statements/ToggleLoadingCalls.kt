package app.statements

import app.context.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent as orbitIntent
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel

/** The loaded statements, under the name ToggleLoadingAction gives them. */
internal val StatementsState.models: List<*> get() = statements

/** The two awaiting counts (to sign, to approve), as the counts' model. */
internal val StatementsState.count: StatementsCountsModel get() = StatementsCountsModel(awaitingSigningCount, awaitingApproveCount)

/**
 * The state with ToggleLoadingAction's four values (statements, page, the page-loading flag and the
 * counts) replaced; mask 137 keeps the company, the last page and the load info.
 */
internal fun SimpleContext<StatementsState>.StatementsState(models: List<*>, page: Int?, loading: Boolean, count: StatementsCountsModel) =
    StatementsState.copy(state, null, models, page, 0, loading, count.awaitingSigningCount, count.awaitingApproveCount, null, 137)

/** Runs [block] on the screen's container (Orbit's intent). */
@Suppress("UNCHECKED_CAST")
internal fun StatementsViewModel.intent(registerIdling: Boolean, block: suspend ActionContext<StatementsState, StatementsSideEffect>.() -> Unit) =
    orbitIntent(registerIdling) { block(this as ActionContext<StatementsState, StatementsSideEffect>) }

/** The list again from its first page, with the counts: the container's start load (LoadOnceHandler). */
internal fun StatementsViewModel.refresh() = orbitIntent(false, LoadOnceHandler(this, null))
