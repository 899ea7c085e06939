/*
 * Reads and writes the top-level suggestion response for Moshi. Each list element is handed to the
 * adapter Moshi resolves for AddressSuggestionResp. fromJson walks the object's keys, keeps only
 * suggestions and skips all others, then builds the response once the object is closed. toJson
 * writes the single key back.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class AddressSuggestionsRespJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSuggestionsResp>() {

    /**
     * selectName returns 0 for suggestions and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    private val suggestionsAdapter: JsonAdapter<List<AddressSuggestionsResp.AddressSuggestionResp>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AddressSuggestionsResp.AddressSuggestionResp::class.java,
            ),
            emptySet(),
            "suggestions",
        )

    override fun fromJson(reader: JsonReader): AddressSuggestionsResp {
        var suggestions: List<AddressSuggestionsResp.AddressSuggestionResp>? = null

        with(reader) {
            beginObject()

            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for suggestions fails at once, and a repeated key keeps the last
                    // value read.
                    0 ->
                        suggestions = suggestionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "suggestions",
                                "suggestions",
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

        // A response with no suggestions key throws here, after endObject, so an empty list is
        // valid but an absent one is not.
        return AddressSuggestionsResp(
            suggestions = suggestions ?: throw Util.missingProperty(
                "suggestions",
                "suggestions",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressSuggestionsResp?) {
        // Null input is refused, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            beginObject()
            name("suggestions")
            suggestionsAdapter.toJson(writer, value.suggestions)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressSuggestionsResp)"
}
