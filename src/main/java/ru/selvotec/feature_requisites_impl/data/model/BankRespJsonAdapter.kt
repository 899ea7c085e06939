/*
 * Converts BankResp to and from a JSON object with Moshi. fromJson walks the object's keys and
 * matches each one to a position in options. It decodes each value with the shared long or string
 * adapter and skips unknown keys. All five fields are required, so a JSON null or a missing key
 * throws. toJson writes the five keys in a fixed order through the same adapters.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankResp>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bik", "name", "city",
      "address")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bik")

  override fun fromJson(reader: JsonReader): BankResp {
    var id: Long? = null
    var bik: String? = null
    var name: String? = null
    var city: String? = null
    var address: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins; a JSON null is
        // rejected at once instead of being stored.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bik =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bik", "bik", reader)
        2 -> name =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        3 -> city =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)

        4 -> address =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // These checks run only after the whole object is consumed. If several keys are absent, the
    // first one in this order (id, bik, name, city, address) is the one reported.
    id ?: throw Util.missingProperty("id", "id", reader)
    bik ?: throw Util.missingProperty("bik", "bik", reader)
    name ?: throw Util.missingProperty("name", "name", reader)
    city ?: throw Util.missingProperty("city", "city", reader)
    address ?: throw Util.missingProperty("address", "address", reader)

    return BankResp(id, bik, name, city, address)
  }

  /**
   * Inside run, name(...) resolves to writer.name, not to the BankResp field.
   */
  override fun toJson(writer: JsonWriter, value_: BankResp?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("id")
    longAdapter.toJson(writer, value_.id)
    name("bik")
    stringAdapter.toJson(writer, value_.bik)
    name("name")
    stringAdapter.toJson(writer, value_.name)
    name("city")
    stringAdapter.toJson(writer, value_.city)
    name("address")
    stringAdapter.toJson(writer, value_.address)
    endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${BankResp::class.java.simpleName})"
  }
}
