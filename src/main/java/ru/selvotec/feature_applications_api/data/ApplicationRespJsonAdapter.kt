package ru.selvotec.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.time.LocalDateTime
import ru.selvotec.core.data.entity.IconResp
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for data class [ApplicationResp].
 *
 * Deserializes JSON into an ApplicationResp by delegating field reading to sub‑adapters
 * for each property and assembling the final instance from the parsed values.
 *
 * Notable details:
 * - Requires these fields to be present and non‑null during parsing:
 *   - id: Long
 *   - type: String
 *   - icon: IconResp
 *   - title: String
 *   - descriptions: String
 *   - amount: BigDecimal
 *   - theme: String
 *   - date: LocalDateTime (JSON key: "created_at")
 *   Missing or null values cause an exception via Util.missingProperty/unexpectedNull.
 * - Allows these fields to be nullable/optional and will read them as null when not provided:
 *   - error: String?
 *   - errorReason: String? (JSON key: "error_reason")
 *   - receipt: ReceiptResp?
 *   - fromAccount: AccountResp? (JSON key: "from")
 *   - toAccount: AccountResp? (JSON key: "to")
 * - Unknown JSON properties are skipped.
 *
 * Serialization:
 * - Throws a NullPointerException if the provided value is null (the caller should wrap writing in nullSafe()).
 * - Writes JSON object with keys in this order:
 *   "id", "type", "icon", "title", "error", "error_reason", "receipt",
 *   "descriptions", "amount", "theme", "from", "to", "created_at".
 *
 * Sub‑adapters are resolved from the provided Moshi instance for:
 * - Long, String, IconResp, nullable String, ReceiptResp?, BigDecimal, AccountResp?, LocalDateTime.
 */
class ApplicationRespJsonAdapter(
    moshi: Moshi
): JsonAdapter<ApplicationResp>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "icon", "title", "error", "error_reason",
        "receipt", "descriptions", "amount", "theme", "from", "to",
        "created_at"
    )
    /**
     * Uses the primitive long type so a JSON null is reported by the adapter rather than boxed
     * into the field.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves type, title, descriptions and theme; the "type" label only names
     * it in error paths.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val iconAdapter: JsonAdapter<IconResp> =
        moshi.adapter(IconResp::class.java, emptySet(), "icon")
    /**
     * Same String type as stringAdapter but kept separate so error fields may be read as null
     * without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")
    private val receiptAdapter: JsonAdapter<ApplicationResp.ReceiptResp?> =
        moshi.adapter(ApplicationResp.ReceiptResp::class.java, emptySet(), "receipt")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    /**
     * Shared by "from" and "to", which is why its label is fromAccount even when reading
     * toAccount.
     */
    private val accountAdapter: JsonAdapter<ApplicationResp.AccountResp?> =
        moshi.adapter(ApplicationResp.AccountResp::class.java, emptySet(), "fromAccount")
    private val dateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * Locals start null so that after the loop null means the key never appeared, which
     * missingProperty then reports.
     */
    override fun fromJson(reader: JsonReader): ApplicationResp {
        var id: Long? = null
        var type: String? = null
        var icon: IconResp? = null
        var title: String? = null
        var error: String? = null
        var errorReason: String? = null
        var receipt: ApplicationResp.ReceiptResp? = null
        var descriptions: String? = null
        var amount: BigDecimal? = null
        var theme: String? = null
        var fromAccount: ApplicationResp.AccountResp? = null
        var toAccount: ApplicationResp.AccountResp? = null
        var date: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key sent twice is read twice and the last value wins.
            when (reader.selectName(options)) {
                // A present key with a JSON null fails at once here, before the rest of the object
                // is read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Optional fields keep null both when absent and when sent as null; the two cases
                // are not told apart.
                4 -> error = nullableStringAdapter.fromJson(reader)
                5 -> errorReason = nullableStringAdapter.fromJson(reader)
                6 -> receipt = receiptAdapter.fromJson(reader)
                7 -> descriptions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptions", "descriptions", reader)
                8 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                9 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                10 -> fromAccount = accountAdapter.fromJson(reader)
                11 -> toAccount = accountAdapter.fromJson(reader)
                // Errors name the Kotlin property "date" and the JSON key "created_at" so either
                // can be found from the message.
                12 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "created_at", reader)
                -1 -> {
                    // Unknown keys are consumed whole, including nested objects, so new server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before validation so the reader sits after it when a missing
        // property is reported.
        reader.endObject()
        return ApplicationResp(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            error,
            errorReason,
            receipt,
            descriptions ?: throw Util.missingProperty("descriptions", "descriptions", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            theme ?: throw Util.missingProperty("theme", "theme", reader),
            fromAccount,
            toAccount,
            date ?: throw Util.missingProperty("date", "created_at", reader)
        )
    }

    /**
     * Nullable fields are written as explicit JSON nulls, so output always has all thirteen keys
     * in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: ApplicationResp?) {
        // Only a null top-level value throws; callers that may hold null need nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_reason")
        nullableStringAdapter.toJson(writer, value.errorReason)
        writer.name("receipt")
        receiptAdapter.toJson(writer, value.receipt)
        writer.name("descriptions")
        stringAdapter.toJson(writer, value.descriptions)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("theme")
        stringAdapter.toJson(writer, value.theme)
        writer.name("from")
        accountAdapter.toJson(writer, value.fromAccount)
        writer.name("to")
        accountAdapter.toJson(writer, value.toAccount)
        writer.name("created_at")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApplicationResp)"
    }
}
