package appserver

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import restbuilder.RetrofitBuilder
import retrofit2.HttpException
import retrofit2.Retrofit
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.core.data.api.error.ApiErrorResp
import ru.selvotec.core.data.entity.AgentRes

/**
 * Test wiring for P07 and P08: the app-server stand-in with the given handlers, and the app's
 * Retrofit services built the way AppComponent builds them (RetrofitBuilder on a placeholder base
 * URL that the server's setting points here, the app's Moshi converter and HTTP client).
 */
class AppApis(vararg handlers: AppServer.Handler) : AutoCloseable {
    val server = AppServer().apply { handlers.forEach { register(it) } }.also { it.start() }

    /** Adapters the app's Moshi still lacks: its ZonedDateTime adapter is missing, AgentRes's generated one waits for h7_2. */
    private object Missing {
        @FromJson fun zoned(text: String): ZonedDateTime = ZonedDateTime.parse(text)
        @ToJson fun zoned(value: ZonedDateTime) = value.toString()
        @FromJson fun agent(map: Map<String, String?>) = AgentRes(map.getValue("id")!!, map["name"])
        @ToJson fun agent(agent: AgentRes) = mapOf("id" to agent.id, "name" to agent.name)
    }

    val moshi: Moshi = Moshi.Builder().add(BigDecimalAdapter).add(Missing).build()

    val retrofit: Retrofit = RetrofitBuilder().run {
        baseUrl("https://main-api.example/")
        converterFactories.add(MoshiConverterFactory.create(moshi))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
        build()
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** The app's error body ({"error": {...}}) of a failed call. */
    fun error(e: HttpException): ApiErrorResp {
        val body = moshi.adapter(Map::class.java).fromJson(e.response()!!.errorBody()!!.string())!!
        return moshi.adapter(ApiErrorResp::class.java).fromJsonValue(body["error"])!!
    }

    override fun close() = server.close()
}
