package ru.selvotec.feature_referrals.presentation.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.injection.HiltFragmentBase
import app.invite.state.InviteSourceHandler
import app.invite.state.InviteViewModel
import app.payment.ui.ChannelViewModel
import app.referrals.common.InviteState
import app.referrals.common.NavigateToContacts
import app.referrals.common.NavigateToLines
import app.referrals.common.NavigateToReferrals
import app.referrals.common.NavigateToTerms
import app.referrals.common.ReferralsCommonEffect
import app.referrals.common.ShareText
import by.kirich1409.viewbindingdelegate.viewBinding
import common.ErrorType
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
        viewModel.observe<InviteState, ReferralsCommonEffect>(viewLifecycleOwner, state = ::render, sideEffect = ::handle)
    }

    private fun render(state: InviteState) {
        binding.progress.isVisible = state.isLoading
        binding.btnInvite.isVisible = !state.isLoading
        binding.btnInvite.text = StringResourceResolver.resolve(requireContext(), state.inviteText)
    }

    private fun handle(effect: ReferralsCommonEffect) {
        when (effect) {
            NavigateToTerms -> navigateTo(R.id.referralsTermsFragment)
            NavigateToLines -> navigateTo(R.id.referralsLinesFragment)
            NavigateToReferrals -> navigateTo(R.id.referralsFragment)
            NavigateToContacts -> findNavController().navigate(R.id.action_referralsCommonFragment_to_contactsFragment)
            is ShareText -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.text)
                ErrorType.startActivitySafely(requireContext(), Intent.createChooser(send, null)) { }
            }
        }
    }

    /** Opens one of the program's screens. */
    fun navigateTo(destinationId: Int) {
        findNavController().navigate(destinationId)
    }
}
