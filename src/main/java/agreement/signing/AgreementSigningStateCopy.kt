/* The Kotlin callers copy AgreementSigningState with named arguments, as a data class is copied. */
package agreement.signing

import ru.selvotec.core.presentation.model.LoadingState

fun AgreementSigningState.copy(
    items: List<*>? = this.items,
    areTermsAccepted: Boolean = this.areTermsAccepted,
    isSignEnabled: Boolean = this.isSignEnabled,
    isSigning: Boolean = this.isSigning,
    loadingState: LoadingState? = this.loadingState,
    agreementLink: String? = this.agreementLink,
) = AgreementSigningState(items, areTermsAccepted, isSignEnabled, isSigning, loadingState, agreementLink)
