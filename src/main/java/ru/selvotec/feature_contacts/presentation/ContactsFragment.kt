/*
 * Shows a contacts list screen. Once the view exists it wires the toolbar back button, attaches a
 * four-delegate adapter to the list and sends a refresh intent on swipe. It then subscribes to the
 * view model for the lifetime of the view. State goes into a ModelWatcher built from two watched
 * properties, each paired with a ContactsFragmentObserver on this fragment, and side effects go to
 * a handler that receives the fragment. The watcher must exist before observe is called, because
 * the state handler captures it.
 */
package ru.selvotec.feature_contacts.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import app.injection2.EffectHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import adapters.dsl.ItemDelegateWrapper
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import contacts.ActionResultHandler
import contacts.ContactsFragmentObserver
import contacts.ContactsItemsProperty
import contacts.ContactsLoadingProperty
import contacts.ContactsViewModel
import app.payment.ui.ChannelViewModel
import app.payment.ui.ItemDiffCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import app.binding6.ModelWatcher
import contacts.ui.ContactViewHolderFactory
import contacts.ui.InflaterDelegate
import contacts.ui.InstanceOfPredicate
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.core.presentation.model.LoadingState
import ui.ViewBindingDelegate
import watcherbuilder.ModelWatcherBuilder
import kotlin.reflect.KProperty
import ru.selvotec.feature_contacts.databinding.FragmentContactsBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ContactsFragment(
) : BaseInjectedFragment(R.layout.fragment_contacts, 12) {

    /**
     * Assigned only in onViewCreated, so any read before the first view creation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelWatcher
    /**
     * Bound from the fragment's view with FragmentContactsBinding::bind, so it is usable only
     * while that view exists.
     */
    val binding: FragmentContactsBinding by viewBinding(FragmentContactsBinding::bind)
    @JvmField
    val viewModelLazy = viewModels<ContactsViewModel>()
    override val viewModel: ContactsViewModel get() = viewModelLazy.value
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper<Any>(
            ContactViewHolderFactory.CONTACT_FACTORY,
            InstanceOfPredicate(0),
            { holder: AdapterDelegateViewBindingViewHolder<Any, ViewBinding> -> ViewBindingDelegate(15, ContactsFragmentObserver(this, 2)).bind(holder) },
            InflaterDelegate.ZERO_INFLATER,
        ),
        adapterDelegate<Any, Any>(
            R.layout.item_contacts_empty,
            InstanceOfPredicate(1) as (Any, List<Any>, Int) -> Boolean,
            ContactViewHolderFactory.VIEW_FACTORY as (ViewGroup, Int) -> View,
            InflaterDelegate.ONE_INFLATER as AdapterDelegateViewHolder<Any>.() -> Unit,
        ),
        ItemDelegateWrapper<Any>(ContactViewHolderFactory.LOGO_FACTORY, InstanceOfPredicate(2), InflaterDelegate.THREE_INFLATER, InflaterDelegate.TWO_INFLATER),
        ItemDelegateWrapper<Any>(ContactViewHolderFactory.NAME_FACTORY, InstanceOfPredicate(3), InflaterDelegate.FIVE_INFLATER, InflaterDelegate.FOUR_INFLATER),
    )

    fun isRootScreen(): Boolean = false

    /**
     * Returns the same instance as viewModel, so the base class and this fragment share one model.
     */
    override fun createViewModel(): ChannelViewModel = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Routing through the dispatcher makes the toolbar arrow act like the system back
            // action, including any registered back callbacks.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val list = binding.list
        val manager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.layoutManager = manager
        // Each swipe sends an intent whose handler carries LoadingState.REFRESHING, so the loading
        // property watched below is what ends the spinner.
        binding.srContacts.setOnRefreshListener { viewModel.intent(true, ActionResultHandler(viewModel, LoadingState.REFRESHING, null)) }
        val builder = ModelWatcherBuilder()
        @Suppress("UNCHECKED_CAST")
        builder.watch(ContactsItemsProperty.INSTANCE, ContactsFragmentObserver(this, 0) as (Any?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        builder.watch(ContactsLoadingProperty.INSTANCE, ContactsFragmentObserver(this, 1) as (Any?) -> Unit)
        // Built after both watches are registered and before observe, since the state handler
        // below captures this instance.
        modelWatcher = builder.build()
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = EffectHandler(27, modelWatcher) as suspend (Any) -> Unit,
            sideEffect = EffectHandler(28, this) as suspend (Any) -> Unit)
    }

    companion object {
        /** The binding's property, as the screen's Java observers name it. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(ContactsFragment::binding)
    }
}
