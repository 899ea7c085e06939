/*
 * Converts the nine per-status counts of a bid statistics response between JSON objects and
 * StatResp values using Moshi. fromJson walks the object once, matching each key against a fixed
 * name table, sending every value through one shared Long adapter and keeping results in local
 * nullable slots. Only after the object closes does it build StatResp, so a missing key is
 * reported at that point rather than during the scan. toJson writes the same nine keys back in
 * table order, mapping inWork to "in_work". The adapter keeps no mutable state between calls.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_orders_impl.orders.data.model.BidStatResp.StatResp

/**
 * JSON adapter for [BidStatResp.StatResp].
 */
internal class BidStatResp_StatRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatResp>() {
    /**
     * The when branches in fromJson depend on this index order: "assigned" is 0 and "rework" is 8,
     * so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assigned",
            "bid", "canceled", "confirmation", "done", "in_work", "payed", "refused",
            "rework")

    /**
     * One adapter serves all nine fields because each is a non-null Long; it is looked up once at
     * construction and reused on every call.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "assigned")

    override fun fromJson(reader: JsonReader): StatResp {
        // Each slot stays null until its key is read, which is how the code tells an absent key
        // from a read value after the loop.
        var assigned: Long? = null
        var bid: Long? = null
        var canceled: Long? = null
        var confirmation: Long? = null
        var done: Long? = null
        var inWork: Long? = null
        var payed: Long? = null
        var refused: Long? = null
        var rework: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; both the name and its whole value,
            // however nested, must be skipped to keep the reader on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once through Util.unexpectedNull, naming both
                // the Kotlin property and the JSON key; a repeated key simply overwrites the
                // earlier value.
                0 -> assigned = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("assigned", "assigned", reader)
                1 -> bid = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bid", "bid", reader)
                2 -> canceled = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canceled", "canceled", reader)
                3 -> confirmation = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("confirmation", "confirmation", reader)
                4 -> done = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("done", "done", reader)
                // This is the only field whose Kotlin name and JSON name differ, so its errors
                // cite "inWork" and "in_work" together.
                5 -> inWork = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("inWork", "in_work", reader)
                6 -> payed = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payed", "payed", reader)
                7 -> refused = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refused", "refused", reader)
                8 -> rework = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rework", "rework", reader)
            }
        }
        reader.endObject()
        // Any key never seen makes Util.missingProperty throw; for input {"assigned":1} alone, the
        // first failure reported is for "bid", since the arguments are checked in this order.
        return StatResp(
            assigned = assigned ?: throw Util.missingProperty("assigned", "assigned", reader),
            bid = bid ?: throw Util.missingProperty("bid", "bid", reader),
            canceled = canceled ?: throw Util.missingProperty("canceled", "canceled", reader),
            confirmation = confirmation ?: throw Util.missingProperty("confirmation", "confirmation", reader),
            done = done ?: throw Util.missingProperty("done", "done", reader),
            inWork = inWork ?: throw Util.missingProperty("inWork", "in_work", reader),
            payed = payed ?: throw Util.missingProperty("payed", "payed", reader),
            refused = refused ?: throw Util.missingProperty("refused", "refused", reader),
            rework = rework ?: throw Util.missingProperty("rework", "rework", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers who need nullable output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StatResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assigned")
        longAdapter.toJson(writer, value.assigned)
        writer.name("bid")
        longAdapter.toJson(writer, value.bid)
        writer.name("canceled")
        longAdapter.toJson(writer, value.canceled)
        writer.name("confirmation")
        longAdapter.toJson(writer, value.confirmation)
        writer.name("done")
        longAdapter.toJson(writer, value.done)
        writer.name("in_work")
        longAdapter.toJson(writer, value.inWork)
        writer.name("payed")
        longAdapter.toJson(writer, value.payed)
        writer.name("refused")
        longAdapter.toJson(writer, value.refused)
        writer.name("rework")
        longAdapter.toJson(writer, value.rework)
        writer.endObject()
    }

    /**
     * The capacity 42 matches the result length: 21 characters for "GeneratedJsonAdapter(", 20 for
     * "BidStatResp.StatResp" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("BidStatResp.StatResp").append(')')
		}
}
