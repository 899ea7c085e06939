/*
 * Reads and writes StatementReq.SubstitutionRes as a JSON object with two required strings,
 * placeholder_code and value, through one shared String adapter. fromJson skips names that are not
 * in options and rejects explicit nulls immediately. After endObject it rejects either key if it
 * is absent. toJson writes placeholder_code first and value second.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq.SubstitutionRes

@Suppress(
    "DEPRECATION",
    "ReplaceJavaStaticMethodWithKotlinAnalog",
    "LocalVariableName",
    "LongLine"
)
class StatementReq_SubstitutionResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubstitutionRes?>() {
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("StatementReq.SubstitutionRes").append(')')
    }

    /**
     * Index 0 is placeholder_code and index 1 is value, matching the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("placeholder_code", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "placeholderCode")

    public override fun fromJson(reader: JsonReader): SubstitutionRes {
        var _reader: JsonReader = reader
        var placeholderCode: String? = null
        // The local is called value_ but still holds the JSON "value" field; it is passed to the
        // constructor as value.
        var value_: String? = null
        _reader.beginObject()
        while (true) {
            var fieldReader: JsonReader? = null
            if (!_reader.hasNext()) break
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    fieldReader = _reader
                    placeholderCode = stringAdapter.fromJson(_reader)
                    if (placeholderCode == null) {
                        throw Util.unexpectedNull("placeholderCode", "placeholder_code", fieldReader)
                    }
                }
                1 -> {
                    fieldReader = _reader
                    value_ = stringAdapter.fromJson(_reader)
                    if (value_ == null) {
                        // Errors for this property name it value__ and pair it with the JSON key
                        // value, both here and in the missingProperty check below.
                        throw Util.unexpectedNull("value__", "value", fieldReader)
                    }
                }
            }
        }
        _reader.endObject()
        // The required checks run in argument order, so {} fails on placeholderCode before value
        // is checked.
        return SubstitutionRes(
            placeholderCode = placeholderCode ?: throw Util.missingProperty("placeholderCode", "placeholder_code", _reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", _reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: SubstitutionRes?) {
        var _writer: JsonWriter = writer
        // A null SubstitutionRes throws instead of being written; wrap the adapter with nullSafe()
        // to allow JSON null.
        var nonNullValue: SubstitutionRes = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        _writer.beginObject()
        _writer.name("placeholder_code")
        stringAdapter.toJson(_writer, nonNullValue.placeholderCode)
        _writer.name("value")
        stringAdapter.toJson(_writer, nonNullValue.value)
        _writer.endObject()
    }
}
