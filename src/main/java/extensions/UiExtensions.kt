package extensions

import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import ru.selvotec.core.data.api.error.ApiErrorFieldResp
import models.ValidationErrorFieldModel
import ru.selvotec.core.view.error.ProcessInputResult
import ru.selvotec.core_views.view.AppTextInputLayout

/**
 * Marks the input fields of a screen with the server's field errors. A field is the input layout
 * whose tag is the field's name.
 */
object UiExtensions {

    /**
     * Shows each field's first message on its input layout: FOUND when a layout took one,
     * NOT_FOUND when none of the named fields is on the screen, NO_VALIDATION_ERROR when no field
     * carries a message.
     */
    @JvmStatic
    fun processInputErrors(fields: List<*>, viewGroup: ViewGroup): ProcessInputResult {
        // The server's field errors as the API gives them, or as the app's error model (ApiErrorModel) holds them.
        val errors = fields.mapNotNull {
            when (it) {
                is ApiErrorFieldResp -> it.field to it.messages
                is ValidationErrorFieldModel -> it.name to it.messages
                else -> null
            }
        }.filter { it.second.isNotEmpty() }
        if (errors.isEmpty()) return ProcessInputResult.NO_VALIDATION_ERROR
        var found = false
        for ((field, messages) in errors) {
            val layout = viewGroup.findViewWithTag<View>(field) as? TextInputLayout ?: continue
            val message = messages.first()
            if (layout is AppTextInputLayout) layout.showError(message) else layout.error = message
            found = true
        }
        return if (found) ProcessInputResult.FOUND else ProcessInputResult.NOT_FOUND
    }

    /** Clears the error of every input layout under [viewGroup]. */
    @JvmStatic
    fun clearInputErrors(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            when (val child = viewGroup.getChildAt(i)) {
                is AppTextInputLayout -> child.clearError()
                is TextInputLayout -> child.error = null
                is ViewGroup -> clearInputErrors(child)
            }
        }
    }
}
