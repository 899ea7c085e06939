/*
 * Reads and writes RequestData, including the error_code, message and status properties it
 * inherits from its base class. Only id goes through the constructor. The other three are assigned
 * after construction, and only when their key appeared, so an absent key keeps whatever the base
 * class set. toJson writes all four keys in a fixed order.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class RequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "error_code", "message",
      "status")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  private val nullableRequestStatusAdapter: JsonAdapter<RequestStatus?> =
      moshi.adapter(RequestStatus::class.java, emptySet(), "status")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RequestData").append(')') }

  override fun fromJson(reader: JsonReader): RequestData {
    var id: Long? = null
    var errorCode: String? = null
    var message: String? = null
    var status: RequestStatus? = null
    // These flags tell a missing key apart from one sent as null: a null error_code still sets
    // errorCodeSet and overwrites the base value with null.
    var errorCodeSet: Boolean = false
    var messageSet: Boolean = false
    var statusSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          errorCodeSet = true
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          status = nullableRequestStatusAdapter.fromJson(reader)
          statusSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"status":"verified"} gives id 5 and status VERIFIED, while errorCode and
    // message keep the base class values because their flags stay false.
    val result = RequestData(
        id = id
    )
    if (errorCodeSet) {
      result.errorCode = errorCode
    }
    if (messageSet) {
      result.message = message
    }
    if (statusSet) {
      result.status = status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RequestData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("status")
    nullableRequestStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
