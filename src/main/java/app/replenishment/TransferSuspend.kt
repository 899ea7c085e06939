package app.replenishment

import java.math.BigDecimal
import transfer.TransferRepository
import app.wallet.api2.TransferApi

/**
 * Перевод суммы (suspend).
 * Возвращает сообщение из ответа сервера.
 */
suspend fun TransferRepository.transferSuspend(
    senderEmployeeId: Long,
    receiverEmployeeId: Long,
    amount: BigDecimal,
): String = (api as TransferApi).transfer(senderEmployeeId, receiverEmployeeId, amount).item.message
