/*
 * Converts TransferResp to and from a JSON object whose only key is "message". fromJson reads the
 * object key by key and decodes "message" with a String adapter from moshi. It skips any unknown
 * name and its value. It then throws if the message was absent. toJson refuses null and writes the
 * one field.
 */
package ru.selvotec.feature_replenishment_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Автоматически сгенерированный адаптер для TransferResp
class TransferRespJsonAdapter(moshi: Moshi) : JsonAdapter<TransferResp>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): TransferResp {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectedName = reader.selectName(options)
            // Index 0 is "message"; a repeated "message" key overwrites the earlier value. An
            // explicit JSON null throws at once.
            when (selectedName) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TransferResp(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferResp?) {
        // The message names value_ even though this parameter is called value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferResp)"
}
