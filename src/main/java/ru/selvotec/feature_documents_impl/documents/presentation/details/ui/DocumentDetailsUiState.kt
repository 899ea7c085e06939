package ru.selvotec.feature_documents_impl.documents.presentation.details.ui

/**
 * What the document details screens render, for documents and for acts (ActDetailsUiState); each
 * screen keeps its sign button's states in its own enum.
 */
interface DocumentDetailsUiState {
    val isScreenLoading: Boolean
    val isListUpdating: Boolean
    val controlsEnabled: Boolean
    val signButtonState: Enum<*>
    val signProgressPercent: Int
    val isSignedLabelVisible: Boolean
    val signButtonText: String
    val editEnabled: Boolean

    /** NONE hides the sign button; SIGNING shows it disabled while a signature is under way. */
    enum class SignButtonState { SIGNING, ACTIVE, NONE }
}
