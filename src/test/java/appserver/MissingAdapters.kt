package appserver

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import retrofit2.HttpException
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.core.data.api.error.ApiErrorResp

/**
 * The ZonedDateTime adapter that the statement models need and the app's Moshi does not register
 * (its own date adapter is missing): add it to AppRetrofit with `AppRetrofit(handler) { add(MissingAdapters) }`.
 */
object MissingAdapters {
    @FromJson fun zoned(text: String): ZonedDateTime = ZonedDateTime.parse(text)
    @ToJson fun zoned(value: ZonedDateTime) = value.toString()

    val moshi: Moshi = Moshi.Builder().add(BigDecimalAdapter).add(this).build()
}

/** The app's error body ({"error": {...}}) of a failed call. */
fun apiError(e: HttpException): ApiErrorResp {
    val body = MissingAdapters.moshi.adapter(Map::class.java).fromJson(e.response()!!.errorBody()!!.string())!!
    return MissingAdapters.moshi.adapter(ApiErrorResp::class.java).fromJsonValue(body["error"])!!
}
