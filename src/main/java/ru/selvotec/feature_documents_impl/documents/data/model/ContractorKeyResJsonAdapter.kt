/*
 * Reads and writes ContractorKeyRes as a JSON object with "id" and "key". Both fields are
 * required. fromJson collects them into nullable locals while scanning keys in any order. The
 * constructor call then throws a JsonDataException for whichever field is still unset, checking id
 * first. Other keys are skipped.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ContractorKeyResJsonAdapter(moshi: Moshi) : JsonAdapter<ContractorKeyRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key")

    /**
     * Looks up the adapter for primitive long, matching the non-null id property.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): ContractorKeyRes? {
        var id: Long? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The order in options fixes the indices: 0 is "id" and 1 is "key".
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, the error names id, since its check runs before the check on
        // key.
        return ContractorKeyRes(id ?: throw Util.missingProperty("id", "id", reader),
            key ?: throw Util.missingProperty("key", "key", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ContractorKeyRes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ContractorKeyRes").append(')') }
}
