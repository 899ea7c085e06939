/* Stand-in for the editor.js kit (see EJAbstractBlockType.kt). */
package work.upstarts.editorjskit.models

import work.upstarts.editorjskit.models.data.EJDelimiterData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData
import work.upstarts.editorjskit.models.data.EJRawHtmlData
import work.upstarts.editorjskit.models.data.EJTableData

/** One block of an editor.js document: its type and its data. */
open class EJBlock(open val type: EJAbstractBlockType, open val data: Any)

class EJParagraphBlock(override val type: EJAbstractBlockType, override val data: EJParagraphData) : EJBlock(type, data)

class EJHeaderBlock(override val type: EJAbstractBlockType, override val data: EJHeaderData) : EJBlock(type, data)

class EJListBlock(override val type: EJAbstractBlockType, override val data: EJListData) : EJBlock(type, data)

class EJDelimiterBlock(override val type: EJAbstractBlockType, override val data: EJDelimiterData) : EJBlock(type, data)

class EJImageBlock(override val type: EJAbstractBlockType, override val data: EJImageData) : EJBlock(type, data)

class EJTableBlock(override val type: EJAbstractBlockType, override val data: EJTableData) : EJBlock(type, data)

class EJRawHtmlBlock(override val type: EJAbstractBlockType, override val data: EJRawHtmlData) : EJBlock(type, data)

/** A block of a type that the app registers itself, with data of its own class. */
class EJCustomBlock(override val type: EJAbstractBlockType, override val data: Any) : EJBlock(type, data)

/** Registers a custom block type and the class its data is read into. */
class EJAbstractCustomBlock(val type: EJAbstractBlockType, val data: Class<*>)
