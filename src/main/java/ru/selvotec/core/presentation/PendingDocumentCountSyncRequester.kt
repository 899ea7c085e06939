/*
 * Holds the two document kinds, contract and act, that this requester names.
 */
package ru.selvotec.core.presentation

class PendingDocumentCountSyncRequester {
    enum class DocumentType {
        CONTRACT,
        ACT
    }
}
