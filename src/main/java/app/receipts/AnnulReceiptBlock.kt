package app.receipts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AnnulReceiptCoroutine as the block that app.receipts2.cachedReceiptFetch runs on the IO
 * dispatcher; [completion] is the decompiled lambda's continuation and is not used.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun AnnulReceiptCoroutine(repository: ReceiptRepository, receiptId: Long, reason: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { AnnulReceiptCoroutine(repository, receiptId, reason).annulReceipt() }
