/*
 * A RecyclerView that drops its adapter each time it is detached from the window.
 */
package ru.selvotec.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class DisposableRecyclerView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet?,
) : RecyclerView(context, attributeSet, 0) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the adapter on detach releases the adapter, so it must be set again if the view
        // is reattached.
        if (adapter != null) {
            adapter = null
        }
    }
}
