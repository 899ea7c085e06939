package ww

/**
 * A module of the "More" page (wallet/pages/addition): told apart by its "type" (BlockType's JSON
 * names), with a title and an active flag.
 */
interface ModuleItem {
    val title: String?

    val isActive: Boolean

    val type: String
}
