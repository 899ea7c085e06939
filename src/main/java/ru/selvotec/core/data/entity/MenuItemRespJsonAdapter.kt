/*
 * Reads and writes MenuItemResp, mapping the keys is_active and is_home to the properties isActive
 * and isHome. fromJson scans the keys into nullable locals and hands the nested icon object to the
 * IconResp adapter from the same Moshi. It builds the result after endObject. All five keys are
 * required and non-null: an explicit null throws during the scan, and an absent key throws at
 * construction. toJson writes the keys in the same order as options.
 */
package ru.selvotec.core.data.entity

@OptIn(ExperimentalStdlibApi::class)
class MenuItemRespJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.MenuItemResp>() {
    /**
     * The positions here give the branch indices in fromJson, from title at 0 to icon at 4.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
            "title", "type", "is_active", "is_home", "icon")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(
        kotlin.String::class.java, emptySet(), "title")

    /**
     * This adapter is shared by is_active and is_home. A Boolean always has a primitive type, so
     * the !! cannot fail.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

    /**
     * The icon is parsed by whatever adapter Moshi returns for IconResp, so that object's own
     * rules still apply, such as its required overlay key.
     */
    private val iconRespAdapter: com.squareup.moshi.JsonAdapter<ru.selvotec.core.data.entity.IconResp> =
            moshi.adapter(
                ru.selvotec.core.data.entity.IconResp::class.java,
                emptySet(),
                "icon")
    
    override fun toString(): kotlin.String = buildString(34) { append("GeneratedJsonAdapter(MenuItemResp)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ru.selvotec.core.data.entity.MenuItemResp {
        var title: kotlin.String? = null
        var type: kotlin.String? = null
        var isActive: kotlin.Boolean? = null
        var isHome: kotlin.Boolean? = null
        var icon: ru.selvotec.core.data.entity.IconResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
                // Errors carry two names, the property first and the JSON key second. A null
                // is_active is therefore reported as isActive at is_active.
                2 -> isActive = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isActive", "is_active", reader)
                3 -> isHome = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isHome", "is_home", reader)
                4 -> icon = iconRespAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("icon", "icon", reader)
            }
        }
        reader.endObject()
        // Example:
        // {"title":"Home","type":"main","is_active":true,"is_home":true,"icon":{"overlay":false}}
        // gives an icon whose normal and url are null. Dropping is_home from that input throws for
        // isHome.
        return ru.selvotec.core.data.entity.MenuItemResp(
            title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
            type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
            isActive = isActive ?: throw com.squareup.moshi.internal.Util.missingProperty("isActive", "is_active", reader),
            isHome = isHome ?: throw com.squareup.moshi.internal.Util.missingProperty("isHome", "is_home", reader),
            icon = icon ?: throw com.squareup.moshi.internal.Util.missingProperty("icon", "icon", reader)
        )
    }
    /**
     * As in the other adapters, a null value is rejected; each property is then written through
     * the same shared adapters used for reading.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ru.selvotec.core.data.entity.MenuItemResp?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("is_home")
        booleanAdapter.toJson(writer, value_.isHome)
        writer.name("icon")
        iconRespAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
