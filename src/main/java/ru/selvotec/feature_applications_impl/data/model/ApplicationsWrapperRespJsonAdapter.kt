/*
 * Moshi adapter that decodes and encodes ApplicationsWrapperResp, whose items list and meta object
 * are both required. fromJson walks the object once, routing each key by its Options index to the
 * list adapter or the meta adapter and skipping anything else, then checks both were seen before
 * building the result. toJson writes items, then meta, in that fixed order.
 */
package ru.selvotec.feature_applications_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import ru.selvotec.feature_applications_api.data.ApplicationResp

class ApplicationsWrapperRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationsWrapperResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items", "meta")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can resolve an ApplicationResp
     * adapter for every list entry.
     */
    private val listOfApplicationRespAdapter: JsonAdapter<List<ApplicationResp>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApplicationResp::class.java),
            emptySet(),
            "items"
        )

    private val applicationsMetaRespAdapter: JsonAdapter<ApplicationsMetaResp> =
        moshi.adapter(ApplicationsMetaResp::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ApplicationsWrapperResp? {
        var items: List<ApplicationResp>? = null
        var meta: ApplicationsMetaResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for items throws at once via unexpectedNull, naming the
                // field and the reader's path.
                0 -> items = listOfApplicationRespAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                // The same rule holds for meta: null is rejected even though the meta object's own
                // fields may be null.
                1 -> meta = applicationsMetaRespAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, nested values included, and don't count
                    // toward the required fields.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws; for example
        // {"items":[]} without meta fails here.
        return ApplicationsWrapperResp(
                                       items = items ?: throw Util.missingProperty("items", "items", reader),
                                       meta = meta ?: throw Util.missingProperty("meta", "meta", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApplicationsWrapperResp?) {
        // Writing a null value directly fails; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfApplicationRespAdapter.toJson(writer, value.items)
        writer.name("meta")
        applicationsMetaRespAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 characters for the prefix, 23 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApplicationsWrapperResp").append(')')
    }
}
