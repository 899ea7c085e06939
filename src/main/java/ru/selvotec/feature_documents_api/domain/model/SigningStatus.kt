/*
 * Signing states that a Signature can hold in its status field.
 */
package ru.selvotec.feature_documents_api.domain.model

enum class SigningStatus {
    UNSIGNED,
    IN_PROGRESS,
    SIGNED,
    REJECTED
}
