/* Stand-in for the editor.js kit (see EJAbstractBlockType.kt). */
package work.upstarts.editorjskit.models

/** The standard editor.js blocks. */
enum class EJBlockType(override val jsonName: String) : EJAbstractBlockType {
    PARAGRAPH("paragraph"),
    HEADER("header"),
    LIST("list"),
    DELIMITER("delimiter"),
    IMAGE("image"),
    TABLE("table"),
    RAW_HTML("raw");

    companion object {
        /** The type of a JSON name; throws IllegalArgumentException for one that is not standard. */
        fun fromString(name: String): EJBlockType =
            values().firstOrNull { it.jsonName == name } ?: throw IllegalArgumentException("Unknown block type $name")
    }
}
