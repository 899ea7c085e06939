package app.state.reducers

import app.payment.ui.CompanyInfo
import ru.selvotec.core.presentation.model.LoadingState

/** The payment requests list's state: its rows (the balance warning first), the company and the loading state. */
data class ApplicationsState(
    val items: List<Any>,
    val companyInfo: CompanyInfo,
    val loadingState: LoadingState,
)

/** The list's state under the name its view model gives it. */
typealias AppState = ApplicationsState
