package ru.selvotec.core.data.entity

import com.google.android.gms.internal.measurement.h7_2
import ed.d0_2
import ed.l0_2
import ed.t_2
import ed.w_2
import ed.x_2
import gd.f_2

class AgentResJsonAdapter(moshi: l0_2) : t_2<AgentRes>() {

    private val options: w_2 =
        w_2.a("id", "name")

    private val stringAdapter: t_2<String> =
        moshi.b(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: t_2<String?> =
        moshi.b(String::class.java, emptySet(), "name")

    override fun toString(): String =
        h7_2.i(30, "GeneratedJsonAdapter(AgentRes)", "toString(...)")

    /**
     * If "id" appears twice, the last value wins; "name" left out stays null.
     */
    override fun fromJson(reader: x_2): AgentRes {
        reader.b()

        var id: String? = null
        var name: String? = null

        loop@ while (reader.i()) {
            when (reader.J(options)) {
                -1 -> {
                    // Skips the unknown name and its value; continue goes back to the next key.
                    reader.R()
                    reader.S()
                    continue@loop
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw f_2.m(
                    "id", "id", reader
                )

                // Null is accepted here, unlike id, so an explicit null and an absent key both
                // give a null name.
                1 -> name = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.f()

        return AgentRes(
            id = id ?: throw f_2.g("id", "id", reader),
            name = name,
        )
    }

    /**
     * Writes name even when null, so the output always carries both keys.
     */
    override fun toJson(writer: d0_2, res: AgentRes?) {
        if (res == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("id")
        stringAdapter.toJson(writer, res.id)
        writer.l("name")
        nullableStringAdapter.toJson(writer, res.name)
        writer.h()
    }

}
