/* The Kotlin callers copy ActDetailsState with named arguments, as a data class is copied. */
package actions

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

