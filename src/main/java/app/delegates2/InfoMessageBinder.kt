/*
 * Inflates the info message layout into a binding and gives its root the configured horizontal and
 * vertical margins. Inflating with the parent but without attaching lets the parent create the
 * layout params that are then changed.
 */
package app.delegates2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.CardImageTextBinding as ItemInfoMessageBinding
import taxi.caspiy.R

class InfoMessageBinder(
    val horizontalMargin: Int,
    val verticalMargin: Int
) : (LayoutInflater, ViewGroup) -> ItemInfoMessageBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemInfoMessageBinding {
        return ItemInfoMessageBinding.bind(
            layoutInflater.inflate(
                R.layout.item_info_message,
                parent,
                false
            )
        ).apply {
            // The cast assumes the parent produces MarginLayoutParams; any other type would throw
            // ClassCastException here.
            val margins = root.layoutParams as ViewGroup.MarginLayoutParams
            // Horizontal margin goes to left and right, vertical to top and bottom
            margins.setMargins(
                horizontalMargin,
                verticalMargin,
                horizontalMargin,
                verticalMargin
            )
            // Assigning the params back makes the view apply the changed margins.
            root.layoutParams = margins
        }
    }
}
