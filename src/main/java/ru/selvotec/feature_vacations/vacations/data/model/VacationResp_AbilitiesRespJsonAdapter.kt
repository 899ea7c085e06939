/*
 * Parses and writes the abilities object of a vacation, which holds two required boolean flags.
 * fromJson matches keys in any order, keeps each flag in a nullable local so an unseen key is not
 * mistaken for false, and builds the result only after the closing brace, when both flags must
 * have been seen. toJson writes can_confirm and then can_reschedule, sharing one boolean adapter
 * for both.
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
class VacationResp_AbilitiesRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VacationResp.AbilitiesResp>() {
    private val options: Options = Options.of("can_confirm", "can_reschedule")

    /**
     * Boolean::class.java is the primitive boolean type in Kotlin, and this single adapter reads
     * and writes both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "canConfirm")

    public override fun fromJson(reader: JsonReader): VacationResp.AbilitiesResp {
        // Null means the key has not been read yet, a state a plain false could not express.
        var canConfirm: Boolean? = null
        var canReschedule: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example {"can_confirm":true} ends the loop with canReschedule still null, so
                // construction below throws missingProperty for can_reschedule.
                0 -> canConfirm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canConfirm",
                        "can_confirm", reader)
                1 -> canReschedule = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canReschedule",
                        "can_reschedule", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and then its full value are skipped, so the next hasNext
                    // check lands on the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VacationResp.AbilitiesResp(
            canConfirm = canConfirm ?: throw Util.missingProperty("canConfirm", "can_confirm",
                    reader),
            canReschedule = canReschedule ?: throw Util.missingProperty("canReschedule", "can_reschedule",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: VacationResp.AbilitiesResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_confirm")
        booleanAdapter.toJson(writer, value_.canConfirm)
        writer.name("can_reschedule")
        booleanAdapter.toJson(writer, value_.canReschedule)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length of "GeneratedJsonAdapter(VacationResp.AbilitiesResp)": 21 +
     * 26 + 1.
     */
    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("VacationResp.AbilitiesResp").append(')')
        }
}
