/* The Kotlin callers copy ActDetailsState with named arguments, as a data class is copied. */
package actions

import app.documents.state.CanCopy
import app.documents.state.CopyAvailable
import app.documents.state.IdentificationInProgress
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel
import ru.selvotec.feature_documents_api.domain.model.SignDocument

fun ActDetailsState.copy(
    signDocument: SignDocument? = this.signDocument,
    act: ActModel? = this.act,
    isLoading: Boolean = this.isLoading,
    isArchiveDownloading: Boolean = this.isArchiveDownloading,
    isRefreshing: Boolean = this.isRefreshing,
    isSubmitting: Boolean = this.isSubmitting,
    pdfImageInfos: List<*>? = this.pdfImageInfos,
) = ActDetailsState(signDocument, act, isLoading, isArchiveDownloading, isRefreshing, isSubmitting, pdfImageInfos)

/**
 * The act details' next step after the signing flow's [result] (as the act's sign flow maps it): a
 * simple signature asks for the SMS code, keys on the server are offered for copying, an
 * identification under way shows its status; otherwise the screen closes.
 */
internal fun actSignStep(result: Any?, document: SignDocument): AppState = when (result) {
    is CopyAvailable -> NavigatedToSimpleSignConfirmation(document)
    is CanCopy -> NavigatedToCopyKeys(result.keys)
    is IdentificationInProgress -> NavigatedToIdentificationStatus(result.identificationState)
    else -> NavigatedToBack.instance
}
