package mapper

import app.error.ApiError
import com.squareup.moshi.Moshi
import errorbase.ChoiceBase
import models.ApiErrorModel
import models.ValidationErrorFieldModel
import okhttp3.ResponseBody
import retrofit2.Response
import ru.selvotec.core.data.api.error.ApiErrorResp
import ru.selvotec.core.data.api.error.ApiErrorWrapperResp

/**
 * Reads the server's error body, {"error": {...}} or {"error": "text"}, into the app's error models.
 */
class ErrorMapper {
    val apiModule = ApiErrorMapper()
    private val moshi = Moshi.Builder().build()

    /** A call whose answer was not successful: the server's error body as an ApiError. */
    fun mapError(response: Response<*>): ChoiceBase = ApiError(apiModule.toModel(mapResponse(response.errorBody())))

    /** The error object of the body, the plain-text form as its detail; null when the body is neither. */
    fun mapResponse(body: ResponseBody?): ApiErrorResp? {
        val text = body?.string() ?: return null
        return runCatching { moshi.adapter(ApiErrorWrapperResp.QualifiedApiErrorResp::class.java).fromJson(text)?.error }
            .getOrNull()
            ?: runCatching { moshi.adapter(ApiErrorWrapperResp.SimpleApiErrorResp::class.java).fromJson(text)?.error }
                .getOrNull()?.let { ApiErrorResp(detail = it) }
    }

    class ApiErrorMapper {
        fun toModel(resp: ApiErrorResp?): ApiErrorModel = ApiErrorModel(
            resp?.code ?: 0,
            resp?.title,
            resp?.detail,
            resp?.fields?.mapTo(ArrayList()) { ValidationErrorFieldModel(it.field, it.messages) },
        )
    }
}
