package ru.selvotec.core.data.entity

import com.google.android.gms.internal.measurement.h7_2
import ed.d0_2
import ed.l0_2
import ed.t_2
import ed.w_2
import ed.x_2
import gd.f_2

class CompaniesResJsonAdapter(
    moshi: l0_2
) : t_2<CompaniesRes>() {

    private val options: w_2 = w_2.a(
        "id",
        "name",
        "type",
        "is_anonymous"
    )

    /**
     * Primitive class is used because id is a non-null Long.
     */
    private val longAdapter: t_2<Long> = moshi.b(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: t_2<String> = moshi.b(String::class.java, emptySet(), "name")
    private val companyTypeAdapter: t_2<CompanyType> = moshi.b(CompanyType::class.java, emptySet(), "type")
    private val booleanAdapter: t_2<Boolean> = moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "isAnonymous")

    override fun toString(): String =
        h7_2.i(34, "GeneratedJsonAdapter(CompaniesRes)", "toString(...)")

    /**
     * Every field must be present and non-null, or reading fails naming both the Kotlin property
     * and the JSON key.
     */
    override fun fromJson(reader: x_2): CompaniesRes {
        reader.b()

        var id: Long? = null
        var name: String? = null
        var type: CompanyType? = null
        var isAnonymous: Boolean? = null

        while (reader.i()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                // Positions 0 to 3 follow the order of names in options.
                0 -> id = longAdapter.fromJson(reader) ?: throw f_2.m(
                    "id", "id", reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw f_2.m(
                    "name", "name", reader
                )

                2 -> type = companyTypeAdapter.fromJson(reader) ?: throw f_2.m(
                    "type", "type", reader
                )

                // Errors report isAnonymous as the property and is_anonymous as the JSON key, so a
                // failure points to both names.
                3 -> isAnonymous = booleanAdapter.fromJson(reader) ?: throw f_2.m(
                    "isAnonymous", "is_anonymous", reader
                )
            }
        }
        reader.f()

        // Each missing key throws in this order, so the first absent field among id, name, type,
        // isAnonymous is reported.
        return CompaniesRes(
            id = id ?: throw f_2.g("id", "id", reader),
            name = name ?: throw f_2.g("name", "name", reader),
            type = type ?: throw f_2.g("type", "type", reader),
            isAnonymous = isAnonymous ?: throw f_2.g("isAnonymous", "is_anonymous", reader)
        )
    }

    /**
     * Keys are written in the JSON spelling, so output reads back with fromJson.
     */
    override fun toJson(writer: d0_2, res: CompaniesRes?) {
        if (res == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("id")
        longAdapter.toJson(writer, res.id)
        writer.l("name")
        stringAdapter.toJson(writer, res.name)
        writer.l("type")
        companyTypeAdapter.toJson(writer, res.type)
        writer.l("is_anonymous")
        booleanAdapter.toJson(writer, res.isAnonymous)
        writer.h()
    }

}
