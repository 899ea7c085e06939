/* The Kotlin callers copy MoreState with named arguments, as a data class is copied. */
package app.main

import app.payment.ui.CompanyInfo
import ru.selvotec.core.presentation.model.LoadingState

fun MoreState.copy(
    items: List<*>? = this.items,
    profileInfo: CompanyInfo? = this.companyInfo,
    companiesState: LoadingState? = this.loadingState,
) = MoreState(items, profileInfo, companiesState)
