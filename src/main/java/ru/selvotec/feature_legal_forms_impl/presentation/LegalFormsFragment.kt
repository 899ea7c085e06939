package ru.selvotec.feature_legal_forms_impl.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import app.legalform.LegalFormState
import app.legalform.LegalFormViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.base.BaseFragment
import ru.selvotec.feature_legal_forms_impl.databinding.FragmentLegalFormsBinding
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import app.payment.ui.ChannelViewModel as BaseViewModel

class LegalFormsFragment : BaseFragment(R.layout.fragment_legal_forms) {

	private val viewModel: LegalFormViewModel by viewModels()
	override fun createViewModel(): BaseViewModel = viewModel
	private val binding by viewBinding(FragmentLegalFormsBinding::bind)
	/**
	 * Created on first access from the main thread only, hence no synchronization.
	 */
	private val adapter by lazy(LazyThreadSafetyMode.NONE) { delegateAdapter(viewModel::handle) }

	lateinit var modelWatcher: ModelWatcher

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val recycler = binding.recycler
		recycler.layoutManager = LinearLayoutManager(requireContext())
		recycler.adapter = adapter
		val watcherBuilder = ModelWatcherBuilder()
		watcherBuilder.watch(LegalFormState::items) {
			// A null item list is shown as an empty list.
			adapter.submitList(it.orEmpty())
		}
		watcherBuilder.watch(LegalFormState::isLoading) {
			binding.body.setLoading(it)
		}
		modelWatcher = watcherBuilder.build()
		// The second lambda publishes the result that tells the caller the legal form changed.
		viewModel.observe(viewLifecycleOwner, state = modelWatcher::render, sideEffect = { sendLegalFormChangedResult() })
	}

	/**
	 * The caller must pass a requestKey argument; without it this throws IllegalArgumentException
	 * instead of sending a result nobody listens for.
	 */
	fun sendLegalFormChangedResult() {
		setFragmentResult(
			requestKey = requireArguments().getString("requestKey")
				?: throw IllegalArgumentException("requestKey can not be null"),
			result = bundleOf("LEGAL_FORM_CHANGED_RESULT_KEY" to Bundle.EMPTY)
		)
	}
}
