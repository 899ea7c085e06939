package app.info

import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core.presentation.model.LoadingState

/* The app info screen's taps (AppInfoFragment) on its view model. */

/** Opens a document's link in the browser. */
fun CompanyTermsViewModel.onLinkClick(url: String) {
    intent { OpenLinkHandler(url)(this) }
}

/** Loads again with the full-screen progress. */
fun CompanyTermsViewModel.reload() {
    intent(true, LoadingStateUpdater(this, LoadingState.LOADING, null))
}

/** Loads again under pull-to-refresh. */
fun CompanyTermsViewModel.refresh() {
    intent(true, LoadingStateUpdater(this, LoadingState.REFRESHING, null))
}
