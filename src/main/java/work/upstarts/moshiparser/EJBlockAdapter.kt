/*
 * Turns a block that Moshi has read as a map into a typed EJBlock. The map's type string picks a
 * built-in EJBlockType. The data class for that type is then decoded from the map's data entry
 * with the held Moshi. An IllegalArgumentException in that step sends the name to
 * CustomBlockRegistry instead. A name found in neither place yields null.
 */
package work.upstarts.moshiparser

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import registry.CustomBlockRegistry

import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.EJCustomBlock
import work.upstarts.editorjskit.models.EJDelimiterBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJImageBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.EJRawHtmlBlock
import work.upstarts.editorjskit.models.EJTableBlock
import work.upstarts.editorjskit.models.data.EJDelimiterData
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJImageData
import work.upstarts.editorjskit.models.data.EJListData
import work.upstarts.editorjskit.models.data.EJParagraphData
import work.upstarts.editorjskit.models.data.EJRawHtmlData
import work.upstarts.editorjskit.models.data.EJTableData

internal class EJBlockAdapter(val moshi: Moshi) {

    @FromJson
    fun fromJson(jsonData: Map<String, Any>): EJBlock? {
        // A missing type is not rejected here, because toString on null gives the text null, which
        // is then matched like any other name.
        val typeName = jsonData["type"].toString()
        // This throw is outside the try, so it always reaches the caller, even for delimiter
        // blocks that ignore data.
        val data = jsonData["data"] ?: throw IllegalStateException("Data cannot be null")

        try {
            // An IllegalArgumentException from here or from any branch goes to the custom-block
            // lookup.
            val type = EJBlockType.fromString(typeName)
            val block = when (type) {
                EJBlockType.PARAGRAPH -> {
                    // If decoding gives null, an IllegalStateException is thrown; the catch does
                    // not handle it, so it reaches the caller.
                    EJParagraphBlock(
                        type,
                        moshi.adapter(EJParagraphData::class.java).fromJsonValue(data) ?: throw throwExec(EJParagraphData::class.java)
                    )
                }

                EJBlockType.HEADER -> {
                    EJHeaderBlock(
                        type,
                        moshi.adapter(EJHeaderData::class.java).fromJsonValue(data) ?: throw throwExec(EJHeaderData::class.java)
                    )
                }

                EJBlockType.LIST -> {
                    EJListBlock(
                        type,
                        moshi.adapter(EJListData::class.java).fromJsonValue(data) ?: throw throwExec(EJListData::class.java)
                    )
                }

                // The data entry is never read; a fresh EJDelimiterData is built.
                EJBlockType.DELIMITER -> {
                    EJDelimiterBlock(type, EJDelimiterData())
                }

                EJBlockType.IMAGE -> EJImageBlock(
                    type,
                    moshi.adapter(EJImageData::class.java).fromJsonValue(data) ?: throw throwExec(EJImageData::class.java)
                )

                EJBlockType.TABLE -> EJTableBlock(
                    type,
                    moshi.adapter(EJTableData::class.java).fromJsonValue(data) ?: throw throwExec(EJTableData::class.java)
                )

                EJBlockType.RAW_HTML -> EJRawHtmlBlock(
                    type,
                    moshi.adapter(EJRawHtmlData::class.java).fromJsonValue(data) ?: throw throwExec(EJRawHtmlData::class.java)
                )
            }
            return block
        } catch (ignore: IllegalArgumentException) {
            // The first registered block whose jsonName equals the raw name wins, and later
            // duplicates are ignored.
            val customBlock = CustomBlockRegistry.customBlocks.firstOrNull {
                it.type.jsonName == typeName
            }
            customBlock?.let { custom ->
                val blockData = moshi.adapter(custom.data).fromJsonValue(data) ?: throw throwExec(custom.data)
                return EJCustomBlock(custom.type, blockData)
            }

            // Reached only when no custom block matches: the exception is printed and the block
            // becomes null.
            ignore.printStackTrace()
            return null
        }
    }

    /**
     * Only builds the exception; callers throw it, and its message names the class that failed.
     */
    private fun throwExec(clazz: Class<*>): IllegalStateException {
        return IllegalStateException("Cannot deserialize ${clazz.name}")
    }

    @ToJson
    fun toJson(block: EJBlock): String {
        TODO("Not implemented")
    }
}
