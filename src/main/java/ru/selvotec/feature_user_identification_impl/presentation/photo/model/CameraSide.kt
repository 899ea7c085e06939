/*
 * Picks one of two cameras, MAIN or SELFIE, for taking a photo.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photo.model

internal enum class CameraSide { MAIN, SELFIE }
