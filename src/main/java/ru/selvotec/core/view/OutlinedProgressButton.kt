/*
 * A ProgressButton that uses the outlined layout and applies XML attributes when it is
 * constructed.
 */
package ru.selvotec.core.view

import android.content.Context
import android.util.AttributeSet
import button.ProgressButton
import taxi.caspiy.R

class OutlinedProgressButton @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet?
) : ProgressButton(context, attributeSet, 0) {

    /**
     * This runs after the base constructor has finished, so the attributes are applied to an
     * already constructed base button.
     */
    init {
        applyAttributes(attributeSet)
    }

    /**
     * Returns a constant, so it does not depend on any subclass state being initialized.
     */
    override fun getLayoutId(): Int = R.layout.view_outlined_progress_button

}
