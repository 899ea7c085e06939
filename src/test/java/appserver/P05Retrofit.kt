package appserver

import app.network.callbacks.ApiResult
import com.squareup.moshi.Moshi
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import restbuilder.RetrofitBuilder
import ru.selvotec.core.data.api.BigDecimalAdapter

/** Test wiring: the app's Retrofit services, built as AppComponent builds them, against the app-server stand-in. */
class P05Retrofit(val money: P05MoneyHandler = P05MoneyHandler(), extra: Moshi.Builder.() -> Unit = {}) {
    val server = AppServer().register(money)
    private val url = server.start()
    private val moshi = Moshi.Builder().add(BigDecimalAdapter).apply(extra).build()

    val retrofit = RetrofitBuilder().apply {
        baseUrl("https://main-api.example/")
        converterFactories.add(MoshiConverterFactory.create(moshi))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
    }.build().newBuilder().addCallAdapterFactory(ApiResult.AdapterFactory()).build()

    inline fun <reified T> create(): T = retrofit.create(T::class.java)

    fun close() = server.close()
}
