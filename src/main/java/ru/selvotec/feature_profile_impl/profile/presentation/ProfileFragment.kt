package ru.selvotec.feature_profile_impl.profile.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding6.ModelWatcher
import app.injection.HiltFragmentBase
import app.payment.ui.ChannelViewModel
import app.profile.ProfileStateMapper
import app.profile.ProfileViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty
import menu.MenuController
import org.orbitmvi.orbit.viewmodel.observe
import profilestate.ProfileState
import ru.selvotec.core.presentation.model.LoadingState
import taxi.caspiy.R
import uistate.ProfileUiState
import watcherbuilder.ModelWatcherBuilder

/**
 * The profile screen (HiltFragmentBase variant 1): the user's name, phone, TIN and e-mail rows
 * under pull-to-refresh, made from the profile view model's state by app.profile.ProfileStateMapper.
 */
internal class ProfileFragment : HiltFragmentBase(R.layout.fragment_profile, 1) {

    companion object {
        /** The binding's property, as the screen's listeners name it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ProfileFragment::binding)
    }

    /** Set by HiltFragmentBase when it injects the screen. */
    @JvmField
    var menuController: MenuController? = null

    /** Shows the mapped state; ProfileStateMapper hands each state to it. */
    @JvmField
    var modelWatcher: ModelWatcher? = null

    val binding by viewBinding(FragmentProfileBinding::bind)

    override val viewModel: ProfileViewModel by viewModels()

    override fun createViewModel(): ProfileViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modelWatcher = ModelWatcherBuilder(6)
            .watch(ProfileUiState::loadingState) { loading: LoadingState ->
                binding.progress.root.isVisible = loading == LoadingState.LOADING
                binding.refreshLayout.isRefreshing = loading == LoadingState.REFRESHING
            }
            .build()
        @Suppress("UNCHECKED_CAST")
        val mapState = ProfileStateMapper(this, null) as suspend (ProfileState) -> Unit
        // The profile's one-off effects (app.profile.mvi.ProfileEffect) go to the screen's handler, WithdrawalAction 12.
        @Suppress("UNCHECKED_CAST")
        val handleEffect = app.effects.WithdrawalAction(12, this) as suspend (Any) -> Unit
        viewModel.observe<ProfileState, Any>(viewLifecycleOwner, state = mapState, sideEffect = handleEffect)
    }
}
