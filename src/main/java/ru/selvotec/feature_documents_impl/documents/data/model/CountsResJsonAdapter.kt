/*
 * Maps CountsRes to and from a JSON object with the keys need_contractor_signing,
 * need_company_signing and signed. All three counts are optional. fromJson starts each at null,
 * fills only the ones present and skips unknown keys. It never throws for a missing or null count,
 * so an empty object {} yields CountsRes(null, null, null).
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CountsResJsonAdapter(moshi: Moshi) : JsonAdapter<CountsRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("need_contractor_signing", "need_company_signing",
        "signed")

    /**
     * One boxed Int adapter serves all three counts; using the object type rather than the
     * primitive lets JSON null map to a Kotlin null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "needContractorSigning")

    override fun fromJson(reader: JsonReader): CountsRes? {
        var needContractorSigning: Int? = null
        var needCompanySigning: Int? = null
        var signed: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> needContractorSigning = nullableIntegerAdapter.fromJson(reader)
                1 -> needCompanySigning = nullableIntegerAdapter.fromJson(reader)
                2 -> signed = nullableIntegerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property checks are needed here, unlike the other adapters, because every
        // constructor argument accepts null.
        return CountsRes(needContractorSigning, needCompanySigning, signed)
    }

    override fun toJson(writer: JsonWriter, value_: CountsRes?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("need_contractor_signing")
        nullableIntegerAdapter.toJson(writer, value_.needContractorSigning)
        writer.name("need_company_signing")
        nullableIntegerAdapter.toJson(writer, value_.needCompanySigning)
        writer.name("signed")
        nullableIntegerAdapter.toJson(writer, value_.signed)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("CountsRes").append(')') }
}
