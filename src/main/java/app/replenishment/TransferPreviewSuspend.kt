package app.replenishment

import java.math.BigDecimal
import transfer.TransferRepository
import app.wallet.api2.TransferApi

/**
 * Предпросмотр перевода суммы (suspend).
 * Возвращает сумму перевода из ответа сервера.
 */
suspend fun TransferRepository.transferPreviewSuspend(
    senderEmployeeId: Long,
    receiverEmployeeId: Long,
    amount: BigDecimal,
): BigDecimal = (api as TransferApi).previewTransfer(senderEmployeeId, receiverEmployeeId, amount).data.amount
