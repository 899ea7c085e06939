/*
 * Converts ActRes.ManagerSignatureRes to and from a JSON object with the keys "contractor" and
 * "signature", using Moshi's streaming reader and writer. Each field is handled by an adapter
 * taken from the Moshi instance once, at construction. Nested objects therefore go through
 * whatever adapters that instance provides for ContractorRes and SignatureRes. Reading requires a
 * non-null contractor and allows the signature to be null or absent, and writing always emits both
 * keys.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActRes_ManagerSignatureResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActRes.ManagerSignatureRes>() {
    /**
     * selectName returns the position in this list: 0 for "contractor" and 1 for "signature". The
     * when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractor", "signature")

    private val contractorResAdapter: JsonAdapter<ContractorRes> =
        moshi.adapter<ContractorRes>(
            ContractorRes::class.java,
            emptySet(),
            "contractor",
        )

    private val signatureResAdapter: JsonAdapter<ActRes.ManagerSignatureRes.SignatureRes?> =
        moshi.adapter<ActRes.ManagerSignatureRes.SignatureRes?>(
            ActRes.ManagerSignatureRes.SignatureRes::class.java,
            emptySet(),
            "signature",
        )

    override fun fromJson(reader: JsonReader): ActRes.ManagerSignatureRes {
        reader.beginObject()
        var contractorRes: ContractorRes? = null
        var signatureRes: ActRes.ManagerSignatureRes.SignatureRes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    contractorRes =
                        contractorResAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "contractor",
                                "contractor",
                                reader,
                            )
                // Unlike contractor, there is no null check here, so a JSON null or a null from
                // the nested adapter is kept as the signature.
                1 -> signatureRes = signatureResAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would not land
                    // on the next key. For example, {"extra":[1,2],"contractor":{...}} still reads
                    // contractor.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Contractor is checked only after the whole object has been read. An explicit null
        // already failed with unexpectedNull, so a null here means the key never appeared. If a
        // key repeats, the last value wins.
        return ActRes.ManagerSignatureRes(
            contractor = contractorRes ?: throw Util.missingProperty("contractor", "contractor", reader),
            signature = signatureRes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActRes.ManagerSignatureRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractor")
        contractorResAdapter.toJson(writer, value_.contractor)
        writer.name("signature")
        // The signature is written even when it is null, so the output always contains both keys.
        signatureResAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActRes.ManagerSignatureRes)"
}
