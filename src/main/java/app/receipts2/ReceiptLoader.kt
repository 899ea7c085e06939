package app.receipts2

import app.documents.BalanceRepository
import formatting.AmountFormatter
import receipts.ReceiptLoadCoroutine
import app.receipts.ReceiptRepository

/**
 * Выполняет ReceiptLoadCoroutine для ReceiptRepository из BalanceRepository.
 *
 * @param balanceRepository репозиторий, содержащий ReceiptRepository
 * @return результат ReceiptLoadCoroutine
 */
suspend fun receiptLoader(balanceRepository: BalanceRepository): Any? {
    // Throws ClassCastException when repository is not a ReceiptRepository.
    val receiptRepository = balanceRepository.repository as ReceiptRepository

    // The first argument here is the session's profileRepo.
    val receiptResponse = AmountFormatter.execute(
        receiptRepository.session.profileRepo,
        false,
        ReceiptLoadCoroutine(receiptRepository, null)
    )

    // Returned as Any?, so callers must cast the result.
    return receiptResponse
}
