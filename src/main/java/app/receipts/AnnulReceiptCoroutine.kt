/*
 * Annuls one receipt through the repository's API, sending the reason text as the request body.
 */
package app.receipts

import ru.selvotec.features.main.tabs.more.data.entity.AnnulReceiptReasonReq

class AnnulReceiptCoroutine(
    private val repository: ReceiptRepository,
    private val receiptId: Long,
    private val reason: String,
) {
    suspend fun annulReceipt(): Any? {
        val body = AnnulReceiptReasonReq(reason)
        // The receipt id travels separately from the body, and the API result is returned as is.
        return repository.api.annulReceipt(receiptId, body)
    }
}
