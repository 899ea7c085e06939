/*
 * Signature provider kinds, each paired with a lowercase string code in value.
 */
package ru.selvotec.feature_documents_api.domain.model

enum class SignatureProviderId(val value: String) {
    ASTRAL_ON_SERVER("astral_on_server"),
    GPG_ON_CLIENT("gpg_on_client"),
    SIMPLE("simple"),
    UNKNOWN("unknown")
}
