/*
 * Reads and writes CreateRequisiteReq.CardReq as a JSON object with a single required uuid string.
 * Other keys are skipped on read, and a JSON null or a missing uuid throws.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateRequisiteReq_CardReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRequisiteReq.CardReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): CreateRequisiteReq.CardReq {
        var uuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated uuid key keeps the last value; a null is rejected as soon as it is
                // read.
                0 -> uuid =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, so the whole object, including skipped keys,
        // is consumed before the error is raised.
        return CreateRequisiteReq.CardReq(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateRequisiteReq.CardReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String {
        // Unlike the other adapters, this name is a fixed string and is not read from the class.
        return "GeneratedJsonAdapter(CreateRequisiteReq.CardReq)"
    }
}
