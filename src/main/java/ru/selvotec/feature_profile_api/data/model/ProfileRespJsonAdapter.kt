/*
 * Converts between JSON objects and ProfileResp with Moshi's streaming reader and writer. fromJson
 * walks the keys once, matching each against a fixed option list and storing values in local
 * nullable variables. After endObject it builds ProfileResp and throws if a required field never
 * appeared. Nested legal_form, abilities and tax values go through adapters obtained from the
 * Moshi instance given to the constructor. toJson visits the thirteen properties in the same order
 * as the option list.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import ru.selvotec.core_data.model.AbilitiesRes

class ProfileRespJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResp>() {
    /**
     * Indices here are the branch numbers in fromJson: created_at is 0 and tax is 12, so
     * reordering or inserting a name means renumbering every branch.
     */
    private val options: Options = Options.of("created_at", "email",
            "first_name", "id", "inn", "last_name", "legal_form", "middle_name", "phone",
            "updated_at", "need_confirm_documents", "abilities", "tax")

    /**
     * One adapter serves every optional string field, including email, inn, middle_name and
     * updated_at; the trailing name is only the first field it was created for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    /**
     * Shared by first_name, last_name and phone; a null result is turned into an exception by each
     * caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val legalFormRespAdapter: JsonAdapter<ProfileResp.LegalFormResp> =
            moshi.adapter(ProfileResp.LegalFormResp::class.java, emptySet(), "legalForm")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "needConfirmDocuments")

    private val abilitiesResAdapter: JsonAdapter<AbilitiesRes?> =
            moshi.adapter(AbilitiesRes::class.java, emptySet(), "abilities")

    private val taxResAdapter: JsonAdapter<TaxRes?> = moshi.adapter(TaxRes::class.java, emptySet(),
            "tax")

    override fun fromJson(reader: JsonReader): ProfileResp? {
        // Every field starts as null, so a required field that is still null after the loop means
        // its key never appeared.
        var createdAt: String? = null
        var email: String? = null
        var firstName: String? = null
        var id: Long? = null
        var inn: String? = null
        var lastName: String? = null
        var legalForm: ProfileResp.LegalFormResp? = null
        var middleName: String? = null
        var phone: String? = null
        var updatedAt: String? = null
        var needConfirmDocuments: Boolean? = null
        var abilities: AbilitiesRes? = null
        var tax: TaxRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option or -1; if a key occurs twice,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required key fails here through Util.unexpectedNull,
                // naming both the property and the JSON key, before the rest of the object is
                // read.
                2 -> firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                3 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> inn = nullableStringAdapter.fromJson(reader)
                5 -> lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                6 -> legalForm = legalFormRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("legalForm", "legal_form", reader)
                7 -> middleName = nullableStringAdapter.fromJson(reader)
                8 -> phone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone", reader)
                9 -> updatedAt = nullableStringAdapter.fromJson(reader)
                10 -> needConfirmDocuments = nullableBooleanAdapter.fromJson(reader)
                11 -> abilities = abilitiesResAdapter.fromJson(reader)
                12 -> tax = taxResAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, otherwise the next loop turn would try to
                    // read it as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields absent from the input throw Util.missingProperty here; for example, a
        // body without phone is read to the end and only then fails.
        return ProfileResp(
                createdAt = createdAt,
                email = email,
                firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inn = inn,
                lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                legalForm = legalForm ?: throw Util.missingProperty("legalForm", "legal_form", reader),
                middleName = middleName,
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
				updatedAt = updatedAt,
				needConfirmDocuments = needConfirmDocuments,
                abilities = abilities,
                tax = tax
        )
    }

    /**
     * Required fields are written straight from the value; optional ones pass null to their
     * adapter, and whether such keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("inn")
        nullableStringAdapter.toJson(writer, value_.inn)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("legal_form")
        legalFormRespAdapter.toJson(writer, value_.legalForm)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("need_confirm_documents")
        nullableBooleanAdapter.toJson(writer, value_.needConfirmDocuments)
        writer.name("abilities")
        abilitiesResAdapter.toJson(writer, value_.abilities)
        writer.name("tax")
        taxResAdapter.toJson(writer, value_.tax)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the label: 21 characters for the prefix, 11 for the type
     * name and 1 for the bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileResp").append(')')
    }
}
