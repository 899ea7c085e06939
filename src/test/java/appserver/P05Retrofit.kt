package appserver

import app.network.callbacks.ApiResult
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit
import ru.selvotec.core.data.api.BigDecimalAdapter

/** Test wiring: the app's Retrofit services answered in-process by P05MoneyHandler. */
class P05Retrofit(val server: P05MoneyHandler = P05MoneyHandler(), extra: Moshi.Builder.() -> Unit = {}) {
    private val moshi = Moshi.Builder().add(BigDecimalAdapter).apply(extra).build()
    private val json = moshi.adapter(Any::class.java)

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val query = request.url.queryParameterNames.associateWith { request.url.queryParameter(it)!! }
        val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }?.takeIf { it.isNotEmpty() }
        val reply = server.handle(request.method, request.url.encodedPath.removePrefix("/"), query, body?.let(json::fromJson))
            ?: P05MoneyHandler.Reply(404, mapOf("error" to mapOf("detail" to "no endpoint")))
        Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1).code(reply.code).message("")
            .body((reply.body?.let(json::toJson) ?: "").toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    val retrofit: Retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
        .addCallAdapterFactory(ApiResult.AdapterFactory())
        .addConverterFactory(object : Converter.Factory() {
            override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                Converter<ResponseBody, Any?> { moshi.adapter<Any>(type).fromJson(it.string()) }

            override fun requestBodyConverter(
                type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit,
            ) = Converter<Any, RequestBody> { moshi.adapter<Any>(type).toJson(it).toRequestBody("application/json".toMediaType()) }
        }).build()

    inline fun <reified T> create(): T = retrofit.create(T::class.java)
}
