/*
 * Maps ProfileReq to and from a JSON object with seven snake_case keys. Five required strings
 * share one adapter, id uses a Long adapter and inn uses a separate nullable one. fromJson gathers
 * fields in any key order and skips unknown keys, then checks the six required ones before
 * building the object. toJson writes all seven keys in declaration order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileReq>() {
    /**
     * Position in this table is the branch number in fromJson, from first_name at 0 to inn at 6;
     * adding a key means adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
        "middle_name", "phone", "email", "id", "inn")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Its results are taken without a null check, so inn tolerates JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java, emptySet(), "inn")

    override fun fromJson(reader: JsonReader): ProfileReq {
        var firstName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var middleName: kotlin.String? = null
        var phone: kotlin.String? = null
        var email: kotlin.String? = null
        var id: kotlin.Long? = null
        var inn: kotlin.String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                }
                2 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName", "middle_name", reader)
                }
                3 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                }
                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                5 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                6 -> {
                    // Both a JSON null and an absent inn key leave inn null, so no missingProperty
                    // check follows for it.
                    inn = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in declaration order, so when both first_name and id are
        // absent the error names first_name.
        val firstName_ = firstName ?: throw Util.missingProperty("firstName", "first_name", reader)
        val lastName_ = lastName ?: throw Util.missingProperty("lastName", "last_name", reader)
        val middleName_ = middleName ?: throw Util.missingProperty("middleName", "middle_name", reader)
        val phone_ = phone ?: throw Util.missingProperty("phone", "phone", reader)
        val email_ = email ?: throw Util.missingProperty("email", "email", reader)
        // Example: an object with every key but "id": null throws unexpectedNull inside the loop,
        // not here; only a missing id key reaches this check.
        val id_ = id ?: throw Util.missingProperty("id", "id", reader)
        // Arguments are positional and must follow the constructor's declared order, ending with
        // the possibly null inn.
        return ProfileReq(firstName_, lastName_, middleName_, phone_, email_, id_, inn)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("inn")
        nullableStringAdapter.toJson(writer, value_.inn)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(ProfileReq)"
}
