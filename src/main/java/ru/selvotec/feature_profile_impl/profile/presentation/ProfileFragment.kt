package ru.selvotec.feature_profile_impl.profile.presentation

import adapter.InflaterFactory
import adapter.ScheduleItemDelegate
import adapters.dsl.ItemDelegateWrapper
import adapters.dsl.LayoutDelegateWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragmentresult.ResultLambda
import app.profile.ProfileLogoutAction
import app.profile.ProfileStateConsumer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import profile.binding.ProfileInfoRowBinding
import profile.rowitem.ItemTypeSingletonA
import profile.rowitem.ItemTypeSingletonB
import profile.rowitem.ProfileInfoRowItem
import ui.delegate.ItemViewFactory
import app.binding6.ModelWatcher
import app.injection.HiltFragmentBase
import app.profile.ProfileStateMapper
import app.profile.ProfileViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty
import menu.MenuController
import org.orbitmvi.orbit.viewmodel.observe
import profilestate.ProfileState
import taxi.caspiy.R
import uistate.ProfileUiState
import watcherbuilder.ModelWatcherBuilder

/**
 * The profile screen (HiltFragmentBase variant 1): the user's name, phone, TIN and e-mail rows
 * under pull-to-refresh, made from the profile view model's state by app.profile.ProfileStateMapper,
 * then the logout row and, where the account may be deleted, the delete row. A tapped row goes to the
 * view model (ProfileStateConsumer 2, ProfileLogoutAction 0 and 1); an editor that saved asks for a
 * fresh profile (PROFILE_NEED_REFRESH_KEY, ResultLambda 14).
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

    /** The binding under the name that ProfileStateConsumer reads it by. */
    val viewBinding5: FragmentProfileBinding
        get() = binding

    @JvmField
    val adapter = ProfileRowsAdapter(
        ItemDelegateWrapper(
            { inflater: LayoutInflater, parent: ViewGroup -> ProfileInfoRowBinding.inflate(inflater, parent) },
            { item: Any, _: List<Any>, _: Int -> item is ProfileInfoRowItem },
            ScheduleItemDelegate(4, ProfileStateConsumer(this, 2)),
            InflaterFactory.fallbackInflater,
        ),
        LayoutDelegateWrapper(
            R.layout.item_profile_logout,
            { item: Any, _: List<Any>, _: Int -> item is ItemTypeSingletonA },
            { holder: AdapterDelegateViewHolder<Any> -> com.bumptech.glide.c_2.e(holder.itemView, ProfileLogoutAction(this, 0)) },
            ItemViewFactory.RAW_VIEW_FACTORY,
        ),
        LayoutDelegateWrapper(
            R.layout.item_profile_delete,
            { item: Any, _: List<Any>, _: Int -> item is ItemTypeSingletonB },
            { holder: AdapterDelegateViewHolder<Any> -> com.bumptech.glide.c_2.e(holder.itemView, ProfileLogoutAction(this, 1)) },
            ItemViewFactory.RAW_VIEW_FACTORY,
        ),
    )

    override val viewModel: ProfileViewModel by viewModels()

    override fun createViewModel(): ProfileViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvProfile.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProfile.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder(6)
            .watch(ProfileUiState::items, ProfileStateConsumer(this, 0) as (List<Any>) -> Any?)
            .watch(ProfileUiState::loadingState, ProfileStateConsumer(this, 1) as (Any) -> Any?)
            .build()
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener("PROFILE_NEED_REFRESH_KEY", ResultLambda(14, this) as (String, Bundle) -> Unit)
        @Suppress("UNCHECKED_CAST")
        val mapState = ProfileStateMapper(this, null) as suspend (ProfileState) -> Unit
        // The profile's one-off effects (app.profile.mvi.ProfileEffect) go to the screen's handler, WithdrawalAction 12.
        @Suppress("UNCHECKED_CAST")
        val handleEffect = app.effects.WithdrawalAction(12, this) as suspend (Any) -> Unit
        viewModel.observe<ProfileState, Any>(viewLifecycleOwner, state = mapState, sideEffect = handleEffect)
    }
}
