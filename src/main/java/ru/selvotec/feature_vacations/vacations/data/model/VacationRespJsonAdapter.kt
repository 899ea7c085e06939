/*
 * Reads and writes a VacationResp JSON object, handing each nested object to its own adapter taken
 * from the Moshi instance. fromJson scans keys in any order, holding each value in a nullable
 * local; after endObject it builds the response, throwing if id, date_from or date_to is absent or
 * null, while the five optional fields simply stay null when their keys are missing. Unknown keys
 * are skipped, so extra fields in the payload do not break parsing. toJson writes all eight keys
 * in a fixed order, passing each optional value, null or not, to its nested adapter.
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
class VacationRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VacationResp>() {
    /**
     * The order here must match the branches in fromJson: selectName returns the index of the
     * matched name, so 0 is id and 7 is abilities.
     */
    private val options: Options = Options.of("id", "vacation_kind",
            "date_from", "date_to", "status", "confirmation_notice", "rescheduling_statement",
            "abilities")

    /**
     * One String adapter is shared by id, date_from and date_to.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Typed nullable because the matching properties are optional; fromJson stores this adapter's
     * result without any null check.
     */
    private val vacationKindAdapter: JsonAdapter<VacationResp.VacationKindResp?> =
            moshi.adapter(VacationResp.VacationKindResp::class.java, emptySet(), "vacationKind")

    private val statusAdapter: JsonAdapter<VacationResp.StatusResp?> =
            moshi.adapter(VacationResp.StatusResp::class.java, emptySet(), "status")

    private val confirmationNoticeAdapter:
            JsonAdapter<VacationResp.ConfirmationNoticeResp?> =
            moshi.adapter(VacationResp.ConfirmationNoticeResp::class.java, emptySet(),
            "confirmationNotice")

    private val reschedulingStatementAdapter:
            JsonAdapter<VacationResp.ReschedulingStatementResp?> =
            moshi.adapter(VacationResp.ReschedulingStatementResp::class.java, emptySet(),
            "reschedulingStatement")

    private val abilitiesAdapter: JsonAdapter<VacationResp.AbilitiesResp?> =
            moshi.adapter(VacationResp.AbilitiesResp::class.java, emptySet(), "abilities")

    public override fun fromJson(reader: JsonReader): VacationResp {
        var id: String? = null
        var vacationKind: VacationResp.VacationKindResp? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        var status: VacationResp.StatusResp? = null
        var confirmationNotice: VacationResp.ConfirmationNoticeResp? = null
        var reschedulingStatement: VacationResp.ReschedulingStatementResp? = null
        var abilities: VacationResp.AbilitiesResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required string: an explicit JSON null throws unexpectedNull here rather than
                // reaching the missing-property check.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Unlike the required fields, whatever the nested adapter returns is kept as is,
                // and an omitted key leaves vacationKind null.
                1 -> vacationKind = vacationKindAdapter.fromJson(reader)
                2 -> dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom",
                        "date_from", reader)
                3 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "date_to",
                        reader)
                4 -> status = statusAdapter.fromJson(reader)
                5 -> confirmationNotice = confirmationNoticeAdapter.fromJson(reader)
                6 -> reschedulingStatement = reschedulingStatementAdapter.fromJson(reader)
                7 -> abilities = abilitiesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched key and skipValue discards its value,
                    // including a whole nested object or array, keeping the reader aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so the reader sits past this object
        // when fromJson returns or throws.
        reader.endObject()
        // For example {"id":"5","date_from":"a","date_to":"b"} yields a VacationResp with all five
        // optional fields null; removing "id" throws missingProperty for id.
        return VacationResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            vacationKind = vacationKind,
            dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "date_from", reader),
            dateTo = dateTo ?: throw Util.missingProperty("dateTo", "date_to", reader),
            status = status,
            confirmationNotice = confirmationNotice,
            reschedulingStatement = reschedulingStatement,
            abilities = abilities
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VacationResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("vacation_kind")
        // Optional values are handed over even when null, so every key is written on each call.
        vacationKindAdapter.toJson(writer, value_.vacationKind)
        writer.name("date_from")
        stringAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_to")
        stringAdapter.toJson(writer, value_.dateTo)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("confirmation_notice")
        confirmationNoticeAdapter.toJson(writer, value_.confirmationNotice)
        writer.name("rescheduling_statement")
        reschedulingStatementAdapter.toJson(writer, value_.reschedulingStatement)
        writer.name("abilities")
        abilitiesAdapter.toJson(writer, value_.abilities)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of "GeneratedJsonAdapter(VacationResp)": 21 + 12 + 1.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("VacationResp").append(')')
        }
}
