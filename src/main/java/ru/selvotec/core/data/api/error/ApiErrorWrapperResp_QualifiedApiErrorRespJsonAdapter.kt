package ru.selvotec.core.data.api.error

import com.google.android.gms.internal.measurement.h7_2
import ed.d0_2
import ed.l0_2
import ed.t_2
import ed.w_2
import ed.x_2
import gd.f_2

class ApiErrorWrapperResp_QualifiedApiErrorRespJsonAdapter(
    moshi: l0_2
) : t_2<ApiErrorWrapperResp.QualifiedApiErrorResp>() {

    private val options: w_2 = w_2.a(
        "error"
    )

    private val errorAdapter: t_2<ApiErrorResp> =
        moshi.b(ApiErrorResp::class.java, emptySet(), "error")

    /**
     * Fails if "error" is absent or null; unknown keys are skipped so extra fields from the server
     * do not break parsing.
     */
    override fun fromJson(reader: x_2): ApiErrorWrapperResp.QualifiedApiErrorResp {
        reader.b()
        var error: ApiErrorResp? = null
        while (reader.i()) {
            when (reader.J(options)) {
                // Index 0 matches the first name in options; reordering options would change which
                // branch reads which field.
                0 -> error = errorAdapter.fromJson(reader) ?: throw f_2.m(
                    "error", "error", reader
                )
                -1 -> {
                    // For an unknown key the name and its value are both skipped, so the reader
                    // stays aligned on the next name.
                    reader.R()
                    reader.S()
                }
            }
        }
        reader.f()
        // A missing key throws here rather than building an object with a null error.
        return ApiErrorWrapperResp.QualifiedApiErrorResp(
            error = error ?: throw f_2.g("error", "error", reader)
        )
    }

    override fun toJson(
        writer: d0_2, value: ApiErrorWrapperResp.QualifiedApiErrorResp?
    ) {
        // Only non-null values can be written; a nullable field needs a wrapped adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("error")
        errorAdapter.toJson(writer, value.error)
        writer.h()
    }

    override fun toString(): String = h7_2.i(63,
        "GeneratedJsonAdapter(ApiErrorWrapperResp.QualifiedApiErrorResp)", "toString(...)")
}
