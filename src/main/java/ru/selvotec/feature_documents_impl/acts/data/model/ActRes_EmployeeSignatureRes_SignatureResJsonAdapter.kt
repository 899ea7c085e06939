/*
 * Reads and writes the inner employee signature record, whose two fields are both required: an
 * integer id and the employee_signature_at text. If either key is missing or null, fromJson throws
 * a JsonDataException, so an incomplete record never becomes a SignatureRes. toJson writes the two
 * keys back in the same order.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActRes_EmployeeSignatureRes_SignatureResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActRes.EmployeeSignatureRes.SignatureRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "employee_signature_at")

    /**
     * Uses the primitive int type, so the JSON value must be a whole number within Int range. A
     * fractional or out-of-range id such as 3000000000 is rejected by the reader rather than
     * truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    /**
     * The employee_signature_at value stays an unparsed string; no format is checked here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "employeeSignatureAt",
    )

    override fun fromJson(
        reader: JsonReader,
    ): ActRes.EmployeeSignatureRes.SignatureRes {
        var id: Int? = null
        var employeeSignatureAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> employeeSignatureAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "employeeSignatureAt",
                    "employee_signature_at",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null value fails inside the loop, while an absent key fails here when the record is
        // built.
        return ActRes.EmployeeSignatureRes.SignatureRes(
            id = id
                ?: throw missingProperty("id", "id", reader),
            employeeSignatureAt = employeeSignatureAt ?: throw missingProperty("employeeSignatureAt", "employee_signature_at", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ActRes.EmployeeSignatureRes.SignatureRes?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("employee_signature_at")
        stringAdapter.toJson(writer, value.employeeSignatureAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActRes.EmployeeSignatureRes.SignatureRes)"
}
