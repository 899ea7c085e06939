package app.viewmodel

import app.context.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent

/*
 * The document types screen's calls (DocumentTypesFragment) on its view model (ResultUnwrapper.kt),
 * which the first commit's view model body does not carry.
 */

/**
 * Called on every onStart of the screen, so the company shown and the counters are current:
 * the company's info (unwrapResult), then the entries and counts without the refreshing flag
 * (EmitEventAction).
 */
fun OrbitStateViewModel.loadData() = intent {
    unwrapResult(this)
    EmitEventAction(this@loadData)(this)
}

/**
 * Pull to refresh: the refreshing flag stays set while the counters are fetched again
 * (EmitVisibilityAction), then the company's info.
 */
fun OrbitStateViewModel.onRefresh() = intent {
    EmitVisibilityAction(this@onRefresh)(this)
    unwrapResult(this)
}

/** The screen's entries and the company toolbar: each posts the one-off effect that the screen navigates by. */
fun OrbitStateViewModel.documentsClicked() = intent { EmitLoadingAction()(this) }

fun OrbitStateViewModel.actsClicked() = intent { EmitCompletionAction()(this) }

fun OrbitStateViewModel.payslipsClicked() = intent { EmitErrorAction()(this) }

fun OrbitStateViewModel.onCompanySelected() = intent { EmitRetryAction()(this) }

/** The refreshing flag of the document types' pull to refresh, set before the load and cleared after it (EmitVisibilityAction). */
object ActionEventState {
    val beforeLoad: (SimpleContext<*>) -> Any = { (it.state as DocumentTypesState).copy(isRefreshing = true) }
    val afterLoad: (SimpleContext<*>) -> Any = { (it.state as DocumentTypesState).copy(isRefreshing = false) }
}
