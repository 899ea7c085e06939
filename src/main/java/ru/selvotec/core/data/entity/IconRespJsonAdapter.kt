/*
 * Converts IconResp to and from a JSON object. fromJson walks the object's keys and matches each
 * one by index against the three option names. It holds the values in local variables and builds
 * the object only after endObject. toJson writes the three keys in a fixed order. The normal and
 * url strings may be absent or null, but overlay must be present and non-null.
 */
package ru.selvotec.core.data.entity

@OptIn(ExperimentalStdlibApi::class)
class IconRespJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.IconResp>() {
    /**
     * The order of these names sets the indices used by the when branches in fromJson: normal is
     * 0, url is 1, overlay is 2.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("normal", "url", "overlay")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter(
        kotlin.String::class.java, emptySet(), "normal"
    )

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "overlay")

    /**
     * The capacity of 30 equals the label's length (21 + 8 + 1 characters), so the builder never
     * grows.
     */
    override fun toString(): kotlin.String = buildString(30) { append("GeneratedJsonAdapter(IconResp)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ru.selvotec.core.data.entity.IconResp {
        var normal: kotlin.String? = null
        var url: kotlin.String? = null
        var overlay: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> normal = nullableStringAdapter.fromJson(reader)

                1 -> url = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null for overlay throws here at once. A missing overlay key is
                // only caught after the loop, at construction.
                2 -> overlay = booleanAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("overlay", "overlay", reader)
            }
        }
        reader.endObject()
        return ru.selvotec.core.data.entity.IconResp(
            normal = normal,
            url = url,
            overlay = overlay ?: throw com.squareup.moshi.internal.Util.missingProperty("overlay", "overlay", reader)
        )
    }
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ru.selvotec.core.data.entity.IconResp?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("normal")
        nullableStringAdapter.toJson(writer, value_.normal)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("overlay")
        booleanAdapter.toJson(writer, value_.overlay)
        writer.endObject()
    }
}
