/*
 * Converts withdrawal preview JSON objects to WithdrawalPreviewResp and back with Moshi's
 * streaming reader and writer. fromJson walks the object key by key, matches each name against the
 * options table and hands the value to a delegate adapter fetched once from the Moshi instance at
 * construction. Amount, commission, amount_with_commission and has_commission are required and
 * non-null, while commissions, limits and withdrawn may be left null. toJson writes all seven keys
 * in one fixed order and does not check any field for null before writing it.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.math.BigDecimal

class WithdrawalPreviewRespJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawalPreviewResp>() {
    /**
     * selectName returns a name's position in this list, and the when branches below depend on
     * that exact order, so inserting a name shifts every later index.
     */
    private val options: Options = Options.of(
        "amount",
        "commission",
        "amount_with_commission",
        "has_commission",
        "commissions",
        "limits",
        "withdrawn"
    )

    /**
     * This one BigDecimal delegate reads and writes amount, commission and amount_with_commission.
     */
    private val amountAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val hasCommissionAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasCommission")

    private val commissionsAdapter: JsonAdapter<CommissionsResp> =
        moshi.adapter(CommissionsResp::class.java, emptySet(), "commissions")

    private val limitsAdapter: JsonAdapter<LimitsResp> =
        moshi.adapter(LimitsResp::class.java, emptySet(), "limits")

    private val withdrawnAdapter: JsonAdapter<WithdrawnResp> =
        moshi.adapter(WithdrawnResp::class.java, emptySet(), "withdrawn")

    override fun toString(): String {
        return "GeneratedJsonAdapter(WithdrawalPreviewResp)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WithdrawalPreviewResp {

        reader.beginObject()
        var amount: BigDecimal? = null
        var commission: BigDecimal? = null
        var amountWithCommission: BigDecimal? = null
        var hasCommission: Boolean? = null
        var commissions: CommissionsResp? = null
        var limits: LimitsResp? = null
        var withdrawn: WithdrawnResp? = null

        // Duplicate keys are not rejected: a later occurrence overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, while an
                    // absent key is caught only after the loop by missingProperty.
                    if (amount == null) throw unexpectedNull("amount", "amount", reader)
                }

                1 -> {
                    commission = amountAdapter.fromJson(reader)
                    if (commission == null) throw unexpectedNull(
                        "commission",
                        "commission",
                        reader
                    )
                }

                2 -> {
                    amountWithCommission = amountAdapter.fromJson(reader)
                    if (amountWithCommission == null) throw unexpectedNull(
                        "amountWithCommission",
                        "amount_with_commission",
                        reader
                    )
                }

                3 -> {
                    hasCommission = hasCommissionAdapter.fromJson(reader)
                    if (hasCommission == null) throw unexpectedNull(
                        "hasCommission",
                        "has_commission",
                        reader
                    )
                }

                // Whatever these delegates return, including null, is stored without any
                // unexpectedNull check.
                4 -> commissions = commissionsAdapter.fromJson(reader)
                5 -> limits = limitsAdapter.fromJson(reader)
                6 -> withdrawn = withdrawnAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names give -1, and both the name and its whole value, nested or not,
                    // are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }

        reader.endObject()
        // Required fields are checked in declaration order, so for {"amount": 1, "foo": 2} the
        // unknown foo is skipped and commission is reported as the missing property.
        if (amount == null) throw missingProperty("amount", "amount", reader)
        if (commission == null) throw missingProperty("commission", "commission", reader)
        if (amountWithCommission == null) throw missingProperty(
            "amountWithCommission",
            "amount_with_commission",
            reader
        )
        if (hasCommission == null) throw missingProperty("hasCommission", "has_commission", reader)
        // The !! assertions cannot fail because each required local was checked just above, and
        // the three optional values pass through unchanged.
        return WithdrawalPreviewResp(
            amount!!,
            commission!!,
            amountWithCommission!!,
            hasCommission!!,
            commissions,
            limits,
            withdrawn
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WithdrawalPreviewResp?) {
        // A null value is rejected outright, and callers must wrap the adapter with nullSafe() to
        // emit JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("commission")
        amountAdapter.toJson(writer, value.commission)
        writer.name("amount_with_commission")
        amountAdapter.toJson(writer, value.amountWithCommission)
        writer.name("has_commission")
        hasCommissionAdapter.toJson(writer, value.hasCommission)
        writer.name("commissions")
        commissionsAdapter.toJson(writer, value.commissions)
        writer.name("limits")
        limitsAdapter.toJson(writer, value.limits)
        writer.name("withdrawn")
        withdrawnAdapter.toJson(writer, value.withdrawn)
        writer.endObject()
    }

}
