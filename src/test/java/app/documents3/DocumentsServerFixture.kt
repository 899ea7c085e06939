package app.documents3

import appserver.AppServer
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import restbuilder.RetrofitBuilder
import retrofit2.Retrofit
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.core.data.entity.AgentRes
import server.documents.DocumentsDispatcher

/**
 * The app server with the documents endpoints on this machine, and the part's Retrofit services
 * built the way AppComponent builds them (RetrofitBuilder, the app's Moshi converter and client).
 */
class DocumentsServerFixture : AutoCloseable {
    val backend = DocumentsDispatcher()
    private val server = AppServer().register(backend.handler).also { it.start() }

    /** Reads AgentRes until its generated adapter compiles (it waits for the merged h7_2 helper). */
    private object AgentAdapter {
        @FromJson fun fromJson(map: Map<String, String?>) = AgentRes(map.getValue("id")!!, map["name"])
        @ToJson fun toJson(agent: AgentRes) = mapOf("id" to agent.id, "name" to agent.name)
    }

    val retrofit: Retrofit = RetrofitBuilder().run {
        baseUrl("https://main-api.example/")
        converterFactories.add(MoshiConverterFactory.create(Moshi.Builder().add(BigDecimalAdapter).add(AgentAdapter).build()))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
        build()
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    override fun close() = server.close()
}
