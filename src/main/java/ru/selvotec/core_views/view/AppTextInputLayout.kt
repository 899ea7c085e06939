/*
 * Toggles a Material text input between error and normal states and recolours the hint to match;
 * clearError restores the hint colour that was cached from the theme at construction.
 */
package ru.selvotec.core_views.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.textfield.TextInputLayout
import taxi.caspiy.R
import widget.TintedLayout

/**
 * Use this textinput to display an error message
 */
class AppTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs),
    TintedLayout {
    val defaultHintColor: Int

    /**
     * Resolved once, so theme changes after construction are not picked up.
     */
    init {
        val typedValue = TypedValue()
        this.context.theme.resolveAttribute(R.attr.colorOnSurface2, typedValue, true)
        defaultHintColor = typedValue.data
    }

    fun clearError() {
        error = ""
        isErrorEnabled = false

        setDefaultHintTextColor(ColorStateList.valueOf(defaultHintColor))
    }

    fun showError(error: CharSequence) {
        // Removes the trailing error icon before enabling the error state.
        errorIconDrawable = null
        isErrorEnabled = true

        val typedValue = TypedValue()
        // Resolved on each call, unlike the cached default.
        context.theme.resolveAttribute(R.attr.colorOnBackground7, typedValue, true)
        setDefaultHintTextColor(ColorStateList.valueOf(typedValue.data))

        this.error = error
    }
}
