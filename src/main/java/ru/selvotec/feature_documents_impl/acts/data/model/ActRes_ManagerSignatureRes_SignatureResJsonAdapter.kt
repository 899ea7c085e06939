/*
 * Reads and writes ActRes.ManagerSignatureRes.SignatureRes as a JSON object with "id" and
 * "manager_signature_at", mapping the second key to the managerSignatureAt property. An Int
 * adapter and a nullable String adapter are fetched from Moshi once at construction and reused on
 * every call. fromJson requires id and accepts a null or missing timestamp, which is kept as a raw
 * string. toJson writes both keys in a fixed order.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActRes_ManagerSignatureRes_SignatureResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActRes.ManagerSignatureRes.SignatureRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "manager_signature_at")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "id",
        )

    /**
     * The last argument is the Kotlin property name, not the JSON key. The mapping to
     * "manager_signature_at" lives in options and toJson.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "managerSignatureAt",
        )

    override fun fromJson(reader: JsonReader): ActRes.ManagerSignatureRes.SignatureRes {
        // Both locals start as null, so after the loop a null id means the "id" key never
        // appeared.
        var id: Int? = null
        var managerSignatureAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once with unexpectedNull, instead of waiting for the
                // missing-property check after the loop.
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                1 ->
                    managerSignatureAt =
                        stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"manager_signature_at":"x"}, id is still null here, so missingProperty is
        // thrown.
        return ActRes.ManagerSignatureRes.SignatureRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            managerSignatureAt = managerSignatureAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActRes.ManagerSignatureRes.SignatureRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("manager_signature_at")
        // A null managerSignatureAt is passed through to the string adapter, so the key is always
        // present in the output.
        stringAdapter.toJson(writer, value_.managerSignatureAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActRes.ManagerSignatureRes.SignatureRes)"
}
