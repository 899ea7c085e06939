/*
 * Converts ActsInfoRes to and from a flat JSON object of five optional integer counters. One
 * nullable Int adapter, obtained once from Moshi, handles every field, because all five share the
 * type Int?. fromJson starts each counter at null, fills it when its key appears and skips unknown
 * keys. It never fails on a missing or null value. toJson writes all five keys in a fixed order,
 * nulls included.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActsInfoResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActsInfoRes>() {
    /**
     * The position of each key is the branch number used in fromJson. Reordering this list without
     * changing the when branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cancelled",
            "done",
            "in_processing",
            "pending_company_signature",
            "pending_employee_signature",
        )

    /**
     * javaObjectType selects the boxed Integer class, which matches the nullable Int? type of all
     * five fields. The "cancelled" label is just the name passed for this shared adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "cancelled",
        )

    override fun fromJson(reader: JsonReader): ActsInfoRes {
        reader.beginObject()
        var cancelled: Int? = null
        var done: Int? = null
        var inProcessing: Int? = null
        var pendingCompanySignature: Int? = null
        var pendingEmployeeSignature: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // None of the branches checks for null. For example, {"done":null,"cancelled":3}
                // gives done = null and cancelled = 3.
                0 ->
                    cancelled =
                        nullableIntAdapter.fromJson(reader)
                1 ->
                    done =
                        nullableIntAdapter.fromJson(reader)
                2 ->
                    inProcessing =
                        nullableIntAdapter.fromJson(reader)
                3 ->
                    pendingCompanySignature =
                        nullableIntAdapter.fromJson(reader)
                4 ->
                    pendingEmployeeSignature =
                        nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so {} yields an ActsInfoRes with all five counts
        // null.
        return ActsInfoRes(
            cancelled = cancelled,
            done = done,
            inProcessing = inProcessing,
            pendingCompanySignature = pendingCompanySignature,
            pendingEmployeeSignature = pendingEmployeeSignature,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActsInfoRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancelled")
        // Null counts are still written, so the output always contains all five keys.
        nullableIntAdapter.toJson(writer, value_.cancelled)
        writer.name("done")
        nullableIntAdapter.toJson(writer, value_.done)
        writer.name("in_processing")
        nullableIntAdapter.toJson(writer, value_.inProcessing)
        writer.name("pending_company_signature")
        nullableIntAdapter.toJson(writer, value_.pendingCompanySignature)
        writer.name("pending_employee_signature")
        nullableIntAdapter.toJson(writer, value_.pendingEmployeeSignature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActsInfoRes)"
}
