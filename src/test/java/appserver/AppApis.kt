package appserver

import app.network.callbacks.ApiResult
import app.di.SwitchProvider
import com.squareup.moshi.Moshi
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import restbuilder.RetrofitBuilder
import retrofit2.HttpException
import retrofit2.Retrofit
import ru.selvotec.core.data.api.error.ApiErrorResp

/**
 * Test wiring: the app-server stand-in with the given handlers, and the app's
 * Retrofit services built the way AppComponent builds them (RetrofitBuilder on a placeholder base
 * URL that the server's setting points here, the app's Moshi converter and HTTP client).
 */
class AppApis(vararg handlers: AppServer.Handler) : AutoCloseable {
    val server = AppServer().apply { handlers.forEach { register(it) } }.also { it.start() }

    /** The app's shared Moshi, as AppComponent's binding 24 builds it. */
    val moshi: Moshi = SwitchProvider(null, 24).get() as Moshi

    /** A Retrofit on one of the app's base URLs, which the setting points at the stand-in. */
    fun retrofit(baseUrl: String): Retrofit = RetrofitBuilder().run {
        baseUrl(baseUrl)
        converterFactories.add(MoshiConverterFactory.create(moshi))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
        build()
    }.newBuilder().addCallAdapterFactory(ApiResult.AdapterFactory()).build()

    val retrofit: Retrofit = retrofit("https://main-api.example/")

    inline fun <reified T> api(baseUrl: String? = null): T =
        (if (baseUrl == null) retrofit else retrofit(baseUrl)).create(T::class.java)

    /** The app's error body ({"error": {...}}) of a failed call. */
    fun error(e: HttpException): ApiErrorResp {
        val body = moshi.adapter(Map::class.java).fromJson(e.response()!!.errorBody()!!.string())!!
        return moshi.adapter(ApiErrorResp::class.java).fromJsonValue(body["error"])!!
    }

    override fun close() = server.close()
}

/** A main-API service built the way AppComponent builds an API; the bearer header stands for the app's auth interceptor. */
fun <T> api(type: Class<T>, token: String? = null): T {
    val builder = RetrofitBuilder()
    builder.baseUrl("https://main-api.example/")
    builder.converterFactories.add(MoshiConverterFactory.create(Moshi.Builder().build()))
    val http = okhttp3.OkHttpClient.Builder()
    if (token != null) {
        http.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
    }
    builder.client = OkHttpClient(OkHttpClientBuilder(http, null))
    return builder.build().create(type)
}
