/*
 * Stand-in for the editor.js kit's block models (not served by the registry): the block types and
 * blocks that the app's editor.js parser (work.upstarts.moshiparser) builds, with the members the
 * app reads. The block data classes are plain Java classes, so Moshi reads them field by field.
 */
package work.upstarts.editorjskit.models

/** A kind of block, known by its name in the editor.js JSON. */
interface EJAbstractBlockType {
    val jsonName: String
}
