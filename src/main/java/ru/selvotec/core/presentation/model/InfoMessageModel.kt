/*
 * Parcelable content for an informational message, with an optional icon and its tint color, and
 * an optional title, message title, subtitle and button text, plus the isRateAppDialogEnabled
 * flag.
 */
package ru.selvotec.core.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_utils.StringResource

@Parcelize
data class InfoMessageModel constructor(
        val icon: IconResource?,
        val iconTintColor: Int,
        val title: StringResource?,
        val messageTitle: StringResource?,
        val messageSubtitle: StringResource?,
        val buttonText: StringResource?,
        val isRateAppDialogEnabled: Boolean,
) : Parcelable
