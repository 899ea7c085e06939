package coroutines2

import kotlin.coroutines.CoroutineContext

/**
 * Интерфейс, который представляет продолжение приостановленного вычисления
 * с результатом типа [T].
 *
 * @param T тип результата / параметра для продолжения метода
 */
internal interface Continuation<in T> {
    /**
     * Контекст, связанный с этим продолжением
     */
    val context: CoroutineContext

    /**
     * Возобновляет выполнение соответствующей coroutine, переданный ей [result] становится возвращаемым
     * значением последней точки приостановки.
     */
    fun resumeWith(result: Any?)
}
