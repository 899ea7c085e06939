/*
 * Reads and writes StatementAttachmentRes through Moshi without reflection. fromJson reads the
 * keys in any order and matches them against options by index. The nested abilities object goes to
 * the adapter that Moshi returns for AbilitiesRes. The result is built after the object closes,
 * and only a null or absent id makes it fail. toJson writes the four keys under their JSON names.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementAttachmentResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementAttachmentRes>() {

    /**
     * These are JSON names, not property names; each index is the matching case in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abilities", "file_size", "id", "name")

    private val abilitiesAdapter: JsonAdapter<StatementAttachmentRes.AbilitiesRes?> = moshi.adapter(StatementAttachmentRes.AbilitiesRes::class.java, emptySet(), "abilities")

    /**
     * The boxed Long type lets a JSON null become a null fileSize instead of an error.
     */
    private val fileSizeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "fileSize")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StatementAttachmentRes").append(')')
    }

    override fun fromJson(reader: JsonReader): StatementAttachmentRes {
        var abilities: StatementAttachmentRes.AbilitiesRes? = null
        var fileSize: Long? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are skipped together with their values, so new server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> abilities = abilitiesAdapter.fromJson(reader)
                1 -> fileSize = fileSizeAdapter.fromJson(reader)
                // A null id fails here with unexpectedNull; a missing id fails below with
                // missingProperty.
                2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> name = nameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"id":"7","file_size":2048} the result has abilities = null, fileSize = 2048, id =
        // "7" and name = null.
        return StatementAttachmentRes(
            abilities = abilities,
            fileSize = fileSize,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: StatementAttachmentRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abilities")
        abilitiesAdapter.toJson(writer, value.abilities)
        // Written under "file_size", the same name fromJson matches, so the output reads back
        // through this adapter.
        writer.name("file_size")
        fileSizeAdapter.toJson(writer, value.fileSize)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

}
