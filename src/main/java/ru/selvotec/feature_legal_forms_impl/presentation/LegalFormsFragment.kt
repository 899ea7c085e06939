/*
 * Lists legal forms as bottom-menu rows under a loading shimmer and can report a change of legal
 * form to the caller through a fragment result. The state's items and isLoading are watched
 * separately, so a change to one redraws only its part of the screen. Row taps go straight to the
 * view model's handle. The adapter, built by delegateAdapter, picks each row's layout from the
 * item's type.
 */
package ru.selvotec.feature_legal_forms_impl.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import app.legalform.LegalFormsState as LegalFormState
import app.legalform.LegalFormsReducer
import app.binding.ContentBinding
import androidx.core.view.isVisible
import android.view.LayoutInflater
import app.payment.ui.ItemDiffCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import corebinding.BottomMenuItemBinding
import menuitems.BottomMenuItemBinder
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import app.legalform.LegalFormViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.base.BaseInjectedFragment
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import app.payment.ui.ChannelViewModel as BaseViewModel

class LegalFormsFragment : BaseInjectedFragment(R.layout.fragment_legal_forms, 1) {

	private val viewModel: LegalFormViewModel by viewModels()
	/**
	 * Exposes the private view model to the base class under its base type.
	 */
	override fun createViewModel(): BaseViewModel = viewModel
	/**
	 * Whatever LegalFormsReducer(4) returns is cast to ContentBinding, and the cast throws if it
	 * is anything else.
	 */
	private val binding by viewBinding { fragment: LegalFormsFragment -> LegalFormsReducer(4).invoke(fragment) as ContentBinding }
	/**
	 * Built once, on first access in onViewCreated; it lives as long as the fragment, so a
	 * recreated view's RecyclerView gets the same adapter and items.
	 */
	private val adapter by lazy(LazyThreadSafetyMode.NONE) { delegateAdapter(viewModel::handle) }

	lateinit var modelWatcher: ModelWatcher

	companion object {
		/** The binding's property, as the screen's Java listeners (app.legalform.LegalFormsDialogClickListener) read it. */
		@JvmField
		val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = arrayOf(LegalFormsFragment::binding)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val recycler = binding.recycler
		recycler.layoutManager = LinearLayoutManager(requireContext())
		recycler.adapter = adapter
		val watcherBuilder = ModelWatcherBuilder()
		watcherBuilder.watch(LegalFormState::items) {
			// A null list shows as empty; the differ compares it with the previous list using
			// ItemDiffCallback and updates only the rows that changed.
			adapter.items = it.orEmpty()
		}
		watcherBuilder.watch(LegalFormState::isLoading) {
			// The shimmer shows exactly while loading is true.
			binding.shimmerContainer.isVisible = it
		}
		modelWatcher = watcherBuilder.build()
		// The second lambda takes the side effects: back, back with the change, or the question before self-employment ends.
		viewModel.observe<LegalFormState, Any>(viewLifecycleOwner, state = modelWatcher::render, sideEffect = { handleSideEffect(it) })
	}

	/**
	 * Throws IllegalArgumentException when the fragment was opened without a "requestKey"
	 * argument. The result carries only its key with an empty bundle, so the listener can only
	 * check whether the key is present.
	 */
	fun sendLegalFormChangedResult() {
		setFragmentResult(
			requestKey = requireArguments().getString("requestKey")
				?: throw IllegalArgumentException("requestKey can not be null"),
			result = bundleOf("LEGAL_FORM_CHANGED_RESULT_KEY" to Bundle.EMPTY)
		)
	}
}

/**
 * The legal forms list: a row for each offered form and the cancel entry, which [onClick] hears,
 * and the divider before the cancel entry (the bottom menu's rows).
 */
internal fun delegateAdapter(onClick: (BottomMenuItem) -> Unit) = AsyncListDifferDelegationAdapter<Any>(
	ItemDiffCallback.INSTANCE,
	adapterDelegateViewBinding<BottomMenuItem, Any, BottomMenuItemBinding>(
		viewBinding = { inflater, parent -> BottomMenuItemBinding.inflate(inflater, parent, false) },
		on = { item, _, _ -> item is BottomMenuSelectableItem },
		block = BottomMenuItemBinder(onClick),
		layoutInflater = { parent -> LayoutInflater.from(parent.context) },
	),
	adapterDelegate<BottomMenuDividerItem, Any>(
		layout = R.layout.item_divider,
		on = { item, _, _ -> item is BottomMenuDividerItem },
		block = {},
		layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
	),
)
