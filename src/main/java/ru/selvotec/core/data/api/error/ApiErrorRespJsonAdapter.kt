/*
 * Reads and writes ApiErrorResp, whose properties all have defaults in the data class. fromJson
 * records the keys it has seen in the bit mask mask0. When all five are present it calls the
 * normal constructor. Otherwise it calls the defaults constructor by reflection and passes the
 * mask, so missing properties take their declared defaults. The reflected constructor is looked up
 * once and cached in constructorRef.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiErrorResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "detail", "event", "fields", "code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val fieldsAdapter: JsonAdapter<List<ApiErrorFieldResp>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiErrorFieldResp::class.java), emptySet(),
                    "fields")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    /**
     * Volatile, so a constructor cached on one thread is seen by others; two threads racing may
     * each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiErrorResp>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiErrorResp)"

    override fun fromJson(reader: JsonReader): ApiErrorResp {
        var title: String? = null
        var detail: String? = null
        var event: String? = null
        var fields: List<ApiErrorFieldResp>? = null
        var code: Int? = 0
        // All bits start set, and each key read clears its own bit, from bit 0 for title to bit 4
        // for code; a bit still set means the property uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    detail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    event = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fields = fieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Unlike the string and list properties, code may not be JSON null, even
                    // though it has a default.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, which happens only when every key
        // appeared. If only title and code appear, mask0 ends as 0xffffffee, and the set bits 1 to
        // 3 make detail, event and fields fall back to null.
        @Suppress("DEPRECATION")
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ApiErrorResp(
                title = title,
                detail = detail,
                event = event,
                fields = fields,
                code = code!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: ApiErrorResp::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter list: the five values, then the mask, then
            // null for the marker parameter.
            localConstructor.newInstance(
                title,
                detail,
                event,
                fields,
                code,
                mask0,
                null
            )
        }
    }

    /**
     * All five keys are written every time; a null title, detail, event or fields is passed to its
     * adapter as null rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: ApiErrorResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value.fields)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
