/*
 * Reads and writes StatementReq.ApprovalRes as a JSON object with three required strings:
 * approver_id, approver_position_id and approval_template_id. All three properties share one
 * String adapter obtained from Moshi at construction. fromJson matches keys against the options
 * table and skips unknown ones. It rejects explicit nulls at once and rejects absent keys after
 * the object closes. toJson writes the three keys in that same order.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq.ApprovalRes

@Suppress(
    "DEPRECATION",
    "ReplaceJavaStaticMethodWithKotlinAnalog",
    "LocalVariableName",
    "LongLine"
)
class StatementReq_ApprovalResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApprovalRes?>() {
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StatementReq.ApprovalRes").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("approver_id",
            "approver_position_id", "approval_template_id")

    /**
     * One adapter serves all three properties because each one is a non-null String, and
     * "approverId" is only the field name passed to Moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "approverId")

    public override fun fromJson(reader: JsonReader): ApprovalRes {
        var _reader: JsonReader = reader
        var approverId: String? = null
        var approverPositionId: String? = null
        var approvalTemplateId: String? = null
        _reader.beginObject()
        while (true) {
            var fieldReader: JsonReader? = null
            if (!_reader.hasNext()) break
            // Indices follow the order of options: 0 approver_id, 1 approver_position_id, 2
            // approval_template_id; -1 marks an unlisted key, which is skipped together with its
            // value.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    fieldReader = _reader
                    approverId = stringAdapter.fromJson(_reader)
                    // fieldReader is the same reader that just read the value, so the error
                    // reports the path of the null value.
                    if (approverId == null) {
                        throw Util.unexpectedNull("approverId", "approver_id", fieldReader)
                    }
                }
                1 -> {
                    fieldReader = _reader
                    approverPositionId = stringAdapter.fromJson(_reader)
                    if (approverPositionId == null) {
                        throw Util.unexpectedNull("approverPositionId", "approver_position_id",
                            fieldReader)
                    }
                }
                2 -> {
                    fieldReader = _reader
                    approvalTemplateId = stringAdapter.fromJson(_reader)
                    if (approvalTemplateId == null) {
                        throw Util.unexpectedNull("approvalTemplateId", "approval_template_id",
                            fieldReader)
                    }
                }
            }
        }
        _reader.endObject()
        // The checks run in constructor-argument order, so when approver_id and
        // approval_template_id are both absent, the error names approverId.
        return ApprovalRes(
            approverId = approverId ?: throw Util.missingProperty("approverId", "approver_id", _reader),
            approverPositionId = approverPositionId ?: throw Util.missingProperty("approverPositionId", "approver_position_id", _reader),
            approvalTemplateId = approvalTemplateId ?: throw Util.missingProperty("approvalTemplateId", "approval_template_id", _reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApprovalRes?) {
        var _writer: JsonWriter = writer
        // A null value throws here; wrapping the adapter with nullSafe() writes JSON null instead.
        var nonNullValue: ApprovalRes = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        _writer.beginObject()
        _writer.name("approver_id")
        stringAdapter.toJson(_writer, nonNullValue.approverId)
        _writer.name("approver_position_id")
        stringAdapter.toJson(_writer, nonNullValue.approverPositionId)
        _writer.name("approval_template_id")
        stringAdapter.toJson(_writer, nonNullValue.approvalTemplateId)
        _writer.endObject()
    }
}
