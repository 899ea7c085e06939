package registry

import work.upstarts.editorjskit.models.EJAbstractCustomBlock

/** The editor.js block types that the app adds to the standard ones, read by the block parser. */
object CustomBlockRegistry {
    @JvmField
    val customBlocks: MutableList<EJAbstractCustomBlock> = mutableListOf()
}
