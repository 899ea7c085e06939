/*
 * Reads and writes StatementReq.AuthorResp as a JSON object with two required strings, position_id
 * and department_id, through one shared String adapter. fromJson matches names against the options
 * table and ignores unknown keys. It fails right away on an explicit null and, after endObject, on
 * a missing key. toJson writes position_id and then department_id.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq.AuthorResp

@Suppress(
    "DEPRECATION",
    "ReplaceJavaStaticMethodWithKotlinAnalog",
    "LocalVariableName",
    "LongLine"
)
class StatementReq_AuthorRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorResp?>() {
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StatementReq.AuthorResp").append(')')
    }

    /**
     * Index 0 is position_id and index 1 is department_id, and the when branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position_id", "department_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "positionId")

    public override fun fromJson(reader: JsonReader): AuthorResp {
        var _reader: JsonReader = reader
        var positionId: String? = null
        var departmentId: String? = null
        _reader.beginObject()
        while (true) {
            var fieldReader: JsonReader? = null
            if (!_reader.hasNext()) break
            // A key that appears twice is read twice, and its later value replaces the earlier
            // one.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    fieldReader = _reader
                    positionId = stringAdapter.fromJson(_reader)
                    // Throwing as soon as the value is read keeps the reader's path pointing at
                    // the offending null.
                    if (positionId == null) {
                        throw Util.unexpectedNull("positionId", "position_id", fieldReader)
                    }
                }
                1 -> {
                    fieldReader = _reader
                    departmentId = stringAdapter.fromJson(_reader)
                    if (departmentId == null) {
                        throw Util.unexpectedNull("departmentId", "department_id", fieldReader)
                    }
                }
            }
        }
        _reader.endObject()
        // A missing key is only detected here, after the whole object has been consumed; for
        // {"position_id":"p"} the error names departmentId.
        return AuthorResp(
            positionId = positionId ?: throw Util.missingProperty("positionId", "position_id", _reader),
            departmentId = departmentId ?: throw Util.missingProperty("departmentId", "department_id", _reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: AuthorResp?) {
        var _writer: JsonWriter = writer
        // A null AuthorResp is rejected; nullSafe() is needed to write JSON null.
        var nonNullValue: AuthorResp = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        _writer.beginObject()
        _writer.name("position_id")
        stringAdapter.toJson(_writer, nonNullValue.positionId)
        _writer.name("department_id")
        stringAdapter.toJson(_writer, nonNullValue.departmentId)
        _writer.endObject()
    }
}
