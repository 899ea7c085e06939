/*
 * Converts StatementRejectionReq to and from a JSON object that holds a single "comment" string,
 * using Moshi's JsonReader and JsonWriter. Reading walks the object once and matches each name
 * against a prebuilt options table. The string value is handed to Moshi's String adapter, and the
 * result is built only after endObject. Writing emits the one field between beginObject and
 * endObject.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ReplaceJavaStaticMethodWithKotlinAnalog",
    "LocalVariableName",
    "LongLine"
)
class StatementRejectionReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementRejectionReq?>() {
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StatementRejectionReq").append(')')
    }

    /**
     * Index 0 in this table is the comment branch in fromJson, so adding a name here needs a
     * matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "comment",
    )

    public override fun fromJson(reader: JsonReader): StatementRejectionReq {
        var _reader: JsonReader = reader
        var comment: String? = null
        _reader.beginObject()
        while (true) {
            var fieldReader: JsonReader? = null
            if (!_reader.hasNext()) break
            // selectName returns -1 for any name not in options, so unknown keys are skipped
            // rather than rejected; for example {"comment":"x","extra":1} yields comment "x".
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    fieldReader = _reader
                    comment = stringAdapter.fromJson(_reader)
                    if (comment == null) {
                        // An explicit JSON null for comment fails at once with the reader's path,
                        // while an absent key fails only after the object is closed, through
                        // missingProperty.
                        throw Util.unexpectedNull("comment", "comment", fieldReader)
                    }
                }
            }
        }
        _reader.endObject()
        return StatementRejectionReq(
            comment = comment ?: throw Util.missingProperty("comment", "comment", _reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: StatementRejectionReq?) {
        var _writer: JsonWriter = writer
        // A null argument is rejected instead of being written; wrapping this adapter with
        // nullSafe() makes it emit JSON null.
        var nonNullValue: StatementRejectionReq = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        _writer.beginObject()
        _writer.name("comment")
        stringAdapter.toJson(_writer, nonNullValue.comment)
        _writer.endObject()
    }
}
