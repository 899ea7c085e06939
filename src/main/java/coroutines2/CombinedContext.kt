/*
 * Implements an immutable coroutine context as a chain of nodes, each holding the newest element
 * and the rest of the context on its left. get walks from the newest element to the oldest, and
 * fold visits the oldest first, which fixes the order toString prints. minusKey rebuilds only the
 * nodes in front of the removed element and reuses everything else.
 */
package coroutines2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Представляет контекст coroutine
 *
 * Неизменяемое дерево контекста из не пустых [CoroutineContext.Element].
 * [element] - последний [CoroutineContext.Element] который был добавлен
 * [left] - остальные [CoroutineContext.Element]
 */
internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Возвращает элемент данного контекста с заданным ключом [key], или {@code null}, если такового нет
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // Checked iteratively from the newest element, and the first match wins; at the end of the
        // chain the lookup is delegated to the tail's own get.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, returning left drops only this element and shares the rest
        // unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity checks: nothing removed reuses this node, and an empty remainder collapses
            // to the bare element, so no node ends up with an empty left.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(
                element,
                newLeft
            )
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because a node holds its element plus at least one in left; for A, B, C
        // there are two nodes, so the result is 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            // Each element is looked up in other by its key; with equal sizes this compares the
            // contents regardless of insertion order.
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) return other[(next as CoroutineContext.Element).key] == next
            cur = next
        }
    }

    /**
     * The hash is a recursive sum of element hashes, so the order of insertion does not change it.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) "$element" else "$acc, $element"
    } + "]"

}
