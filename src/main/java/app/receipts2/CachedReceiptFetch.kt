package app.receipts2

import kotlinx.coroutines.Dispatchers as DispatcherProvider
import app.documents.BalanceRepository
import app.resources.CoroutineLaunchers
import app.receipts.AnnulReceiptCoroutine
import app.receipts.ReceiptRepository

/**
 * Запускает AnnulReceiptCoroutine для указанного чека на диспетчере DispatcherProvider.io.
 *
 * @param receiptId ID чека
 * @param cacheKey строковый ключ, передаваемый в AnnulReceiptCoroutine
 * @return результат AnnulReceiptCoroutine
 */
suspend fun cachedReceiptFetch(
    balanceRepository: BalanceRepository,
    receiptId: Long,
    cacheKey: String
): Any? {
    // Throws ClassCastException when repository is not a ReceiptRepository; there is no fallback
    // path.
    val receiptRepository = balanceRepository.repository as ReceiptRepository

    // The result of AnnulReceiptCoroutine is returned untyped, so callers must cast it themselves.
    return CoroutineLaunchers.withContext(
        DispatcherProvider.IO,
        AnnulReceiptCoroutine(receiptRepository, receiptId, cacheKey, null)
    )
}
