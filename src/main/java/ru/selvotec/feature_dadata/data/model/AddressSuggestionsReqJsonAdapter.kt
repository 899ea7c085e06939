/*
 * Moshi adapter for AddressSuggestionsReq. Only locations has a Kotlin default, so fromJson
 * records whether that key appeared in an int bitmask. It then calls either the primary
 * constructor or the synthetic defaults constructor, which it finds by reflection once and caches.
 * The query must be present and non-null; both bounds and locations accept JSON null.
 */
package ru.selvotec.feature_dadata.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressSuggestionsReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressSuggestionsReq>() {
  /**
   * The options order fixes the when-branch indices: query 0, from_bound 1, to_bound 2, locations
   * 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("query", "from_bound", "to_bound", "locations")

  private val queryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  /**
   * One nullable BoundReq adapter serves both bound fields, so an explicit JSON null is accepted
   * for either bound.
   */
  private val boundAdapter: JsonAdapter<AddressSuggestionsReq.BoundReq?> =
      moshi.adapter(AddressSuggestionsReq.BoundReq::class.java, emptySet(), "fromBound")

  private val listOfLocationReqAdapter: JsonAdapter<List<AddressSuggestionsReq.LocationReq>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddressSuggestionsReq.LocationReq::class.java), emptySet(), "locations")

  @Volatile private var constructorRef: Constructor<AddressSuggestionsReq>? = null

  override fun fromJson(reader: JsonReader): AddressSuggestionsReq {
    var query: String? = null
    var fromBound: AddressSuggestionsReq.BoundReq? = null
    var toBound: AddressSuggestionsReq.BoundReq? = null
    var locations: List<AddressSuggestionsReq.LocationReq>? = null
    reader.beginObject()
    // All bits start set, meaning every defaultable parameter should use its default; bit 3 (value
    // 8) stands for locations, the fourth parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = queryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> {
          fromBound = boundAdapter.fromJson(reader)
        }
        2 -> {
          toBound = boundAdapter.fromJson(reader)
        }
        // Clearing bit 3 gives -1 and -9 = -9, which marks locations as supplied, even when its
        // value was JSON null.
        3 -> {
          locations = listOfLocationReqAdapter.fromJson(reader)
          // $mask and 0xfffffff7
          mask0 = mask0 and -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -9 means every defaultable parameter was supplied, so the ordinary constructor is
    // enough.
    return if (mask0 == -9) {
      AddressSuggestionsReq(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          fromBound = fromBound,
          toBound = toBound,
          locations = locations
      )
    } else {
      // Reached when "locations" was absent: the mask stays -1 and the synthetic constructor
      // applies the declared default, null, for locations.
      @Suppress("UNCHECKED_CAST") // Will succeed due to manually handling all nulls in arguments.
      val localConstructor = constructorRef ?: AddressSuggestionsReq::class.java.getDeclaredConstructor(
          String::class.java, AddressSuggestionsReq.BoundReq::class.java,
          AddressSuggestionsReq.BoundReq::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      localConstructor.newInstance(
        query ?: throw Util.missingProperty("query", "query", reader), // query
        fromBound, // fromBound
        toBound, // toBound
        locations, // locations
        mask0, // $mask
        null // $DefaultConstructorMarker
      )
    }
  }

  /**
   * All four names are written even when a value is null; whether null pairs appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AddressSuggestionsReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    queryAdapter.toJson(writer, value_.query)
    writer.name("from_bound")
    boundAdapter.toJson(writer, value_.fromBound)
    writer.name("to_bound")
    boundAdapter.toJson(writer, value_.toBound)
    writer.name("locations")
    listOfLocationReqAdapter.toJson(writer, value_.locations)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddressSuggestionsReq").append(')') }
}
