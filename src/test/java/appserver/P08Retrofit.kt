package appserver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.time.ZonedDateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import ru.selvotec.core.data.api.error.ApiErrorResp
import ru.selvotec.core.data.entity.AgentRes

/**
 * Builds P08's Retrofit interfaces against the app-server stand-in with the app's generated Moshi
 * adapters (the app's own converter and date adapters are not in the build yet).
 */
object P08Retrofit {
    val moshi: Moshi = Moshi.Builder().add(ZonedDateTime::class.java, object : JsonAdapter<ZonedDateTime>() {
        override fun fromJson(reader: JsonReader): ZonedDateTime = ZonedDateTime.parse(reader.nextString())
        override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
            writer.value(value?.toString())
        }
    }).add(AgentRes::class.java, object : JsonAdapter<AgentRes>() { // AgentResJsonAdapter is not in the build yet
        override fun fromJson(reader: JsonReader): AgentRes {
            val json = reader.readJsonValue() as Map<*, *>
            return AgentRes(json["id"] as String, json["name"] as String?)
        }
        override fun toJson(writer: JsonWriter, value: AgentRes?) {
            writer.beginObject().name("id").value(value!!.id).name("name").value(value.name).endObject()
        }
    }).build()

    /** The app's error body ({"error": {...}}) of a failed call. */
    fun error(e: HttpException): ApiErrorResp {
        val body = moshi.adapter(Map::class.java).fromJson(e.response()!!.errorBody()!!.string())!!
        return moshi.adapter(ApiErrorResp::class.java).fromJsonValue(body["error"])!!
    }

    fun <T> create(server: MockWebServer, api: Class<T>): T = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(object : Converter.Factory() {
            override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit) =
                Converter<ResponseBody, Any> { body -> body.use { moshi.adapter<Any>(type).fromJson(it.source()) } }

            override fun requestBodyConverter(
                type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>,
                retrofit: Retrofit,
            ) = Converter<Any, RequestBody> { moshi.adapter<Any>(type).toJson(it).toRequestBody("application/json".toMediaType()) }
        })
        .build()
        .create(api)
}
