package channel

import kotlinx.coroutines.CoroutineScope

/**
 * Возвращает блок, который отправляет [element] через [sender] и оборачивает итог в [SendResult]:
 * [Unit] при успешной отправке или [SendFailure] с исключением, которым она завершилась.
 */
internal fun <E> runCatchingSuspend(sender: Sender<E>, element: E): suspend CoroutineScope.() -> SendResult = {
    val result = runCatching { sender.send(element) }
    SendResult(if (result.isFailure) SendFailure(result.exceptionOrNull()) else Unit)
}
