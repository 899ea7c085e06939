package ru.selvotec.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.selvotec.core.data.entity.IconResp
import com.squareup.moshi.internal.Util

/**
 * A JSON (de)serializer for [ApplicationResp.AccountResp].
 *
 * What it does
 * - Deserializes JSON into an AccountResp instance by reading fields 'icon', 'title', and 'description'.
 * - Serializes an AccountResp instance into JSON by writing the same fields.
 *
 * Nullability profile
 * - Required properties (must be present and non-null):
 *   - icon: IconResp
 *   - title: String
 *   - description: String
 * - There are no nullable or optional properties in AccountResp.
 * - If any required property is missing, an exception is thrown.
 * - If any required property is explicitly null, an exception is thrown.
 * - Unknown JSON properties are skipped by the reader.
 *
 * Serialization behavior
 * - Writes: icon, title, description (in that order).
 * - Null handling:
 *   - toJson(null) throws NullPointerException. Use .nullSafe() if you expect nulls.
 *
 * Dependencies and components
 * - Delegates value adaptation to adapters for [IconResp] and String, obtained from the provided Moshi.
 * - Uses JsonReader.Options for name matching:
 *   - 'icon', 'title', 'description'
 * - Name indexes semantics:
 *   - 0 -> icon
 *   - 1 -> title
 *   - 2 -> description
 *   - -1 -> unknown (skipped via skipName/skipValue)
 */
class ApplicationResp_AccountRespJsonAdapter(
    moshi: Moshi
): JsonAdapter<ApplicationResp.AccountResp>() {
    /**
     * The index of each name is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "description")
    private val iconAdapter: JsonAdapter<IconResp> =
        moshi.adapter(IconResp::class.java, emptySet(), "icon")
    /**
     * One String adapter reads both title and description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Required fields start null so the end of the loop can tell missing from present.
     */
    override fun fromJson(reader: JsonReader): ApplicationResp.AccountResp {
        var icon: IconResp? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws immediately rather than leaving the field
                // unset.
                0 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                    reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned when the
                    // unknown value is an object or array.
                    reader.skipValue()
                }
            }
        }
        // Validation runs only after the whole object is consumed, so the first missing field in
        // order icon, title, description is reported.
        reader.endObject()
        return ApplicationResp.AccountResp(
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * All three keys are always written; none can be null in the model.
     */
    override fun toJson(writer: JsonWriter, value: ApplicationResp.AccountResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApplicationResp.AccountResp)"
    }
}
