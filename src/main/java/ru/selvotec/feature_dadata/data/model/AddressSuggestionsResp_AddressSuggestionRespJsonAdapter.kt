/*
 * Converts one suggestion between JSON and AddressSuggestionResp for Moshi. The text value goes
 * through Moshi's String adapter and the data object through the adapter Moshi supplies for
 * AddressSuggestionsDataResp; both are obtained once, at construction. fromJson collects the two
 * fields in any order and skips other keys. It checks that both are present only after the object
 * closes.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("DEPRECATION")
class AddressSuggestionsResp_AddressSuggestionRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp>() {

    /**
     * selectName returns 0 for value, 1 for data and -1 for anything else, which drives the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val dataAdapter:
        JsonAdapter<AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp> =
        moshi.adapter(AddressSuggestionsResp.AddressSuggestionResp
            .AddressSuggestionsDataResp::class.java, emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): AddressSuggestionsResp.AddressSuggestionResp {
        var value: String? = null
        var data: AddressSuggestionsResp.AddressSuggestionResp.AddressSuggestionsDataResp? = null

        with(reader) {
            beginObject()

            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for value or data throws immediately rather than waiting for the
                    // final check.
                    0 ->
                        value = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                reader,
                            )
                    1 ->
                        data = dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
        }

        // Missing keys are detected only here: for example {"value": "x"} parses fully, then
        // throws a missing-property error for data.
        return AddressSuggestionsResp.AddressSuggestionResp(
            value = value ?: throw Util.missingProperty("value__",
                "value", reader),
            data = data ?: throw Util.missingProperty("data_",
                "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: AddressSuggestionsResp.AddressSuggestionResp?) {
        // Writing null throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // Keys are always written in the order value then data, whatever their order was in the
        // input.
        with(writer) {
            beginObject()
            name("value")
            stringAdapter.toJson(writer, value.value)
            name("data")
            dataAdapter.toJson(writer, value.data)
            endObject()
        }
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AddressSuggestionsResp.AddressSuggestionResp)"
}
