/*
 * Reads and writes SignatureRes JSON objects. fromJson matches each key to its index in options,
 * hands the value to the adapter for that field's type, keeps it in a local, and after endObject
 * builds the data class, checking that id and provider were seen. toJson emits all seven keys in
 * declaration order, while fromJson accepts them in any order. The nested status, provider,
 * abilities and user objects go to adapters that Moshi resolves once at construction, so those
 * adapters' own rules apply inside those values.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignatureResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignatureRes>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * keyed by those positions, so inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "signed_at",
        "status",
        "provider",
        "abilities",
        "reject_reason",
        "user"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * This adapter yields String?, so a JSON null leaves the field null; it is also reused for
     * reject_reason in both directions, since both fields are nullable strings.
     */
    private val signedAtAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "signedAt"
    )

    private val statusAdapter: JsonAdapter<SigningStatusRes?> = moshi.adapter(
        SigningStatusRes::class.java,
        emptySet(), "status"
    )

    private val providerAdapter: JsonAdapter<SignatureProviderRes> = moshi.adapter(
        SignatureProviderRes::class.java,
        emptySet(), "provider"
    )

    private val abilitiesAdapter: JsonAdapter<DocActionAbilitiesRes?> = moshi.adapter(
        DocActionAbilitiesRes::class.java,
        emptySet(), "abilities"
    )

    private val userAdapter: JsonAdapter<UserRes?> = moshi.adapter(
        UserRes::class.java,
        emptySet(), "user"
    )

    override fun fromJson(reader: JsonReader): SignatureRes {
        var id: String? = null
        var signedAt: String? = null
        var status: SigningStatusRes? = null
        var provider: SignatureProviderRes? = null
        var abilities: DocActionAbilitiesRes? = null
        var rejectReason: String? = null
        var user: UserRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit null for a required field fails at once, for example
                    // {"id":null}, and the error reports both the Kotlin and the JSON name; an
                    // absent id is caught only after the whole object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> signedAt = signedAtAdapter.fromJson(reader)
                2 -> status = statusAdapter.fromJson(reader)
                3 -> {
                    provider = providerAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }
                4 -> abilities = abilitiesAdapter.fromJson(reader)
                5 -> rejectReason = signedAtAdapter.fromJson(reader)
                6 -> user = userAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals start as null, so a key that never appeared leaves its value null. Optional
        // fields pass that null through, while id and provider turn it into a missing-property
        // error. With duplicate keys the last value wins.
        return SignatureRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            signedAt = signedAt,
            status = status,
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            abilities = abilities,
            rejectReason = rejectReason,
            user = user)
    }

    override fun toJson(writer: JsonWriter, value: SignatureRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("signed_at")
        signedAtAdapter.toJson(writer, value.signedAt)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.name("abilities")
        abilitiesAdapter.toJson(writer, value.abilities)
        writer.name("reject_reason")
        signedAtAdapter.toJson(writer, value.rejectReason)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignatureRes)"
}
