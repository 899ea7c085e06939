/*
 * Reads and writes NullableItemResp for a concrete T supplied by Moshi. The single type argument
 * picks the delegate adapter for item. fromJson reads only that key and skips all others, and
 * toJson writes item through the same delegate.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
class NullableItemRespJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<NullableItemResp<T>>() {
  init {
    // Exactly one type argument is accepted, and it is read as types[0] below.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("item")

  private val nullableTNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(),
      "item")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NullableItemResp").append(')') }

  override fun fromJson(reader: JsonReader): NullableItemResp<T> {
    var item: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item = nullableTNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is an unchecked cast: when item is missing or null, the result holds null even if T is
    // declared non-null.
    return NullableItemResp(
        item = item as T
    )
  }

  override fun toJson(writer: JsonWriter, value: NullableItemResp<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    nullableTNullableAnyAdapter.toJson(writer, value.item)
    writer.endObject()
  }
}
