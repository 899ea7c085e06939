package ru.selvotec.feature_user_identification_impl.presentation.common.view.model

/**
 * The identification toolbar's progress: the step reached of [max], and whether the toolbar offers
 * a way back (IdentificationProgressToolbar.setProgress).
 */
data class IdentificationProgress(
    val progress: Int,
    val max: Int,
    val handleBack: Boolean,
)
