/*
 * Maps SignDocumentRes to and from a JSON object with nine keys through Moshi. The constructor
 * gets one adapter for each distinct property type and nullability. fromJson matches keys by their
 * index in fieldOptions, keeps the values in nullable locals and builds the object after
 * endObject, so key order does not matter. Only id and employee_signatures are enforced: each
 * throws on an explicit null while parsing and on absence when the object is built. toJson writes
 * all nine keys every time, in the order of fieldOptions.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import kotlin.jvm.internal.Intrinsics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import ru.selvotec.core.data.entity.AgentRes

class SignDocumentResJsonAdapter(moshi: Moshi) : JsonAdapter<SignDocumentRes>() {
    /**
     * Indices 0 to 8 here must stay aligned with the when branches in fromJson; inserting a key
     * shifts every later branch.
     */
    private val fieldOptions = Options.of(
        "id", "name", "hash", "external_id", "created_at", "document_type", "agent",
        "employee_signatures", "manager_signatures"
    )
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Besides name, this adapter also reads and writes hash, externalId and createdAt, which are
     * all nullable strings.
     */
    private val nameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    private val documentTypeAdapter =
        moshi.adapter<DocumentTypeRes?>(DocumentTypeRes::class.java, emptySet(), "documentType")
    private val agentAdapter = moshi.adapter<AgentRes?>(AgentRes::class.java, emptySet(), "agent")
    private val employeeSignaturesAdapter = moshi.adapter<List<SignatureRes>>(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, SignatureRes::class.java),
        emptySet(), "employeeSignatures"
    )
    /**
     * Has the same List<SignatureRes> type as employeeSignaturesAdapter, but its result is stored
     * without a null check.
     */
    private val managerSignaturesAdapter = moshi.adapter<List<SignatureRes>?>(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, SignatureRes::class.java),
        emptySet(), "managerSignatures"
    )

    override fun fromJson(reader: JsonReader): SignDocumentRes {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var hash: String? = null
        var externalId: String? = null
        var createdAt: String? = null
        var documentType: DocumentTypeRes? = null
        var agent: AgentRes? = null
        var employeeSignatures: List<SignatureRes>? = null
        var managerSignatures: List<SignatureRes>? = null
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                -1 -> {
                    // An unknown key is skipped together with its value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> name = nameAdapter.fromJson(reader)
                // These nullable fields are assigned directly, so a JSON null and a missing key
                // both leave the field null.
                2 -> hash = nameAdapter.fromJson(reader)
                3 -> externalId = nameAdapter.fromJson(reader)
                4 -> createdAt = nameAdapter.fromJson(reader)
                5 -> documentType = documentTypeAdapter.fromJson(reader)
                6 -> agent = agentAdapter.fromJson(reader)
                7 -> {
                    // An empty array passes because only null is rejected: "employee_signatures":
                    // [] gives an empty list.
                    employeeSignatures = employeeSignaturesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("employeeSignatures", "employee_signatures", reader)
                }
                8 -> managerSignatures = managerSignaturesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The checks run in argument order once the whole object has been read, so a body that
        // lacks both id and employee_signatures reports id.
        return SignDocumentRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            hash = hash,
            externalId = externalId,
            createdAt = createdAt,
            documentType = documentType,
            agent = agent,
            employeeSignatures = employeeSignatures ?: throw Util.missingProperty(
                "employeeSignatures",
                "employee_signatures",
                reader
            ),
            managerSignatures = managerSignatures
        )
    }

    override fun toJson(writer: JsonWriter, value: SignDocumentRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties go to their adapters unchanged, so how null values appear in the
        // output is left to those adapters and the writer.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("hash")
        nameAdapter.toJson(writer, value.hash)
        writer.name("external_id")
        nameAdapter.toJson(writer, value.externalId)
        writer.name("created_at")
        nameAdapter.toJson(writer, value.createdAt)
        writer.name("document_type")
        documentTypeAdapter.toJson(writer, value.documentType)
        writer.name("agent")
        agentAdapter.toJson(writer, value.agent)
        writer.name("employee_signatures")
        employeeSignaturesAdapter.toJson(writer, value.employeeSignatures)
        writer.name("manager_signatures")
        managerSignaturesAdapter.toJson(writer, value.managerSignatures)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length: 21 for the prefix, 15 for "SignDocumentRes" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SignDocumentRes").append(')')
    }
}
