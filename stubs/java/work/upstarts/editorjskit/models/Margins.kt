package work.upstarts.editorjskit.models

/**
 * Stand-in (editor.js kit, not served): the per-block margins of the blocks' style
 * (editorstyle.SessionStore), each unset by default; values in dp.
 */
class Margins(
    val deviderMargin: MarginData? = null,
    val listMargin: MarginData? = null,
    val bulletMargin: MarginData? = null,
    val listTextItemMargin: MarginData? = null,
    val imageMargin: MarginData? = null,
    val headerMargin: HashMap<Int, MarginData>? = null,
) {
    class MarginData(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)
}
