package ru.selvotec.feature_referrals.presentation.common

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.effects.WithdrawalAction
import app.injection.HiltFragmentBase
import app.invite.state.InviteSourceHandler
import app.invite.state.InviteViewModel
import app.payment.ui.ChannelViewModel
import app.referrals.common.InviteState
import app.referrals.common.ReferralsCommonEffect
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R

/**
 * The referral program's entry screen (HiltFragmentBase variant 3): it loads the program's
 * settings and sends the user on by the number of the program's bonus lines (terms, one line's
 * invitees, or the lines), and its button invites by a shared link or from the phone's contacts.
 */
class ReferralsCommonFragment : HiltFragmentBase(R.layout.fragment_referrals_common, 3) {

    companion object {
        /** The binding's property, as the screen's listeners name it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReferralsCommonFragment::binding)
    }

    private val binding by viewBinding(FragmentReferralsCommonBinding::bind)

    override val viewModel: InviteViewModel by viewModels()

    override fun createViewModel(): ChannelViewModel = viewModel

    override fun isBottomNavigationVisible() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbReferralsCommon.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnInvite.setOnClickListener { viewModel.intent(true) { InviteSourceHandler(viewModel)(this) } }
        // The program's screens, the contacts and the shared link open from its effects (WithdrawalAction 16).
        @Suppress("UNCHECKED_CAST")
        viewModel.observe<InviteState, ReferralsCommonEffect>(viewLifecycleOwner, state = ::render,
            sideEffect = WithdrawalAction(16, this) as suspend (ReferralsCommonEffect) -> Unit)
    }

    private fun render(state: InviteState) {
        binding.progress.isVisible = state.isLoading
        binding.btnInvite.isVisible = !state.isLoading
        binding.btnInvite.text = StringResourceResolver.resolve(requireContext(), state.inviteText)
    }

    /** Opens one of the program's screens. */
    fun navigateTo(destinationId: Int) {
        findNavController().navigate(destinationId)
    }
}
