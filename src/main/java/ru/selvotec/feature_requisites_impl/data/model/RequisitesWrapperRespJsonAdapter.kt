/*
 * Reads and writes the JSON form of RequisitesWrapperResp with Moshi, mapping the keys items,
 * allow_types, can_create, can_edit and pci_dss to its properties. fromJson walks the object once,
 * matches each key by its index in options and hands the value to a child adapter taken from the
 * Moshi instance at construction. toJson writes all five keys in that fixed order. The two ability
 * keys share one AbilityResp adapter. The list keys may be absent or null, while the other three
 * are required.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp

class RequisitesWrapperRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesWrapperResp>() {
  public override fun fromJson(reader: JsonReader): RequisitesWrapperResp {
    var items: List<RequisiteResp>? = null
    var allowedTypes: List<RequisiteTypeResp>? = null
    var creationAbility: AbilityResp? = null
    var editingAbility: AbilityResp? = null
    var pciDss: PciDssResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for an unknown key, so these case
      // numbers must follow that list's order. A key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader)
        1 -> allowedTypes = allowTypesAdapter.fromJson(reader)
        // A JSON null here throws at once, which is a different error from the missing-key check
        // after endObject.
        2 -> creationAbility = abilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationAbility", "can_create", reader)
        3 -> editingAbility = abilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editingAbility", "can_edit", reader)
        4 -> pciDss = pciDssAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pciDss", "pci_dss", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent list keys leave items or allowedTypes null. An absent required key throws: an object
    // with only can_create and can_edit fails on pci_dss.
    return RequisitesWrapperResp(
        items = items,
        allowedTypes = allowedTypes,
        creationAbility = creationAbility ?: throw Util.missingProperty("creationAbility",
            "can_create", reader),
        editingAbility = editingAbility ?: throw Util.missingProperty("editingAbility", "can_edit",
            reader),
        pciDss = pciDss ?: throw Util.missingProperty("pciDss", "pci_dss", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RequisitesWrapperResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    // The JSON key is allow_types, while the property is allowedTypes.
    writer.name("allow_types")
    allowTypesAdapter.toJson(writer, value.allowedTypes)
    writer.name("can_create")
    abilityAdapter.toJson(writer, value.creationAbility)
    writer.name("can_edit")
    abilityAdapter.toJson(writer, value.editingAbility)
    writer.name("pci_dss")
    pciDssAdapter.toJson(writer, value.pciDss)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RequisitesWrapperResp)"

  private val options: JsonReader.Options = JsonReader.Options.of("items", "allow_types",
      "can_create", "can_edit", "pci_dss")

  private val itemsAdapter: JsonAdapter<List<RequisiteResp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequisiteResp::class.java),
      emptySet(), "items")

  private val allowTypesAdapter: JsonAdapter<List<RequisiteTypeResp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequisiteTypeResp::class.java),
      emptySet(), "allowedTypes")

  /**
   * This one adapter reads and writes both can_create and can_edit.
   */
  private val abilityAdapter: JsonAdapter<AbilityResp> =
      moshi.adapter(AbilityResp::class.java, emptySet(), "creationAbility")

  private val pciDssAdapter: JsonAdapter<PciDssResp> = moshi.adapter(PciDssResp::class.java,
      emptySet(), "pciDss")
}
