/*
 * Maps the rescheduling statement object, whose only known key is statement_id, to and from
 * ReschedulingStatementResp. fromJson walks the object's keys, skips any other key with its value,
 * and builds the result only after the closing brace, throwing if statement_id was null or never
 * seen. toJson writes that single key inside an object.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "UnnecessaryOptInAnnotation")
class VacationResp_ReschedulingStatementRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VacationResp.ReschedulingStatementResp>() {
    /**
     * selectName returns 0 for statement_id and -1 for any other name.
     */
    private val options: Options = Options.of("statement_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "statementId")

    public override fun fromJson(reader: JsonReader): VacationResp.ReschedulingStatementResp {
        var statementId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If statement_id appears twice, the later value replaces the earlier one.
                0 -> statementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementId",
                        "statement_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key is skipped first and then its entire value, so a nested
                    // object does not throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a non-null statement_id lets construction proceed; for example {"other":1} throws
        // missingProperty for statementId.
        return VacationResp.ReschedulingStatementResp(
            statementId = statementId ?: throw Util.missingProperty("statementId", "statement_id",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VacationResp.ReschedulingStatementResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statement_id")
        stringAdapter.toJson(writer, value_.statementId)
        writer.endObject()
    }

    /**
     * Capacity 60 is the exact length of
     * "GeneratedJsonAdapter(VacationResp.ReschedulingStatementResp)": 21 + 38 + 1.
     */
    public override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("VacationResp.ReschedulingStatementResp")
                    .append(')')
        }
}
