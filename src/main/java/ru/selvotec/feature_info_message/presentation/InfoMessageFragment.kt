/*
 * Shows one info message and turns its view model's navigation events into one of three outcomes:
 * leaving the screen, leaving it with a result for the caller, or showing an app-rating dialog.
 * onViewCreated sends the action button, the toolbar arrow and the system back key to the view
 * model. It then renders each InfoMessageState through a ModelWatcher and passes side effects to
 * onNavigationEvent. Both subscriptions are bound to the view's lifecycle, so a recreated view
 * sets them up again.
 */
package ru.selvotec.feature_info_message.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.bumptech.glide.c_2
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ProviderHolder18 as Router
import ru.selvotec.core.view.FilledProgressButton
import ru.selvotec.feature_info_message.databinding.FragmentInfoMessageBinding
import app.injection2.BaseInjectedFragment
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import app.settings2.InfoMessageState
import app.settings2.InfoMessageViewModel
import app.download.ScreenMapperFunction
import app.settings2.InfoMessageDialogClickListener
import app.settings2.InfoMessageViewModelFactory
import app.settings2.NavigatedBack
import app.settings2.NavigatedBackWithResult
import app.settings2.NavigatedToAppRate
import app.settings2.NavigationEvent
import app.settings2.onActionClick
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.selvotec.core_utils.resolveString
import app.pininput.DialogCancelListener

class InfoMessageFragment : BaseInjectedFragment(R.layout.fragment_info_message, 18) {

	@Inject
	lateinit var router: Router

	/**
	 * Set in onViewCreated and replaced for each new view; because it is lateinit, reading it
	 * before then throws.
	 */
	lateinit var modelWatcher: ModelWatcher

	/**
	 * The view model is scoped to the fragment rather than its view, so its state survives view
	 * recreation.
	 */
	override val viewModel: InfoMessageViewModel by viewModels(
		factoryProducer = { InfoMessageViewModelFactory(this, 1).invoke() as ViewModelProvider.Factory }
	)

	companion object {
		/** The binding's property, as the screen's Java listeners (app.pininput.DialogCancelListener) read it. */
		@JvmField
		val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(InfoMessageFragment::binding)
	}

	/**
	 * Bound from the fragment's view, so it is read only from onViewCreated onward.
	 */
	val binding: FragmentInfoMessageBinding by viewBinding(FragmentInfoMessageBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val actionButton: FilledProgressButton = binding.btnInfoMessageAction
		c_2.e(actionButton, viewModel::onActionClick)
		binding.toolbar.setNavigationOnClickListener {
			// Goes through the activity's back dispatcher, so the arrow reaches the callback below
			// and acts like the back key.
			activity?.onBackPressed()
		}
		// Enabled from the start, it takes every back press while the view lives, so back never
		// pops the screen directly; tying it to viewLifecycleOwner removes it with the view, so
		// callbacks do not pile up.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				viewModel.onActionClick()
			}
		})
		val watcherBuilder = ModelWatcherBuilder()
		// The whole message (toolbar title, icon and tint, texts, button) is rendered from one
		// infoMessage value, so all of it refreshes whenever it changes.
		watcherBuilder.watch(InfoMessageState::infoMessage) { ScreenMapperFunction(18, this).invoke(it) }
		modelWatcher = watcherBuilder.build()
		viewModel.observe(viewLifecycleOwner, state = { state: InfoMessageState -> modelWatcher.render(state) }, sideEffect = { event: NavigationEvent -> onNavigationEvent(event) })
	}

	override fun isBottomNavigationVisible() = false

	/** Leaves the screen (handing the caller whether the action was taken) or asks the user to rate the app. */
	private fun onNavigationEvent(event: NavigationEvent) {
		// Only the first two branches leave the screen; the rating dialog keeps it open, and its
		// buttons and cancel go to the listener objects.
		when (event) {
			is NavigatedBackWithResult -> {
				// Without a requestKey argument no result is sent and the screen just pops; with
				// one, the listener under that key receives wasAction.
				requireArguments().getString("requestKey")?.let { setFragmentResult(it, bundleOf("wasAction" to event.wasAction)) }
				findNavController().popBackStack()
			}
			is NavigatedBack -> findNavController().popBackStack()
			is NavigatedToAppRate -> MaterialAlertDialogBuilder(requireContext())
				.setTitle(resolveString(requireContext(), event.title))
				.setPositiveButton(R.string.rate_dialog_rate, InfoMessageDialogClickListener(this, 0))
				.setNegativeButton(R.string.rate_dialog_later, InfoMessageDialogClickListener(this, 1))
				.setOnCancelListener(DialogCancelListener(this, 1))
				.show()
		}
	}
}
