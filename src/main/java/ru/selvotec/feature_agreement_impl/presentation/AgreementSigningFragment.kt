/*
 * Renders the agreement signing screen: a RecyclerView of form items, a terms text with tappable
 * links, an acceptance switch, an action button and a toolbar. Input items report edits back
 * through ValueChangeCallbacks bound to this fragment. onViewCreated wires the list and listeners,
 * then builds a ModelWatcher that maps six state properties to AgreementSigningCallbacks. It then
 * observes the view model with the view lifecycle, sending each state to EffectHandler(9,
 * modelWatcher) and each side effect to EffectHandler(10, this). The watcher must be assigned
 * before observe is called, because the state handler is built from it.
 */
package ru.selvotec.feature_agreement_impl.presentation

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import agreement.signing.AgreementSigningReducers
import agreement.signing.AgreementSigningViewModel
import agreement.signing.AgreementSigningCallbacks
import agreement.signing.AgreementSigningViewModelProvider
import agreement.signing.AgreementLinkProperty
import agreement.signing.AreTermsAcceptedProperty
import agreement.signing.IsSignEnabledProperty
import agreement.signing.IsSigningProperty
import agreement.signing.ItemsProperty
import agreement.signing.LoadingStateProperty
import agreement.signing.ValueChangeCallbacks
import adapters.dsl.ItemDelegateWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.delegates.InflaterFromParent
import app.binding2.FragmentDetailsBinding
import app.chat.AgentSelectionReducer
import app.delegates2.DelegateFactory
import app.delegates2.InputBinder
import app.delegates2.ItemDelegates
import app.delegates2.MaskedInputBinder
import app.delegates2.SignConfirmationBinder
import app.delegates2.TypeMatcher
import app.injection2.EffectHandler
import corebinding.TextGroupBinding
import items.DelegateDefaults
import items.TermsItemBindings
import ui.listeners.CheckedChangeDispatcher
import unnamed.CancelClickListener
import android.os.Bundle
import android.text.method.LinkMovementMethod
import kotlin.reflect.KProperty
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.payment.ui.ItemDiffCallback
import javax.inject.Inject
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ProviderHolder3 as ViewModelFactory
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class AgreementSigningFragment : BaseInjectedFragment(R.layout.fragment_agreement_signing, 4) {

    /**
     * This is lateinit and is filled by injection, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is reassigned on every onViewCreated, so a recreated view gets a fresh watcher.
     */
    lateinit var modelWatcher: ModelWatcher

    companion object {
        /** The binding's property, as the screen's Java callbacks read the binding through [getBinding8]. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(AgreementSigningFragment::binding)

        /**
         * This points to the same array as bindingProperties, not a copy.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = bindingProperties
    }

    /**
     * The viewBinding delegate builds the binding from the fragment through
     * AgreementSigningReducers(4). The cast only checks that this is a one-argument function, so a
     * wrong return type fails with ClassCastException when binding is first read.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentDetailsBinding by viewBinding(AgreementSigningReducers(4) as (Fragment) -> FragmentDetailsBinding)

    fun getBinding8(): FragmentDetailsBinding = binding

    /**
     * The view model is created lazily on first access, using the factory that
     * AgreementSigningViewModelProvider(this, 2) returns.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: AgreementSigningViewModel by viewModels(factoryProducer = AgreementSigningViewModelProvider(this, 2) as () -> ViewModelProvider.Factory)

    /**
     * Each ItemDelegateWrapper pairs an inflater, a TypeMatcher and a binder. The adapter asks the
     * delegates in the listed order and uses the first one that claims an item. New lists are
     * diffed with ItemDiffCallback off the main thread.
     */
    @JvmField
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE,
        ItemDelegateWrapper<Any>(TermsItemBindings.inflate, TypeMatcher(14), DelegateDefaults.on, InflaterFromParent.FROM_PARENT),
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup -> inflater.inflate(R.layout.item_text_group, parent, false).let { TextGroupBinding(it, it as TextView) } },
            TypeMatcher(13), DelegateFactory.DELEGATE_20, InflaterFromParent.FROM_PARENT,
        ),
        ItemDelegateWrapper<Any>(ItemDelegates.PLAIN_ITEM, TypeMatcher(15), AgentSelectionReducer(1, ValueChangeCallbacks(this, 0), true), InflaterFromParent.FROM_PARENT),
        ItemDelegateWrapper<Any>(ItemDelegates.PLAIN_ITEM, TypeMatcher(9), MaskedInputBinder(R.drawable.ic_phone, ValueChangeCallbacks(this, 0)), InflaterFromParent.FROM_PARENT),
        ItemDelegateWrapper<Any>(ItemDelegates.PLAIN_ITEM, TypeMatcher(4), InputBinder(0, ValueChangeCallbacks(this, 1)), InflaterFromParent.FROM_PARENT),
        ItemDelegateWrapper<Any>(
            ItemDelegates.DATE_PICKER_ITEM, TypeMatcher(3),
            SignConfirmationBinder(R.drawable.ic_date, { childFragmentManager }, ValueChangeCallbacks(this, 2)), InflaterFromParent.FROM_PARENT,
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is a fragment field that outlives the view, so the items it holds carry over
        // to a recreated list.
        val list = binding.recyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Inside with(binding), this refers to the binding, so listeners that need the fragment
        // take this@AgreementSigningFragment.
        with(binding) {
            // LinkMovementMethod is required for links inside the terms text to respond to taps.
            titleText.movementMethod = LinkMovementMethod.getInstance()
            toggleSwitch.setOnCheckedChangeListener(CheckedChangeDispatcher(2, this@AgreementSigningFragment))
            c_2.e(actionButton, AgreementSigningViewModelProvider(this@AgreementSigningFragment, 0))
        }
        binding.toolbar.setNavigationOnClickListener(CancelClickListener(11, this))

        // Each add pairs one state property with an AgreementSigningCallbacks(this, n). The built
        // watcher is then wrapped as the state handler passed to observe.
        modelWatcher = ModelWatcherBuilder()
            .add(ItemsProperty.INSTANCE, AgreementSigningCallbacks(this, 2))
            .add(AreTermsAcceptedProperty.INSTANCE, AgreementSigningCallbacks(this, 3))
            .add(IsSignEnabledProperty.INSTANCE, AgreementSigningCallbacks(this, 4))
            .add(IsSigningProperty.INSTANCE, AgreementSigningCallbacks(this, 5))
            .add(LoadingStateProperty.INSTANCE, AgreementSigningCallbacks(this, 0))
            .add(AgreementLinkProperty.INSTANCE, AgreementSigningCallbacks(this, 1))
            .create()

        // Renders state changes through the watcher and hands the one-off events to the screen's effect handler
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner, state = EffectHandler(9, modelWatcher) as suspend (Any) -> Unit,
            sideEffect = EffectHandler(10, this) as suspend (Any) -> Unit)
    }

    // This screen hides the bottom navigation
    override fun isBottomNavigationVisible(): Boolean = false
}
