package menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import taxi.caspiy.R

/**
 * A screen toolbar's menu click; [kind] names the screen. The identification intro (6) has one
 * item, close, which leaves the whole identification flow.
 */
class MenuClickListener(val kind: Int, private val fragment: Fragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.findNavController().popBackStack(R.id.user_identification_flow, true)
        return true
    }
}
