/*
 * Reads and writes QualifiedApiErrorResp as a JSON object whose one known key, "error", is handed
 * to the ApiErrorResp adapter taken from the Moshi instance. fromJson walks the object once and
 * keeps the last value seen for a repeated key. It builds the response only after the object is
 * closed.
 */
package ru.selvotec.core.data.api.error

import com.google.android.gms.internal.measurement.h7_2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class ApiErrorWrapperResp_QualifiedApiErrorRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiErrorWrapperResp.QualifiedApiErrorResp>() {

    private val options: Options = Options.of(
        "error"
    )

    /**
     * Resolved once, when the adapter is built. A Moshi with no ApiErrorResp adapter therefore
     * fails here rather than at parse time.
     */
    private val errorAdapter: JsonAdapter<ApiErrorResp> =
        moshi.adapter(ApiErrorResp::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): ApiErrorWrapperResp.QualifiedApiErrorResp {
        reader.beginObject()
        var error: ApiErrorResp? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once. A missing key is only detected after endObject,
                // below.
                0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "error", "error", reader
                )
                -1 -> {
                    // Unmatched names, such as extra server fields, are skipped together with
                    // their values so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiErrorWrapperResp.QualifiedApiErrorResp(
            error = error ?: throw Util.missingProperty("error", "error", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter, value: ApiErrorWrapperResp.QualifiedApiErrorResp?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = h7_2.i(63,
        "GeneratedJsonAdapter(ApiErrorWrapperResp.QualifiedApiErrorResp)", "toString(...)")
}
