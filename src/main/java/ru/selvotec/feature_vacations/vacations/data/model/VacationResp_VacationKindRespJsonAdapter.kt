/*
 * Converts JSON objects with a single string field "name" to and from
 * VacationResp.VacationKindResp using Moshi's streaming API. fromJson matches keys against
 * options, reads "name" through the string adapter and skips every other key with its value. After
 * the object closes, a missing name throws. toJson writes exactly one "name" field and rejects a
 * null value.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VacationResp_VacationKindRespJsonAdapter(moshi: Moshi) : JsonAdapter<VacationResp.VacationKindResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    public override fun fromJson(reader: JsonReader): VacationResp.VacationKindResp {
            var name: String? = null
            reader.beginObject()
            
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // JSON null for "name" throws unexpectedNull, and a duplicate key keeps the
                    // last value.
                    0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    -1 -> {
                        // Both the key and its value must be consumed, or the next hasNext would
                        // see a stray value.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()
        
        // For {"other":1} name stays null and missingProperty is thrown.
        return VacationResp.VacationKindResp(name ?: throw Util.missingProperty("name", "name", reader))
    }
    public override fun toJson(writer: JsonWriter, value_: VacationResp.VacationKindResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("VacationResp.VacationKindResp").append(')')
        }
}
