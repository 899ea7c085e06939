/*
 * Reads and writes WithdrawalSettingsResp JSON with Moshi's streaming API. fromJson gathers the
 * three nested objects into nullable locals while scanning keys and builds the result only after
 * endObject. toJson writes the same three keys in a fixed order. Each nested value goes through an
 * adapter looked up from the Moshi instance once at construction.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class WithdrawalSettingsRespJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawalSettingsResp>() {
    /**
     * selectName returns the position of the matched name in this list, and the when branches
     * below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commissions",
        "limits",
        "withdrawn"
    )

    private val commissionsAdapter: JsonAdapter<CommissionsResp> =
        moshi.adapter(CommissionsResp::class.java, emptySet<Annotation>(), "commissions")

    private val limitsAdapter: JsonAdapter<LimitsResp> =
        moshi.adapter(LimitsResp::class.java, emptySet<Annotation>(), "limits")

    private val withdrawnAdapter: JsonAdapter<WithdrawnResp> =
        moshi.adapter(WithdrawnResp::class.java, emptySet<Annotation>(), "withdrawn")

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(WithdrawalSettingsResp)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WithdrawalSettingsResp {
        var commissions: CommissionsResp? = null
        var limits: LimitsResp? = null
        var withdrawn: WithdrawnResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for any of the three keys throws immediately, and a
                    // repeated key overwrites the earlier value.
                    commissions = this.commissionsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("commissions", "commissions", reader)
                }
                1 -> {
                    limits = this.limitsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("limits", "limits", reader)
                }
                2 -> {
                    withdrawn = this.withdrawnAdapter.fromJson(reader)
                        ?: throw unexpectedNull("withdrawn", "withdrawn", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object holding only limits fails by
        // naming commissions first.
        return WithdrawalSettingsResp(
            commissions ?: throw missingProperty("commissions", "commissions", reader),
            limits ?: throw missingProperty("limits", "limits", reader),
            withdrawn ?: throw missingProperty("withdrawn", "withdrawn", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WithdrawalSettingsResp?) {
        // Writing a null value throws instead of emitting JSON null, so nullSafe() is needed for
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commissions")
        this.commissionsAdapter.toJson(writer, value.commissions)
        writer.name("limits")
        this.limitsAdapter.toJson(writer, value.limits)
        writer.name("withdrawn")
        this.withdrawnAdapter.toJson(writer, value.withdrawn)
        writer.endObject()
    }
}
