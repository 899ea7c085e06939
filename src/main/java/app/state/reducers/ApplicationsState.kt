package app.state.reducers

import app.payment.ui.CompanyInfo
import ru.selvotec.core.presentation.model.LoadingState

/** The payment requests list's state: its rows (the balance warning first), the company and the loading state. */
data class ApplicationsState(
    val items: List<Any>,
    val companyInfo: CompanyInfo,
    val loadingState: LoadingState,
) {
    companion object {
        /**
         * Each set mask bit keeps the old field: 1 companyInfo, 2 items, 4 loadingState, in the
         * order ReducerLambda 0 (company info, mask 6) and LoadingStateReducerLambda 0 (loading
         * state, mask 3) pass them.
         */
        @JvmStatic
        fun `copy$default`(state: ApplicationsState, companyInfo: CompanyInfo?, items: List<Any>?, loadingState: LoadingState?, mask: Int) =
            ApplicationsState(
                if (mask and 2 != 0) state.items else items!!,
                if (mask and 1 != 0) state.companyInfo else companyInfo!!,
                if (mask and 4 != 0) state.loadingState else loadingState!!,
            )
    }
}

/** The list's state under the name its view model gives it. */
typealias AppState = ApplicationsState
