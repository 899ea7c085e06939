/*
 * Converts JSON objects with string fields "title" and "value" to and from VacationResp.StatusResp
 * using Moshi's streaming reader and writer. fromJson walks the object's keys, matches each
 * against options by index, and reads the matched value through the shared string adapter. It
 * skips unknown keys, and both fields must be present once the object closes. toJson writes the
 * two fields in a fixed order.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VacationResp_StatusRespJsonAdapter(moshi: Moshi) : JsonAdapter<VacationResp.StatusResp>() {
    /**
     * Index order is what the when branches match: "title" is 0 and "value" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    public override fun fromJson(reader: JsonReader): VacationResp.StatusResp {
            var title: String? = null
            var value: String? = null
            reader.beginObject()
            
            while (reader.hasNext()) {
                // selectName returns -1 for any other key, so {"id":1,"title":"A","value":"b"}
                // skips "id" and its value.
                when (reader.selectName(options)) {
                    // An explicit JSON null throws instead of leaving title unset, and a repeated
                    // key overwrites the earlier value.
                    0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()
        
        // A key that never appeared throws missingProperty, so an object with only "title" is
        // rejected.
        return VacationResp.StatusResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader))
    }
    public override fun toJson(writer: JsonWriter, value_: VacationResp.StatusResp?) {
        // Nulls are rejected here rather than written, so a nullable value needs a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("VacationResp.StatusResp").append(')')
        }
}
