package ru.selvotec.feature_companies_impl.companies.data.model

import jsonutil.JsonDataException
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import ru.selvotec.core.data.entity.MenuItemResp
import runtime.Intrinsics

/**
 * Reads and writes CompanySettingsResp using the keys "menu" and "config".
 */
public class CompanySettingsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanySettingsResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("menu", "config")

    /**
     * Built from a parameterized List<MenuItemResp> type, so each element is parsed by the
     * MenuItemResp adapter.
     */
    private val menuListAdapter: JsonAdapter<List<MenuItemResp>> =
        moshi.adapter(Intrinsics.newParameterizedType(List::class.java,
            MenuItemResp::class.java), emptySet(), "menu")

    private val configAdapter: JsonAdapter<CompanySettingsResp.CompanyConfigResp> =
        moshi.adapter(CompanySettingsResp.CompanyConfigResp::class.java, emptySet(), "config")

    /**
     * 41 = 21 + 19 + 1, the length of "GeneratedJsonAdapter(CompanySettingsResp)".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CompanySettingsResp").append(')') }

    /**
     * Unknown keys are skipped. A null value fails immediately, and an absent key fails after
     * endObject.
     */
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
                // A failure in any menu element propagates from here.
                0 -> menu = menuListAdapter.fromJson(reader)
                        ?: throw JsonDataException.unexpectedNull("menu", "menu", reader)
                1 -> config = configAdapter.fromJson(reader)
                        ?: throw JsonDataException.unexpectedNull("config", "config", reader)
            }
        }
        reader.endObject()
        return CompanySettingsResp(
            menu = menu ?: throw JsonDataException.missingProperty("menu", "menu", reader),
            config = config ?: throw JsonDataException.missingProperty("config", "config", reader)
        )
    }

    /**
     * The menu is written before the config, matching the order of options.
     */
    override fun toJson(writer: JsonWriter, value_: CompanySettingsResp?) {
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
