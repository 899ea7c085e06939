package ru.selvotec.core.data.api.error

import com.google.android.gms.internal.measurement.h7_2
import ed.d0_2
import ed.l0_2
import ed.t_2
import ed.w_2
import ed.x_2
import gd.f_2

class ApiErrorWrapperResp_SimpleApiErrorRespJsonAdapter(
    moshi: l0_2
) : t_2<ApiErrorWrapperResp.SimpleApiErrorResp>() {

    private val options: w_2 = w_2.a(
        "error"
    )
    private val errorAdapter: t_2<String> = moshi.b(String::class.java, emptySet(), "error")

    /**
     * Same rules as the object form: "error" is required and non-null, other keys are ignored.
     */
    override fun fromJson(reader: x_2): ApiErrorWrapperResp.SimpleApiErrorResp {
        reader.b()
        var error: String? = null
        while (reader.i()) {
            when (reader.J(options)) {
                // A JSON null for "error" throws at once rather than being treated as absent.
                0 -> error = errorAdapter.fromJson(reader) ?: throw f_2.m(
                    "error", "error", reader
                )
                -1 -> {
                    reader.R()
                    reader.S()
                }
            }
        }
        // Ends the object before the required-field check, so the reader has consumed the whole
        // object either way.
        reader.f()
        return ApiErrorWrapperResp.SimpleApiErrorResp(
            error = error ?: throw f_2.g("error", "error", reader)
        )
    }

    override fun toJson(
        writer: d0_2, value: ApiErrorWrapperResp.SimpleApiErrorResp?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("error")
        errorAdapter.toJson(writer, value.error)
        writer.h()
    }

    override fun toString(): String = h7_2.i(60,
        "GeneratedJsonAdapter(ApiErrorWrapperResp.SimpleApiErrorResp)", "toString(...)")
}
