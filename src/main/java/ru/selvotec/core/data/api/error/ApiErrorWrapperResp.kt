package ru.selvotec.core.data.api.error

import api.Resp
import ed.p_2
import ed.u_2

/**
 * The error body comes in two shapes, an object under "error" or a bare string under "error", so
 * each gets its own type.
 */
class ApiErrorWrapperResp {

    @u_2(generateAdapter = true)
    data class QualifiedApiErrorResp(
        @p_2(name = "error")
        val error: ApiErrorResp
    ) : Resp

    @u_2(generateAdapter = true)
    data class SimpleApiErrorResp(
        @p_2(name = "error")
        val error: String
    ) : Resp

}
