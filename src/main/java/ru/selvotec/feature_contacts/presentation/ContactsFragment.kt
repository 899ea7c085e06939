package ru.selvotec.feature_contacts.presentation

import adapter.contactDelegate
import adapter.contactsEmptyDelegate
import adapter.contactsHeaderDelegate
import adapter.contactsSectionDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import base.bindViewModel
import contacts.ContactsItemsProperty
import contacts.ContactsLoadingProperty
import contacts.ContactsViewModel
import app.payment.ui.ChannelViewModel
import app.payment.ui.ItemDiffCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import app.binding6.ModelWatcher
import observer.ObserverBuilder
import ru.selvotec.feature_contacts.databinding.FragmentContactsBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ContactsFragment(
) : BaseInjectedFragment(R.layout.fragment_contacts, 12) {

    private lateinit var modelWatcher: ModelWatcher
    private val binding: FragmentContactsBinding by viewBinding(FragmentContactsBinding::bind)
    override val viewModel: ContactsViewModel by viewModels()
    /**
     * Built once per fragment instance, so it outlives each view; items are pushed into it again
     * whenever a new view is created.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        contactsHeaderDelegate(),
        contactsSectionDelegate(),
        contactsEmptyDelegate(),
        contactDelegate { contact -> viewModel.onContactClick(contact) },
    )

    override fun isRootScreen(): Boolean = false

    override fun createViewModel(): ChannelViewModel = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation icon goes through the back dispatcher, so any registered back callbacks still
        // run.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val list = binding.list
        val manager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.layoutManager = manager
        // Pull-to-refresh only asks the view model; the spinner is turned off by the loading
        // property below, not here.
        binding.refresher.setOnRefreshListener(viewModel::refresh)
        val builder = ObserverBuilder()
        // Each property gets its own handler, so a change to items does not touch the refresh
        // spinner and the reverse.
        builder.watch(ContactsItemsProperty.INSTANCE) { items -> adapter.items = items }
        builder.watch(ContactsLoadingProperty.INSTANCE) { isLoading -> binding.refresher.isRefreshing = isLoading }
        modelWatcher = builder.build()
        // Bound to the view lifecycle, not the fragment's, so updates stop before the binding's
        // views are destroyed.
        bindViewModel(viewModel, viewLifecycleOwner, modelWatcher::invoke, { effect -> handleEffect(effect) }, 2)
    }
}
