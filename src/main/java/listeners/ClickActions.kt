package listeners

import android.view.View
import app.effects3.SearchFragment

/** A search screen's toolbar back button (kind 11): the screen closes without a result. */
class ClickActions(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().popBackStack()
    }
}
