package supportactions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import taxi.caspiy.R

/** The tickets screen's create button (kind 13): opens the new ticket form. */
class SupportViewActions(val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.ticketCreationFragment)
    }
}
