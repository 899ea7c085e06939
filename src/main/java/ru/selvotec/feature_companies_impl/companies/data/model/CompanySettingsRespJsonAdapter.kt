/*
 * Converts CompanySettingsResp to and from a JSON object with the required keys menu and config.
 * Reading config hands off to the CompanyConfigResp adapter, and from there to the constraints
 * adapter. Each level checks its own required keys when its object ends. A failure at any depth
 * therefore stops the whole settings read.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.selvotec.core.data.entity.MenuItemResp
import kotlin.jvm.internal.Intrinsics

public class CompanySettingsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanySettingsResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("menu", "config")

    /**
     * The adapter is requested for a parameterized List<MenuItemResp> type, so Moshi supplies a
     * list adapter that reads each element as a MenuItemResp.
     */
    private val menuListAdapter: JsonAdapter<List<MenuItemResp>> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
            MenuItemResp::class.java), emptySet(), "menu")

    private val configAdapter: JsonAdapter<CompanySettingsResp.CompanyConfigResp> =
        moshi.adapter(CompanySettingsResp.CompanyConfigResp::class.java, emptySet(), "config")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CompanySettingsResp").append(')') }

    override fun fromJson(reader: JsonReader): CompanySettingsResp {
        var menu: List<MenuItemResp>? = null
        var config: CompanySettingsResp.CompanyConfigResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
            reader.skipValue()
                }
                // An empty menu array passes; only a null result from the list adapter fails.
                0 -> menu = menuListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("menu", "menu", reader)
                1 -> config = configAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("config", "config", reader)
            }
        }
        reader.endObject()
        // Both keys are required. Example: {"config":{...}} alone throws missingProperty for menu
        // once the object has ended.
        return CompanySettingsResp(
            menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
            config = config ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanySettingsResp?) {
        // Null input is refused up front instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu")
        menuListAdapter.toJson(writer, value_.menu)
        writer.name("config")
        configAdapter.toJson(writer, value_.config)
        writer.endObject()
    }
}
