package app.selection

/** The values picked on a list screen (the work schedule's professions or dates), in the order picked. */
class Selection {
    private val picked = linkedSetOf<Any>()

    fun values(): Set<Any> = picked

    fun containsAll(values: Collection<*>): Boolean = picked.containsAll(values)
}
