/* The Kotlin callers copy DocumentTypesState with named arguments, as a data class is copied. */
package app.viewmodel

import app.payment.ui.CompanyInfo

fun DocumentTypesState.copy(
    companyInfo: CompanyInfo? = this.companyInfo,
    contractsAwaitingSigningCount: Int? = this.contractsAwaitingSigningCount,
    actsAwaitingSigningCount: Int? = this.actsAwaitingSigningCount,
    isRefreshing: Boolean = this.isRefreshing,
    areActsEnabled: Boolean = this.areActsEnabled,
    arePayslipsEnabled: Boolean = this.arePayslipsEnabled,
) = DocumentTypesState(companyInfo, contractsAwaitingSigningCount, actsAwaitingSigningCount, isRefreshing, areActsEnabled, arePayslipsEnabled)
