package ru.selvotec.feature_agreement_impl.presentation

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import agreement.AgreementSigningState
import agreement.signing.AgreementSigningViewModel
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import delegates.agreementsLinkDelegate
import app.payment.ui.ItemDiffCallback
import javax.inject.Inject
import recaptcha.recaptchaDelegate
import ru.selvotec.feature_agreement_impl.databinding.FragmentAgreementSigningBinding
import spacing.SpacingDecoration
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ProviderHolder3 as ViewModelFactory
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class AgreementSigningFragment : BaseInjectedFragment(R.layout.fragment_agreement_signing, 4) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    private val binding by viewBinding(FragmentAgreementSigningBinding::bind)

    override val viewModel: AgreementSigningViewModel by viewModels { viewModelFactory }

    /**
     * The adapter is created with the fragment, not the view, so its lambdas read viewModel lazily
     * at click time rather than at construction.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        textHintDelegate(),
        textGroupDelegate(),
        agreementsItemDelegate { item -> viewModel.onAgreementClick(item) },
        textInputDelegate { fieldId, value -> viewModel.onFieldChanged(fieldId, value) },
        agreementsLinkDelegate(null),
        recaptchaDelegate(
            0,
            { viewModel.onReloadClick() },
            { viewModel.onRecaptchaClick() },
        ),
    )

    /**
     * The watcher is rebuilt on every view creation because its callbacks capture the current
     * binding; reusing one across views would write to a destroyed layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.settingsList
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Spacing is chosen per item by view type, so the decoration must follow the adapter
        // rather than use fixed gaps.
        list.addItemDecoration(SpacingDecoration(adapter::getItemViewType))
        with(binding) {
            // LinkMovementMethod is required for links inside agreementText to respond to taps.
            agreementLink.movementMethod = LinkMovementMethod.getInstance()
            // The listener fires on programmatic changes too, so setting isChecked from state
            // reports the same value back to the view model.
            toggleButton.setOnCheckedChangeListener { _, isChecked -> viewModel.onAreTermsAcceptedChanged(isChecked) }
            c_2.e(btnAgreementSigning) { viewModel.onSignAgreementClick() }
        }
        // Bound to viewLifecycleOwner so the back callback is removed with the view and not
        // stacked on each recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClick() }
        binding.toolbar.setNavigationOnClickListener { viewModel.onNavigationApplied() }

        modelWatcher = ModelWatcherBuilder()
            .add(AgreementSigningState::items) { items ->
                adapter.items = items
            }
            .add(AgreementSigningState::areTermsAccepted) { areTermsAccepted ->
                binding.toggleButton.isChecked = areTermsAccepted
            }
            .add(AgreementSigningState::isSignEnabled) { isEnabled ->
                binding.btnAgreementSigning.isEnabled = isEnabled
            }
            .add(AgreementSigningState::isSigning) { isSigning ->
                binding.btnAgreementSigning.showProgress = isSigning
            }
            .add(AgreementSigningState::isLoading) { isLoading ->
                binding.progressBar.isVisible = isLoading
            }
            .add(AgreementSigningState::agreementText) { text ->
                binding.agreementLink.text = text
            }
            .create()

        // Renders state changes through the watcher and handles one-off events
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::updateControls, sideEffect = { event -> handleEvent(event) })
    }

    // This screen hides the bottom navigation
    override fun isBottomNavigationVisible(): Boolean = false
}
