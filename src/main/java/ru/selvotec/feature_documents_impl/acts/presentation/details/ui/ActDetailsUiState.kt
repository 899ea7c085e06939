/*
 * Holds one snapshot of the act details screen's loading flags, sign button, progress and labels;
 * as a data class, equality and copies cover every field.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.details.ui

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsUiState

data class ActDetailsUiState(
    override val isScreenLoading: Boolean,
    override val isListUpdating: Boolean,
    override val controlsEnabled: Boolean,
    override val signButtonState: SignButtonState,
    override val signProgressPercent: Int,
    override val isSignedLabelVisible: Boolean,
    override val signButtonText: String,
    override val editEnabled: Boolean
) : DocumentDetailsUiState {

    /**
     * The details fragment hides the button for NONE and enables it only for ACTIVE.
     */
    enum class SignButtonState { SIGNING, ACTIVE, NONE }
}
