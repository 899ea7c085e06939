/*
 * Reads and writes IdentificationRequestRes as a JSON object with twelve snake_case keys. Four
 * adapters obtained from Moshi share the work: one for the required Long id, one for the required
 * status string, one for the nine nullable strings, and one for the nested country object.
 * fromJson fills a nullable local for each field while scanning names in any order, then builds
 * the object at the end. toJson writes every key in a fixed order.
 */
package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
internal class IdentificationRequestResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentificationRequestRes>() {
    /**
     * Positions in this list are the indices selectName returns, so they must stay aligned with
     * the when branches in fromJson; "country", for example, is index 5, which feeds
     * passportIssuedCountry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
        "passport_number", "passport_department_code", "passport_issued_at_formatted", "country",
        "first_name", "last_name", "middle_name", "birthdate_formatted", "gender", "reject_reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * Declared nullable so its results can be stored directly; only the id and status branches
     * reject a null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "passportNumber")

    private val countryResAdapter: JsonAdapter<CountryRes?> =
        moshi.adapter(CountryRes::class.java, emptySet(), "passportIssuedCountry")

    public override fun fromJson(reader: JsonReader): IdentificationRequestRes {
        // Each local stays null until its key is seen, so for the optional fields an absent key
        // and an explicit JSON null end up the same.
        var id: Long? = null
        var status: String? = null
        var passportNumber: String? = null
        var passportDepartmentCode: String? = null
        var passportIssuedAtFormatted: String? = null
        var passportIssuedCountry: CountryRes? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var birthdateFormatted: String? = null
        var gender: String? = null
        var rejectReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id or status fails immediately, naming the field, instead
                // of waiting for the missing-property check after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                2 -> passportNumber = nullableStringAdapter.fromJson(reader)
                3 -> passportDepartmentCode = nullableStringAdapter.fromJson(reader)
                4 -> passportIssuedAtFormatted = nullableStringAdapter.fromJson(reader)
                // A nested object here goes through the CountryRes adapter, so it needs both code
                // and title, or the whole request fails to parse.
                5 -> passportIssuedCountry = countryResAdapter.fromJson(reader)
                6 -> firstName = nullableStringAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> middleName = nullableStringAdapter.fromJson(reader)
                9 -> birthdateFormatted = nullableStringAdapter.fromJson(reader)
                10 -> gender = nullableStringAdapter.fromJson(reader)
                11 -> rejectReason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and status are enforced; {"id":7,"status":"new"} yields a request with every
        // other field null.
        return IdentificationRequestRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            passportNumber = passportNumber,
            passportDepartmentCode = passportDepartmentCode,
            passportIssuedAtFormatted = passportIssuedAtFormatted,
            passportIssuedCountry = passportIssuedCountry,
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            birthdateFormatted = birthdateFormatted,
            gender = gender,
            rejectReason = rejectReason
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IdentificationRequestRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, so all twelve names are always passed
        // to the writer; whether nulls appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("passport_number")
        nullableStringAdapter.toJson(writer, value_.passportNumber)
        writer.name("passport_department_code")
        nullableStringAdapter.toJson(writer, value_.passportDepartmentCode)
        writer.name("passport_issued_at_formatted")
        nullableStringAdapter.toJson(writer, value_.passportIssuedAtFormatted)
        writer.name("country")
        countryResAdapter.toJson(writer, value_.passportIssuedCountry)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("birthdate_formatted")
        nullableStringAdapter.toJson(writer, value_.birthdateFormatted)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("reject_reason")
        nullableStringAdapter.toJson(writer, value_.rejectReason)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("IdentificationRequestRes").append(')')
    }
}
