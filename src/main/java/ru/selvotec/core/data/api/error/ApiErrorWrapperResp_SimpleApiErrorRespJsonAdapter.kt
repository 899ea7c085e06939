/*
 * Reads and writes SimpleApiErrorResp, an object whose "error" value is a plain string, through
 * Moshi's String adapter. fromJson scans the object once and skips any other keys. It requires
 * "error" to be present and non-null, and a repeated key keeps its last value.
 */
package ru.selvotec.core.data.api.error

import com.google.android.gms.internal.measurement.h7_2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class ApiErrorWrapperResp_SimpleApiErrorRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiErrorWrapperResp.SimpleApiErrorResp>() {

    private val options: Options = Options.of(
        "error"
    )
    /**
     * Looked up once per adapter instance and reused for every read and write.
     */
    private val errorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ApiErrorWrapperResp.SimpleApiErrorResp {
        reader.beginObject()
        var error: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A nested object or array under "error" fails inside the String adapter.
                0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "error", "error", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a body like {"code":1} is fully consumed before
        // missingProperty reports the absent key.
        return ApiErrorWrapperResp.SimpleApiErrorResp(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter, value: ApiErrorWrapperResp.SimpleApiErrorResp?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = h7_2.i(60,
        "GeneratedJsonAdapter(ApiErrorWrapperResp.SimpleApiErrorResp)", "toString(...)")
}
