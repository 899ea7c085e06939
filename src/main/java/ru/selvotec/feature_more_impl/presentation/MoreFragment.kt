package ru.selvotec.feature_more_impl.presentation

import androidx.core.os.bundleOf
import adapters.dsl.ItemDelegateWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import app.ui.decoration.OffsetDecoration
import android.view.View as ItemView
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DiffUtil
import app.delegates.ClickBindingDelegate
import app.delegates.ItemTypePredicate
import app.delegates.MarginAdapterDelegate
import app.delegates.MoreModuleViewFactory
import app.payment.ui.ItemDiffCallback
import app.binding6.ModelWatcher
import app.main.ChooseCompanyDestination
import app.main.CompanyInfoProperty
import app.main.ContactsDestination
import app.main.InitialEffectCollector
import app.main.ItemsProperty
import app.main.LoadedStateCollector
import app.main.LoadingStateProperty
import app.main.MainViewModel
import app.main.MoreFragmentObserver
import app.main.MoreFragmentResultListener
import app.main.MoreLambdas
import app.main.ProfileDestination
import app.main.RequisitesDestination
import app.main.TalbeNexDestination
import app.main.TechnicalSupportDestination
import bindings.MoreBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as LambdaAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import taxi.caspiy.R
import toolbar.CircuitBreakerStateFactory as CompanyToolbarHelper
import watcherbuilder.ModelWatcherBuilder
import kotlin.reflect.KProperty
import by.kirich1409.viewbindingdelegate.viewBinding

internal class MoreFragment : BaseInjectedFragment(R.layout.fragment_more, 19) {

    @Suppress("UNCHECKED_CAST")
    val binding: MoreBinding by viewBinding(MoreLambdas(4) as (MoreFragment) -> MoreBinding)

    private lateinit var modelWatcher : ModelWatcher

    override val viewModel: MainViewModel by viewModels()

    override fun createViewModel(): MainViewModel = viewModel

    lateinit var companyToolbarHelper: CompanyToolbarHelper


    /** A module row's tap goes to MoreFragmentObserver 4; dividers get 8dp margins. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = LambdaAdapter<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper<Any>(MoreModuleViewFactory.bindInstance, ItemTypePredicate(1), ClickBindingDelegate(MoreFragmentObserver(this, 4)), MarginAdapterDelegate.viewFactory),
        adapterDelegate<Any, Any>(R.layout.item_divider, ItemTypePredicate(0) as (Any, List<Any>, Int) -> Boolean,
            MoreModuleViewFactory.inflateInstance as (ViewGroup, Int) -> ItemView,
            MarginAdapterDelegate.marginInstance as AdapterDelegateViewHolder<Any>.() -> Unit),
        // The page's title row (TitleItem, first in the list ScreenMapperFunction 21 builds).
        com.google.android.play.core.appupdate.b_2.u(),
    )

    private val requestKey = "requestKey:" + MoreFragment::class.java.name

    /**
     * State collection starts in onStart, so loaded-state collection restarts on every return to
     * the foreground.
     */
    override fun onStart() {
        super.onStart()

        with(viewModel) {
            intent(true) { LoadedStateCollector(this@with, this) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // companyToolbarHelper is lateinit and never assigned in this class, so it must be
        // injected before onViewCreated or this line throws.
        companyToolbarHelper.bindToolbar(binding.layoutCompanyChooserToolbar)
        companyToolbarHelper.setActionListener { viewModel.intent(true) { InitialEffectCollector(this) } }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MoreFragment.adapter
            // The offset applies to every item except the last. With 5 items, positions 0 to 3 get
            // it and position 4 does not.
            addItemDecoration(OffsetDecoration(1, MoreFragmentObserver(this@MoreFragment, 3)))
        }
        with(binding.refresh) {
            setOnRefreshListener {
                viewModel.refresh()
            }
        }

        // Each addPairDiff callback runs only when its property changes, so the title, list and
        // refresh indicator update independently.
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder().apply {
            addPairDiff(CompanyInfoProperty.COMPANY_INFO_PROPERTY, MoreFragmentObserver(this@MoreFragment, 0) as (Any?) -> Unit)
            addPairDiff(ItemsProperty.ITEMS_PROPERTY, MoreFragmentObserver(this@MoreFragment, 1) as (Any?) -> Unit)
            addPairDiff(LoadingStateProperty.LOADING_STATE_PROPERTY, MoreFragmentObserver(this@MoreFragment, 2) as (Any?) -> Unit)
        }.build()

        // State is collected against viewLifecycleOwner, so updates stop when the view is
        // destroyed and the binding is never touched afterwards.
        viewModel.observe<Any, Any>(
            viewLifecycleOwner,
            state = modelWatcher::invoke,
            sideEffect = ::handleSideEffect
        )

        // Results are bound per view, so a result delivered after the view is recreated still
        // reaches the view model.
        setFragmentResultListener("confirm_self_employment_request_key") { key, bundle ->
            MoreFragmentResultListener(this, 0).onFragmentResult(bundle, key)
        }

        setFragmentResultListener("TAX_PERMISSION_STATUS_UPDATED") { key, bundle ->
            MoreFragmentResultListener(this, 1).onFragmentResult(bundle, key)
        }

        // requestKey embeds this class name, so only results addressed to this fragment reach
        // handleFragmentResult.
        setFragmentResultListener(requestKey) { key, bundle ->
            MoreFragmentResultListener(this, 2).onFragmentResult(bundle, key)
        }
    }

    /** Opens the screen a module row or the company chooser leads to. */
    private fun handleSideEffect(effect: Any) {
        val destination = when (effect) {
            is ChooseCompanyDestination -> R.id.companiesFragment
            is ContactsDestination -> R.id.contactsFragment
            is app.main.LegalFormsDestination -> R.id.legalFormsFragment
            is app.main.AppInfoDestination -> R.id.appInfoFragment
            is ProfileDestination -> R.id.profileFragment
            is RequisitesDestination -> R.id.requisitesFragment
            is TalbeNexDestination -> R.id.talbeNexFragment
            is TechnicalSupportDestination -> R.id.ticketsFragment
            else -> return
        }
        // The self-employment confirmation (a legal form change asked for) and the legal forms (the
        // form changed) answer under this page's key.
        val answers = effect is TalbeNexDestination || effect is app.main.LegalFormsDestination
        findNavController().navigate(destination, if (answers) bundleOf("requestKey" to requestKey) else null)
    }

    companion object {
        /** The binding's property, as the screen's Java observers name it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MoreFragment::binding)
    }
}
