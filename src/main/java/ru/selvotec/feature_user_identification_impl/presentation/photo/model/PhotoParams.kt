/*
 * Parcelable request for one photo: an id, target file, starting camera side, and whether
 * switching sides is allowed.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photo.model

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PhotoParams(
    val photoId: String,
    val fileToSave: File,
    val startCameraSide: CameraSide,
    val canChangeCameraSide: Boolean
) : Parcelable
