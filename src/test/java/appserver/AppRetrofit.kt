package appserver

import app.network.callbacks.ApiResult
import com.squareup.moshi.Moshi
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import restbuilder.RetrofitBuilder
import ru.selvotec.core.data.api.BigDecimalAdapter

/** Test wiring: the app's Retrofit services, built as AppComponent builds them, against the app-server stand-in's handlers. */
class AppRetrofit(vararg handlers: AppServer.Handler, extra: Moshi.Builder.() -> Unit = {}) {
    val server = AppServer().apply { handlers.forEach { register(it) } }
    private val url = server.start()
    private val moshi = Moshi.Builder().add(BigDecimalAdapter).apply(extra).build()

    /** A Retrofit for one of the app's base URLs, which the setting points at the stand-in. */
    fun retrofit(baseUrl: String) = RetrofitBuilder().apply {
        baseUrl(baseUrl)
        converterFactories.add(MoshiConverterFactory.create(moshi))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
    }.build().newBuilder().addCallAdapterFactory(ApiResult.AdapterFactory()).build()

    val retrofit = retrofit("https://main-api.example/")

    inline fun <reified T> create(baseUrl: String? = null): T =
        (if (baseUrl == null) retrofit else retrofit(baseUrl)).create(T::class.java)

    fun close() = server.close()
}
