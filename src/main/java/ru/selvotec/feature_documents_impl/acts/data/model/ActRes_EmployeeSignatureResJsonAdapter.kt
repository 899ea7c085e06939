/*
 * Reads and writes an act's employee signature block: a required contractor object and an optional
 * signature record, each handed to the adapter Moshi supplies for its type. Parsing matches keys
 * by index, skips unknown ones, and requires contractor only once the object is closed.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActRes_EmployeeSignatureResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActRes.EmployeeSignatureRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contractor", "signature")

    private val contractorAdapter: JsonAdapter<ContractorRes> = moshi.adapter(
        ContractorRes::class.java,
        emptySet(),
        "contractor",
    )

    /**
     * Declared nullable because the model allows no signature; a missing key or a JSON null leaves
     * signature null without error.
     */
    private val signatureAdapter: JsonAdapter<ActRes.EmployeeSignatureRes.SignatureRes?> = moshi.adapter(
        ActRes.EmployeeSignatureRes.SignatureRes::class.java,
        emptySet(),
        "signature",
    )

    override fun fromJson(
        reader: JsonReader,
    ): ActRes.EmployeeSignatureRes {
        var contractor: ContractorRes? = null
        var signature: ActRes.EmployeeSignatureRes.SignatureRes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A contractor given as JSON null fails here at once, while a contractor key that
                // never appears fails only when the result is built.
                0 -> contractor = contractorAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "contractor",
                    "contractor",
                    reader,
                )
                1 -> signature = signatureAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ActRes.EmployeeSignatureRes(
            contractor = contractor ?: throw missingProperty("contractor", "contractor", reader),
            signature = signature,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ActRes.EmployeeSignatureRes?,
    ) {
        // Both keys are always written; a null signature is passed to signatureAdapter, so what
        // appears for it depends on that adapter and the writer's null settings.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contractor")
        contractorAdapter.toJson(writer, value.contractor)
        writer.name("signature")
        signatureAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActRes.EmployeeSignatureRes)"
}
