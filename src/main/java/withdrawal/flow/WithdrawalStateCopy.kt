/* The Kotlin callers copy WithdrawalState with named arguments, as a data class is copied. */
package withdrawal.flow

import app.items.BaseTextItem

fun WithdrawalState.copy(
    items: List<*>? = this.items,
    companyName: String? = this.companyName,
    buttonState: BaseTextItem? = this.buttonState,
    isLoading: Boolean = this.isLoading,
) = WithdrawalState(items, companyName, buttonState, isLoading)
