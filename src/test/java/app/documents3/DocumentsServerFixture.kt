package app.documents3

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Converter
import retrofit2.Retrofit
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.core.data.entity.AgentRes
import server.documents.DocumentsDispatcher
import java.lang.reflect.Type

/**
 * The documents part of the app-server stand-in on a local port, and Retrofit services built on it
 * with the app's Moshi models (a plain Moshi converter until the app's own converter compiles).
 */
class DocumentsServerFixture : AutoCloseable {
    val backend = DocumentsDispatcher()
    private val server = MockWebServer().apply { dispatcher = backend; start() }
    private val moshi = Moshi.Builder().add(BigDecimalAdapter).add(AgentAdapter).build()

    /** Reads AgentRes until its generated adapter compiles (it waits for the merged h7_2 helper). */
    private object AgentAdapter {
        @FromJson fun fromJson(map: Map<String, String?>) = AgentRes(map.getValue("id")!!, map["name"])
        @ToJson fun toJson(agent: AgentRes) = mapOf("id" to agent.id, "name" to agent.name)
    }

    private val converters = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            if (type == ResponseBody::class.java) null
            else moshi.adapter<Any>(type).let { adapter -> Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.source()) } } }

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                          methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
            moshi.adapter<Any>(type).let { adapter ->
                Converter<Any, RequestBody> { adapter.toJson(it).toRequestBody("application/json".toMediaType()) }
            }
    }

    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(converters).build()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    override fun close() = server.shutdown()
}
