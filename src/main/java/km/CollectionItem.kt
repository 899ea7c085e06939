package km

import cache.CachedValue
import cache.Clearable

/**
 * Values kept by key in a cache store (CollectionStore: the company settings by company id); a key's
 * value starts as [get]'s initial value, and clearing drops every key.
 */
class CollectionItem : Clearable {
    private val values = HashMap<Any?, CachedValue>()

    @Synchronized
    fun get(key: Any?, initial: () -> Any?): CachedValue = values.getOrPut(key) { CachedValue(initial()) }

    @Synchronized
    override fun clear() = values.clear()
}
