package ru.selvotec.core.data.entity

import com.google.android.gms.internal.measurement.h7_2
import ed.d0_2
import ed.l0_2
import ed.t_2
import ed.w_2
import ed.x_2
import gd.f_2

class CompanyTypeJsonAdapter(moshi: l0_2) : t_2<CompanyType>() {

    private val options: w_2 =
        w_2.a("id", "title")

    private val longAdapter: t_2<Long> =
        moshi.b(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: t_2<String?> =
        moshi.b(String::class.java, emptySet(), "title")

    override fun toString(): String =
        h7_2.i(33, "GeneratedJsonAdapter(CompanyType)", "toString(...)")

    /**
     * Unknown keys are skipped; a null or missing id fails, title may stay null.
     */
    override fun fromJson(reader: x_2): CompanyType {
        reader.b()

        var id: Long? = null
        var title: String? = null

        while (reader.i()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                    continue
                }

                0 -> id = longAdapter.fromJson(reader) ?: throw f_2.m(
                    "id", "id", reader
                )

                1 -> title = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.f()

        return CompanyType(
            id = id ?: throw f_2.g("id", "id", reader),
            title = title
        )
    }

    /**
     * title is written even when null, so both keys always appear.
     */
    override fun toJson(writer: d0_2, type: CompanyType?) {
        if (type == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("id")
        longAdapter.toJson(writer, type.id)
        writer.l("title")
        nullableStringAdapter.toJson(writer, type.title)
        writer.h()
    }

}
