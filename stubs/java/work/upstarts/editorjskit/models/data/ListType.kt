/* Stand-in for the editor.js kit (see ../EJAbstractBlockType.kt). */
package work.upstarts.editorjskit.models.data

/** A list block's style. */
enum class ListType(private val style: String) {
    ORDERED("ordered"),
    UNORDERED("unordered");

    override fun toString() = style

    companion object {
        /** The list type of a style name; an unknown style is an unordered list. */
        fun fromStyle(style: String): ListType = values().firstOrNull { it.style == style } ?: UNORDERED
    }
}
