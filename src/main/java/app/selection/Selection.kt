package app.selection

/** The values picked on a list screen (the work schedule's professions or dates), in the order picked. */
class Selection {
    private val picked = linkedSetOf<Any>()

    fun values(): Set<Any> = picked

    fun selectedItems(): Set<Any> = picked

    fun containsAll(values: Collection<*>): Boolean = picked.containsAll(values)

    /** Picks [value], or drops it when it is picked already. */
    fun toggle(value: Any) {
        if (!picked.remove(value)) picked.add(value)
    }

    /** Picks every one of [values] (select all). */
    fun addAll(values: Collection<*>) {
        values.forEach { picked.add(it!!) }
    }

    /** Drops every pick (remove all). */
    fun clear() = picked.clear()

    /** The values picked, as they are to be saved. */
    fun commit(): Set<Any> = picked
}
