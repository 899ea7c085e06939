/*
 * Exercises the request and response converters of MoshiConverterFactory on raw bodies. A body
 * that opens with a byte order mark still decodes. Content after the first JSON document is
 * rejected. Request bodies are written as UTF-8 JSON with a matching content type. Each test asks
 * the factory for a converter of Data<String>.
 */
package network.json

import android.app.Application
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.core.data.entity.Data

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonConvertersTest {
    private val factory = MoshiConverterFactory.create(Moshi.Builder().build())
    /**
     * Builds the Type Data<String>, so the "data" field decodes as a String.
     */
    private val dataOfString = com.squareup.moshi.Types.newParameterizedType(Data::class.java, String::class.java)
    private val json = "application/json".toMediaType()

    @Test
    fun aLeadingByteOrderMarkIsSkipped() {
        // Called with no annotations and a null Retrofit; !! fails the test if the factory
        // declines the type.
        val converter = factory.responseBodyConverter(dataOfString, arrayOf(), null)!!
        // The marker bytes come before the JSON in the same body, so the converter must skip them
        // before parsing.
        val body = Buffer().write("EFBBBF".decodeHex()).writeUtf8("""{"data":"x"}""")
            .readByteArray().toResponseBody(json)
        assertEquals(Data("x"), converter.convert(body))
    }

    @Test(expected = JsonEncodingException::class)
    fun aSecondDocumentAfterTheFirstIsRejected() {
        val converter = factory.responseBodyConverter(dataOfString, arrayOf(), null)!!
        // Two valid documents separated by a space: the first parses, and the leftover content
        // makes convert throw the expected JsonEncodingException.
        converter.convert("""{"data":"x"} {"data":"y"}""".toResponseBody(json))
    }

    @Test
    fun requestBodiesAreUtf8Json() {
        val converter = factory.requestBodyConverter(dataOfString, arrayOf(), arrayOf(), null)!!
        // "é" is non-ASCII, so the written bytes show whether the body is really UTF-8.
        val body = converter.convert(Data("é")) as okhttp3.RequestBody
        val sink = Buffer()
        body.writeTo(sink)
        // The content type must include the charset exactly as written here.
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("""{"data":"é"}""", sink.readUtf8())
    }
}
