/*
 * Reads and writes BankCardFormResult as a JSON object with two required fields, cardId and
 * isDefaultRequisite. Names are matched against a prebuilt options list, and each value is handed
 * to a String or Boolean adapter taken from the given Moshi.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BankCardFormResultJsonAdapter(moshi: Moshi) : JsonAdapter<BankCardFormResult>() {

    /**
     * The order of these names sets the indexes 0 and 1 that fromJson matches, so reordering them
     * swaps the fields.
     */
    private val options = JsonReader.Options.of("cardId", "isDefaultRequisite")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardId")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isDefaultRequisite")

    override fun fromJson(reader: JsonReader): BankCardFormResult {
        var cardId: String? = null
        var isDefaultRequisite: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null such as {"cardId":null} fails here, while an absent key is only
                // caught after the loop; if a key repeats, the last value wins.
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                1 -> isDefaultRequisite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefaultRequisite", "isDefaultRequisite", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields left unset after the loop throw, so {"cardId":"a"} fails on
        // isDefaultRequisite.
        return BankCardFormResult(
            cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            isDefaultRequisite ?: throw Util.missingProperty("isDefaultRequisite", "isDefaultRequisite", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BankCardFormResult?) {
        // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe
        // handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("isDefaultRequisite")
        booleanAdapter.toJson(writer, value.isDefaultRequisite)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankCardFormResult)"
}
