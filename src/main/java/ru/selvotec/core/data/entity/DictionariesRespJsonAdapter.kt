/*
 * Maps DictionariesResp to and from a JSON object holding two optional dictionaries, both handled
 * by one DictionaryResp adapter resolved at construction. Either key may be absent or null without
 * error, leaving that field null, and unknown keys are skipped.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictionariesRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DictionariesResp>() {
    /**
     * Indices follow this order: 0 reads into reasons, 1 into banks.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cancel_receipt_reasons", "sbp_banks")
    /**
     * The reasons label appears in errors raised while parsing banks as well, since this one
     * adapter serves both fields.
     */
    private val nullableDictionaryRespAdapter: JsonAdapter<DictionaryResp?> =
        moshi.adapter(
            DictionaryResp::class.java,
            emptySet(),
            "reasons",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DictionariesResp)"

    override fun fromJson(reader: JsonReader): DictionariesResp {
        reader.beginObject()
        var reasons: DictionaryResp? = null
        var banks: DictionaryResp? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A malformed dictionary still fails here, because the inner adapter enforces its
                // own required fields.
                0 ->
                    reasons = nullableDictionaryRespAdapter.fromJson(reader)

                1 ->
                    banks = nullableDictionaryRespAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DictionariesResp(
            reasons,
            banks,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DictionariesResp?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancel_receipt_reasons")
        nullableDictionaryRespAdapter.toJson(
            writer,
            value_.reasons,
        )
        // Keys are always written in this order, whatever order they were read in.
        writer.name("sbp_banks")
        nullableDictionaryRespAdapter.toJson(
            writer,
            value_.banks,
        )
        writer.endObject()
    }
}
