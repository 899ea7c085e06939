package ru.selvotec.feature_referrals.presentation.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.binding6.ModelWatcher
import app.di.ProviderHolder24
import app.effects.WithdrawalAction
import app.payment.ui.ChannelViewModel
import app.payment.ui.ViewModelFactory
import app.referrals.filter.ClearFilterLambda
import app.referrals.filter.InviteeListLoadLambda
import app.referrals.filter.InviteeModel
import app.referrals.filter.InviteeStatusListener
import app.referrals.filter.InviteeStatusSelected
import app.referrals.filter.InviteeUiState
import app.signin.AssistedFactoryProvider
import app.ui.base.BaseInjectedFragment
import app.migration.BadgeUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.feature_referrals.databinding.FragmentReferralsInviteeFilterBinding
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import kotlin.reflect.KProperty

/**
 * The invitees' status filter, opened from the referrals list with the status in force: a radio
 * button per status, apply hands the picked one back to the list, clear hands back no filter.
 */
class ReferralsInviteeFilterFragment : BaseInjectedFragment(R.layout.fragment_referrals_invitee_filter, 3) {

    /** Injected by the Hilt base (variant 3); the view model's factory checks that it is there. */
    lateinit var assistedFactory: ProviderHolder24

    @Suppress("UNCHECKED_CAST")
    val viewModel: InviteeModel by viewModels(factoryProducer = {
        ViewModelFactory(AssistedFactoryProvider(this, 7, selectedStatus()) as () -> ViewModel)
    })

    override fun createViewModel(): ChannelViewModel = viewModel

    val binding: FragmentReferralsInviteeFilterBinding by viewBinding(FragmentReferralsInviteeFilterBinding::bind)

    lateinit var modelWatcher: ModelWatcher

    private fun selectedStatus(): InviteeStatus? =
        BadgeUtils.getParcelableCompat(arguments, "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_ARG_KEY", InviteeStatus::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener reads the picked status from the checked button's tag.
        binding.rbInviteeStatusComplete.tag = InviteeStatus.COMPLETE
        binding.rbInviteeStatusNotComplete.tag = InviteeStatus.NOT_COMPLETE
        binding.rbInviteeStatusInProgress.tag = InviteeStatus.IN_PROGRESS
        binding.toolbarInviteeFilter.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnInviteeFilterApply.setOnClickListener { viewModel.intent(true, InviteeListLoadLambda(viewModel)) }
        binding.btnInviteeFilterClear.setOnClickListener { viewModel.intent(true, ClearFilterLambda(viewModel)) }
        modelWatcher = ModelWatcherBuilder().apply {
            watch({ state: InviteeUiState -> state.status }) { status ->
                val button = listOf(binding.rbInviteeStatusComplete, binding.rbInviteeStatusNotComplete, binding.rbInviteeStatusInProgress)
                    .firstOrNull { it.tag == status }
                // The state's status is shown, not picked: the listener (which reads a checked button) is off meanwhile.
                binding.rgInviteeStatus.setOnCheckedChangeListener(null)
                if (button == null) binding.rgInviteeStatus.clearCheck() else button.isChecked = true
                binding.rgInviteeStatus.setOnCheckedChangeListener(InviteeStatusListener(this@ReferralsInviteeFilterFragment))
            }
            watch({ state: InviteeUiState -> state.hasStatus }) { binding.btnInviteeFilterApply.isEnabled = it }
            watch({ state: InviteeUiState -> state.hasAccount }) { binding.btnInviteeFilterClear.isVisible = it }
        }.build()
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(
            viewLifecycleOwner,
            state = WithdrawalAction(17, modelWatcher) as suspend (InviteeUiState) -> Unit,
            sideEffect = WithdrawalAction(18, this) as suspend (InviteeStatusSelected) -> Unit,
        )
    }

    companion object {
        /** The screen's delegated properties, as the Java callbacks name them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReferralsInviteeFilterFragment::binding)
    }
}
