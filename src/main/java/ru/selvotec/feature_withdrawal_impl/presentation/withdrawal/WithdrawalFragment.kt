package ru.selvotec.feature_withdrawal_impl.presentation.withdrawal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.dsl.ItemDelegateWrapper
import amountbindings.AmountAssistBarBinding
import app.adapter.delegates.InflaterFromParent
import app.amount.Amount
import app.binding6.ModelWatcher
import app.delegates2.InputBinder
import app.delegates2.ItemDelegates
import app.delegates2.TypeMatcher
import app.di.ActivityComponentImpl
import app.di.ProviderHolder46
import app.items.InfoMessageWarningItem
import app.orders.ui.ClickDispatcher
import app.payment.ui.ItemDiffCallback2
import app.payment.ui.ViewModelHostFragment
import app.tickets.TicketsItemDecoration
import app.ui.decoration.OffsetDecoration
import app.withdrawal.ItemViewHolderFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import conditionitems.WithdrawalConditionItem
import dagger.hilt.android.internal.managers.FragmentComponentManager
import formatting.AmountFormatter
import items.staticAdapterDelegate
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.viewmodel.observe
import requisitedelegate.requisiteDelegate
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_withdrawal_impl.databinding.FragmentWithdrawalBinding
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import withdrawal.flow.ButtonStateProperty
import withdrawal.flow.CreateViewModelFactory
import withdrawal.flow.FragmentResultListener
import withdrawal.flow.IsLoadingProperty
import withdrawal.flow.ItemsProperty
import withdrawal.flow.ObserveStateContinuation
import withdrawal.flow.WithdrawalEffect
import withdrawal.flow.WithdrawalFragmentRenderer
import withdrawal.flow.WithdrawalState
import withdrawal.flow.WithdrawalViewModel
import vacations.presentation.lambdas.SideEffectHandler
import withdrawalitems.LimitItem
import withdrawalitems.SourceBalanceItem

/**
 * The withdrawal screen (withdrawal_graph, opened from a balance with "withdrawalSource" and
 * "requestKey"): the balance, the requisite to send to, the amount with its limits, then the
 * fee preview; the button withdraws. The first-commit listeners of withdrawal.flow run it:
 * CreateViewModelFactory builds the view model (the activity component's binding 46) and starts
 * the submit and the conditions, WithdrawalFragmentRenderer draws the state, FragmentResultListener
 * takes the requisite pop-up's and the result message's answers; SideEffectHandler 4 runs the effects.
 */
class WithdrawalFragment : ViewModelHostFragment(R.layout.fragment_withdrawal) {

    /** The view model's factory (ProviderHolder46), from the activity's component on attach. */
    @JvmField
    var viewModelAssistedFactory: ProviderHolder46? = null

    @Suppress("UNCHECKED_CAST")
    override val viewModel: WithdrawalViewModel by viewModels(
        factoryProducer = CreateViewModelFactory(this, 3) as () -> ViewModelProvider.Factory,
    )

    val binding: FragmentWithdrawalBinding by viewBinding(FragmentWithdrawalBinding::bind)

    /** Hands each state's items, button and loading flag to the renderer (ObserveStateContinuation). */
    @JvmField
    var modelWatcher: ModelWatcher? = null

    /** The screen's rows; the renderer's first kind and the item decoration read them. */
    @JvmField
    val adapter = WithdrawalAdapter(
        staticAdapterDelegate(),
        adapterDelegate<SourceBalanceItem, Any>(R.layout.item_withdrawal_source) {
            bind {
                findViewById<TextView>(R.id.tv_withdrawal_source_title).text = StringResourceResolver.resolve(context, item.title)
                findViewById<TextView>(R.id.tv_withdrawal_source_subtitle).text = item.name
                findViewById<TextView>(R.id.tv_withdrawal_source_amount).text = AmountFormatter.format(item.balance, true)
            }
        },
        requisiteDelegate(R.drawable.ic_arrow_right) { id -> WithdrawalFragmentRenderer(this, 4).invoke(id) },
        // The amount row: its field reports each new value to FragmentResultListener's amount kind.
        ItemDelegateWrapper<Any>(ItemDelegates.SUM_INPUT_ITEM, TypeMatcher(12), InputBinder(2, FragmentResultListener(this, 2)), InflaterFromParent.FROM_PARENT),
        adapterDelegateViewBinding<LimitItem, Any, AmountAssistBarBinding>(
            { inflater, parent -> ItemViewHolderFactory.amountAssistBarCreator.invoke(inflater, parent) as AmountAssistBarBinding }
        ) {
            binding.cvAmountAssistButtonsBarLimitsAndCommissions.setOnClickListener { CreateViewModelFactory(this@WithdrawalFragment, 1).invoke() }
            // The whole balance as the amount, as an entered sum (FragmentResultListener's amount kind).
            binding.cvAmountAssistButtonsBarWholeAmount.setOnClickListener {
                val balance = viewModel.source.balance
                FragmentResultListener(this@WithdrawalFragment, 2).invoke("", Amount(balance, AmountFormatter.formatValue(balance)))
            }
            bind { binding.cvAmountAssistButtonsBarWholeAmount.isVisible = item.hasMax }
        },
        adapterDelegate<InfoMessageWarningItem, Any>(R.layout.item_caption) {
            bind { (itemView as TextView).text = StringResourceResolver.resolve(context, item.message) }
        },
        adapterDelegate<WithdrawalConditionItem, Any>(R.layout.item_withdrawal_condition) {
            bind {
                findViewById<TextView>(R.id.title).text = StringResourceResolver.resolve(context, item.title)
                findViewById<TextView>(R.id.value).text = StringResourceResolver.resolve(context, item.value)
            }
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment's component, as Hilt builds it from the activity's (ActivityScopeImpl's builder).
        val component = FragmentComponentManager(this).generatedComponent() as ActivityComponentImpl
        viewModelAssistedFactory = component.bindingProvider46.get() as ProviderHolder46
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("WITHDRAWAL_REQUISITES_POPUP_REQUEST_KEY") { key, bundle -> FragmentResultListener(this, 0).invoke(key, bundle) }
        setFragmentResultListener("WITHDRAWAL_INFO_MESSAGE_REQUEST_KEY") { key, bundle -> FragmentResultListener(this, 1).invoke(key, bundle) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.withdrawal_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_stroke_cross)
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(24, this))
        binding.rvCommonAction.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCommonAction.adapter = adapter
        binding.rvCommonAction.addItemDecoration(OffsetDecoration(2, WithdrawalFragmentRenderer(this, 0)))
        binding.rvCommonAction.addItemDecoration(TicketsItemDecoration(this, 4))
        binding.button.setOnClickListener { CreateViewModelFactory(this, 0).invoke() }
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder()
            .watch(ItemsProperty.ITEMS as (WithdrawalState) -> Any?, WithdrawalFragmentRenderer(this, 1) as (Any?) -> Any?)
            .watch(ButtonStateProperty.BUTTON_STATE as (WithdrawalState) -> Any?, WithdrawalFragmentRenderer(this, 2) as (Any?) -> Any?)
            .watch(IsLoadingProperty.IS_LOADING as (WithdrawalState) -> Any?, WithdrawalFragmentRenderer(this, 3) as (Any?) -> Any?)
            .build()
        @Suppress("UNCHECKED_CAST")
        viewModel.observe<WithdrawalState, WithdrawalEffect>(
            viewLifecycleOwner,
            state = ObserveStateContinuation(this, null) as suspend (WithdrawalState) -> Unit,
            // The result message, the requisites pop-up, leaving with an empty result on the opener's
            // key, and the conditions sheet (vacations.presentation.lambdas.SideEffectHandler 4).
            sideEffect = SideEffectHandler(4, this) as suspend (WithdrawalEffect) -> Unit,
        )
    }

    /** The toolbar's and the renderer's names for the arguments and the context. */
    fun T(): Bundle = requireArguments()

    fun U(): Context = requireContext()

    /** The rows' adapter; the renderer reads its items as listDiffer.getItems(). */
    @Suppress("UNCHECKED_CAST")
    class WithdrawalAdapter(vararg delegates: com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>) :
        AsyncListDifferDelegationAdapter<Any>(ItemDiffCallback2.INSTANCE as DiffUtil.ItemCallback<Any>, *delegates) {
        @JvmField
        val listDiffer: WithdrawalAdapter = this
    }

    companion object {
        /** The Java listeners read it before the binding (the decompiled property delegates); nothing is kept in it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}
