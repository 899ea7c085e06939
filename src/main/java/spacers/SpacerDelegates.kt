/*
 * Spacer rows use no layout resource (0) and build a plain View in code.
 */
package spacers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import coreitems.SpacerItem

/** The list's blank SpacerItem rows: [height] px high, on [color] (0: none). */
fun spacerDelegate(height: Int, color: Int): AdapterDelegate<List<Any>> =
    adapterDelegate<SpacerItem, Any>(0, layoutInflater = { parent, _ ->
        View(parent.context).apply {
            // Full width, height fixed at the given pixels.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height)
            // A colour int, so 0 leaves it transparent.
            setBackgroundColor(color)
        }
    }) {}
