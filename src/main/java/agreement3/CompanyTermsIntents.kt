package agreement3

import agreementitems.AgreementItem
import org.orbitmvi.orbit.syntax.simple.intent

/** Loads the company's agreements again (pull-to-refresh keeps the rows: [clearModel] false). */
fun AgreementSigningViewModel.load(@Suppress("UNUSED_PARAMETER") clearModel: Boolean) {
    intent { StateLoaderBlock(this@load, null)(this) }
}

/** A tap on an agreement's row: a taxi company signs at once, another opens the agreement's document. */
fun AgreementSigningViewModel.onTermsClick(item: AgreementItem) {
    intent { SelectCompanyAction(this@onTermsClick, item.url)(this) }
}

/** The screen's action button accepts the terms: a taxi company signs its agreement, another's acceptance goes to the server. */
fun AgreementSigningViewModel.accept() {
    intent { LoadCompanyAction(this@accept)(this) }
}
