/* The Kotlin callers copy HomeState with named arguments, as a data class is copied. */
package app.screen.lambdas

import app.payment.ui.CompanyInfo
import ru.selvotec.core.presentation.model.LoadingState

fun HomeState.copy(
    items: List<*>? = this.items,
    companyInfo: CompanyInfo? = this.companyInfo,
    loadingState: LoadingState? = this.loadingState,
    isCompanyLoading: Boolean = this.isCompanyLoading,
) = HomeState(items, companyInfo, loadingState, isCompanyLoading)
