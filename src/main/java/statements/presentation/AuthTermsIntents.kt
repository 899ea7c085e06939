package statements.presentation

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core.presentation.model.LoadingState
import agreementitems.AgreementItem

/** Loads the sign-in terms again: with the full-screen progress when [clearModel], else under pull-to-refresh. */
fun StatementsRepository.load(clearModel: Boolean) {
    intent { LoadTermsIntent(this@load, if (clearModel) LoadingState.LOADING else LoadingState.REFRESHING, null)(this) }
}

/** A tap on a document of the terms: it opens in the browser (SideEffectAdapter case 17). */
fun StatementsRepository.onTermsClick(item: AgreementItem) {
    intent { postSideEffect(OpenTermsLinkEffect(item.url)) }
}
