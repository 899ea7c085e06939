/*
 * Converts TalbeNexRes to and from a JSON object with four required nested objects. Each key found
 * is handed to a child adapter, looked up from Moshi once at construction, which consumes that
 * whole value. Unknown keys are skipped. Only after endObject are the four results checked for
 * presence, and toJson writes them back in a fixed order through the same child adapters.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * internal class TalbeNexResJsonAdapter(
 *   moshi: Moshi
 * ) : JsonAdapter<TalbeNexRes>()
 * ```
 *
 */
internal class TalbeNexResJsonAdapter(moshi: Moshi) : JsonAdapter<TalbeNexRes>() {
  /**
   * Positions 0 to 3 must keep matching the when branches in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("messages", "sync", "changes",
      "abilities")

  public val messageResAdapter: JsonAdapter<MessageRes> = moshi.adapter(MessageRes::class.java,
      emptySet(), "messages")

  public val syncResAdapter: JsonAdapter<SyncRes> = moshi.adapter(SyncRes::class.java, emptySet(),
      "sync")

  public val changesResAdapter: JsonAdapter<ChangesRes> = moshi.adapter(ChangesRes::class.java,
      emptySet(), "changes")

  public val abilitiesResAdapter: JsonAdapter<AbilitiesRes> = moshi.adapter(AbilitiesRes::class.java,
      emptySet(), "abilities")

  override fun fromJson(reader: JsonReader): TalbeNexRes {
    var messages: MessageRes? = null
    var sync: SyncRes? = null
    var changes: ChangesRes? = null
    var abilities: AbilitiesRes? = null
    // beginObject fails if the next token is not an object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for any of the four keys throws at once, before any later keys are read.
        0 ->
            messages =
                messageResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages",
                    reader)
        1 -> sync = syncResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync",
            reader)
        2 -> changes =
            changesResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changes", "changes",
                reader)
        3 -> abilities =
            abilitiesResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abilities",
                "abilities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as {"extra":[1,2]} is skipped in full, nested contents included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in declaration order, so {"messages":{...}} with the rest absent reports
    // sync as missing, not abilities.
    return TalbeNexRes(
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        sync = sync ?: throw Util.missingProperty("sync", "sync", reader),
        changes = changes ?: throw Util.missingProperty("changes", "changes", reader),
        abilities = abilities ?: throw Util.missingProperty("abilities", "abilities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TalbeNexRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order messages, sync, changes, abilities, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("messages")
    messageResAdapter.toJson(writer, value.messages)
    writer.name("sync")
    syncResAdapter.toJson(writer, value.sync)
    writer.name("changes")
    changesResAdapter.toJson(writer, value.changes)
    writer.name("abilities")
    abilitiesResAdapter.toJson(writer, value.abilities)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TalbeNexRes)"
}
