/*
 * Turns a radio-group choice into a status filter: reads the InviteeStatus tag of the checked
 * button, writes it to the view model inside an intent, then reduces state.
 */
package app.referrals.filter

import android.widget.RadioButton
import android.widget.RadioGroup
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.ui.mappers.StateReducer
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.presentation.filter.ReferralsInviteeFilterFragment

class InviteeStatusListener(
    val fragment: ReferralsInviteeFilterFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each button needs an InviteeStatus tag; any other tag type throws ClassCastException.
        val checkedGroupStatus =
            (fragment.binding.root.findViewById<RadioButton>(checkedId).tag as InviteeStatus)
        val viewModel = fragment.viewModel
        viewModel.intent(true) {
            viewModel.status = checkedGroupStatus
            reduce(StateReducer(3, viewModel))
        }
    }
}
