/*
 * Reads and writes BlocksWrapper as a JSON object with a single blocks key. fromJson walks the
 * object's names and hands the blocks array to the list adapter that Moshi supplies for
 * List<EJBlock>. It builds the wrapper only after the object closes. toJson writes the same single
 * key back.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import work.upstarts.editorjskit.models.EJBlock

public class BlocksWrapperJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BlocksWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blocks")

    /**
     * Decoding of each element is left to whatever adapter this Moshi instance holds for EJBlock.
     */
    private val nullableListOfEJBlockAdapter: JsonAdapter<List<EJBlock>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EJBlock::class.java), emptySet(), "blocks")

    public override fun toString(): String = "GeneratedJsonAdapter(BlocksWrapper)"

    public override fun fromJson(reader: JsonReader): BlocksWrapper? {
        var blocks: List<EJBlock>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for blocks and -1 for any
            // other key; a repeated blocks key overwrites the earlier list.
            when (reader.selectName(options)) {
                0 -> blocks = nullableListOfEJBlockAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("blocks", "blocks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for blocks already threw during reading; a key that never appeared throws
        // JsonDataException here, so an empty object {} is rejected.
        return BlocksWrapper(
                blocks = blocks ?: throw Util.missingProperty("blocks", "blocks",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BlocksWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocks")
        nullableListOfEJBlockAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }
}
