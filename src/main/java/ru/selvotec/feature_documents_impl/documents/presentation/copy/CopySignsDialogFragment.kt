package ru.selvotec.feature_documents_impl.documents.presentation.copy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import app.di.ProviderHolder13
import app.payment.ui.ItemDiffCallback
import app.ui.diff.DiffItem
import binding.UserSignBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import documents.copysigns.CopySignsBinderFactory
import documents.copysigns.CopySignsDialogLambda
import documents.copysigns.CopySignsLambda
import documents.copysigns.CopySignsViewModel
import documents.copysigns.HeaderItemMatcher
import documents.copysigns.ItemTypePredicate
import documents.copysigns.ItemViewHolderFactory
import documents.copysigns.SignItemMatcher
import documents.copysigns.SignItemSpacingDecoration
import kotlin.reflect.KProperty
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import taxi.caspiy.R
import ui.binding2.DocumentTypesBinding

/**
 * The copy-signs screen: the signing keys handed in under "keys" (the document screens' actions to
 * copySignsDialogFragment), a header and a row that leads to a new identification. The view model
 * comes from DispatchTask 26 through the provider holder that Hilt_CopySignsDialogFragment injects.
 */
class CopySignsDialogFragment : Hilt_CopySignsDialogFragment() {

    /** Set by Hilt_CopySignsDialogFragment.onAttach; DispatchTask 26 builds the view model from it. */
    @JvmField
    var providerHolder: ProviderHolder13? = null

    val viewModel: CopySignsViewModel by viewModels { CopySignsLambda(this, 1).invoke() as ViewModelProvider.Factory }

    public override val screenState: CopySignsViewModel
        get() = viewModel

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewBindingDelegate = viewBinding(CopySignsBinderFactory(2) as (CopySignsDialogFragment) -> DocumentTypesBinding)

    private val binding by viewBindingDelegate

    /**
     * Each row type is registered under its layout id as its view type, which
     * SignItemSpacingDecoration reads to space the header and the key rows.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter<DiffItem>(ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<DiffItem>, AdapterDelegatesManager<List<DiffItem>>().apply {
        addDelegate(R.layout.item_copy_sign_header, adapterDelegate<HeaderItemMatcher, DiffItem>(
            R.layout.item_copy_sign_header,
            ItemTypePredicate(0) as (DiffItem, List<DiffItem>, Int) -> Boolean,
            ItemViewHolderFactory.viewInflater as (ViewGroup, Int) -> View,
        ) {})
        addDelegate(R.layout.item_copy_sign_new, adapterDelegate<SignItemMatcher, DiffItem>(
            R.layout.item_copy_sign_new,
            ItemTypePredicate(1) as (DiffItem, List<DiffItem>, Int) -> Boolean,
            ItemViewHolderFactory.sectionInflater as (ViewGroup, Int) -> View,
        ) {
            itemView.setOnClickListener { CopySignsLambda(this@CopySignsDialogFragment, 0).invoke() }
        })
        addDelegate(R.layout.item_user_sign, adapterDelegateViewBinding<SignKeyInfo, DiffItem, UserSignBinding>(
            ItemViewHolderFactory.userSignInflater as (LayoutInflater, ViewGroup) -> UserSignBinding,
            ItemTypePredicate(2) as (DiffItem, List<DiffItem>, Int) -> Boolean,
            CopySignsBinderFactory.viewFactory as (ViewGroup) -> LayoutInflater,
        ) {
            bind {
                val owner = item.owner
                binding.tvOwnerFullName.text = listOf(owner.lastName, owner.firstName, owner.middleName)
                    .filter { it.isNotBlank() }.joinToString(" ")
                binding.tvOwnerCompany.text = owner.company
            }
            // "Use": the key becomes this contractor's own (CopySignsDialogLambda 0, SignKeyResultHandler).
            binding.btnUse.setOnClickListener { CopySignsDialogLambda(this@CopySignsDialogFragment, 0).invoke(item) }
        })
    })

    override val isBottomNavigationVisible: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SignItemSpacingDecoration(requireContext()))
        // The rows, the identification step and the progress, through the screen's callbacks.
        viewModel.signs.data.observe(viewLifecycleOwner) { CopySignsDialogLambda(this, 1).invoke(it) }
        viewModel.events.data.observe(viewLifecycleOwner) { CopySignsDialogLambda(this, 2).invoke(it) }
        viewModel.isLoading.data.observe(viewLifecycleOwner) { CopySignsDialogLambda(this, 3).invoke(it) }
        // The key copied, or a failure with nothing to tell: the screen closes.
        viewModel.doneCommand.data.observe(viewLifecycleOwner) { getNavController().popBackStack() }
        viewModel.closeCommand.data.observe(viewLifecycleOwner) { getNavController().popBackStack() }
    }

    companion object {
        /** The binding's property, as the screen's Java callbacks name it. */
        @JvmField
        val viewBindingProperties: Array<KProperty<*>> = arrayOf(CopySignsDialogFragment::binding)
    }
}
