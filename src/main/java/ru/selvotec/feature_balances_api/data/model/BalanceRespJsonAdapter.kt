/*
 * Converts between a JSON object and BalanceResp using Moshi. fromJson reads the object in one
 * pass and matches each key against a fixed name table. It parses each value with a nested adapter
 * taken from the Moshi instance at construction and keeps it in a local. Only after the object
 * closes does it check that the required values were seen and build the model. toJson writes the
 * eight keys back in a fixed order through the same nested adapters.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp
import java.math.BigDecimal

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName")
internal class BalanceRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceResp>() {
    /**
     * Key order here fixes the index selectName returns: 0 is id, 4 is value (balance), 5 is
     * frozen (frozenBalance) and 7 is messages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "icon", "title", "description", "value", "frozen", "permissions", "messages"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")
    private val iconAdapter: JsonAdapter<IconResp> = moshi.adapter(IconResp::class.java,
        emptySet(), "icon")
    /**
     * One adapter serves both title and description, just as balanceAdapter below serves both
     * value and frozen.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")
    private val balanceAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "balance")
    private val permissionsAdapter: JsonAdapter<BalanceResp.PermissionsResp?> =
        moshi.adapter(BalanceResp.PermissionsResp::class.java, emptySet(), "permissions")
    private val messagesAdapter: JsonAdapter<BalanceResp.MessagesResp> =
        moshi.adapter(BalanceResp.MessagesResp::class.java, emptySet(), "messages")

    /**
     * Capacity 33 is the exact result length: 21 prefix characters, 11 for BalanceResp and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BalanceResp").append(')')
    }

    override fun fromJson(reader: JsonReader): BalanceResp {
        var id: Long? = null
        var icon: IconResp? = null
        var title: String? = null
        var description: String? = null
        var balance: BigDecimal? = null
        var frozenBalance: BigDecimal? = null
        var permissions: BalanceResp.PermissionsResp? = null
        var messages: BalanceResp.MessagesResp? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and an
            // unknown key (index -1) is skipped together with its value.
            when (reader.selectName(options)) {
                // For id, icon and messages, a JSON null throws at once via unexpectedNull, while
                // an absent key is only caught after the loop.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> title = titleAdapter.fromJson(reader)
                3 -> description = titleAdapter.fromJson(reader)
                4 -> balance = balanceAdapter.fromJson(reader)
                5 -> frozenBalance = balanceAdapter.fromJson(reader)
                6 -> permissions = permissionsAdapter.fromJson(reader)
                7 -> messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only id and icon gets through the loop but throws
        // missingProperty for messages here, so no partial model is returned.
        return BalanceResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title,
            description = description,
            balance = balance,
            frozenBalance = frozenBalance,
            permissions = permissions,
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    /**
     * A null model throws, and every key is emitted with its field handed to the nested adapter as
     * it is.
     */
    override fun toJson(writer: JsonWriter, value: BalanceResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        titleAdapter.toJson(writer, value.description)
        writer.name("value")
        balanceAdapter.toJson(writer, value.balance)
        writer.name("frozen")
        balanceAdapter.toJson(writer, value.frozenBalance)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
