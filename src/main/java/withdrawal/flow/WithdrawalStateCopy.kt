/* The Kotlin callers copy WithdrawalState with named arguments, as a data class is copied. */
package withdrawal.flow

import app.items.ButtonState

fun WithdrawalState.copy(
    items: List<*>? = this.items,
    companyName: String? = this.companyName,
    buttonState: ButtonState? = this.buttonState,
    isLoading: Boolean = this.isLoading,
) = WithdrawalState(items, companyName, buttonState, isLoading)
