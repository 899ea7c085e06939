/*
 * Moshi adapter for ChoiceDto in which every field is optional. fromJson accepts missing keys or
 * JSON nulls and leaves those fields null, so it never fails on absence, only on malformed values.
 * toJson writes the four properties back under their snake_case JSON names.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [ChoiceDto].
 */
internal class ChoiceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("professions",
            "schedule_dates", "has_medical_book", "address")

    /**
     * Both list fields, professions and schedule_dates, share this adapter because they have the
     * same type List<String>?.
     */
    private val professionIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "professionIds")

    /**
     * javaObjectType selects the boxed Boolean, so a JSON null maps to null instead of failing as
     * the primitive type would.
     */
    private val hasMedicalBookAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasMedicalBook")

    private val addressAdapter: JsonAdapter<AddressDto?> = moshi.adapter(AddressDto::class.java,
            emptySet(), "address")

    override fun fromJson(reader: JsonReader): ChoiceDto {
        var professionIds: List<String>? = null
        var scheduleDates: List<String>? = null
        var hasMedicalBook: Boolean? = null
        var address: AddressDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the required fields in the other adapters, there is no null check: an
                // explicit null just keeps the slot null.
                0 -> professionIds = professionIdsAdapter.fromJson(reader)
                1 -> scheduleDates = professionIdsAdapter.fromJson(reader)
                2 -> hasMedicalBook = hasMedicalBookAdapter.fromJson(reader)
                3 -> address = addressAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No missing-property checks are made, so {} decodes to a ChoiceDto with all four fields
        // null.
        return ChoiceDto(professionIds = professionIds, scheduleDates = scheduleDates, hasMedicalBook
                = hasMedicalBook, address = address)
    }

    /**
     * Null fields are passed on to the sub-adapters unchanged; whether their keys then appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ChoiceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("professions")
        professionIdsAdapter.toJson(writer, value.professionIds)
        writer.name("schedule_dates")
        professionIdsAdapter.toJson(writer, value.scheduleDates)
        writer.name("has_medical_book")
        hasMedicalBookAdapter.toJson(writer, value.hasMedicalBook)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    /**
     * 31 = 21 for the prefix + 9 for "ChoiceDto" + 1 for ')'.
     */
    override fun toString(): String = buildString(31) {
			append("GeneratedJsonAdapter(").append("ChoiceDto").append(')')
		}
}
