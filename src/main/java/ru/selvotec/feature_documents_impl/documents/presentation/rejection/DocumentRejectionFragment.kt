/*
 * Runs the rejection screen for one document. rejectionHelper creates the view model from the
 * "document" argument. onViewCreated wires the toolbar, keyboard listener, submit button and text
 * field. It then builds a model watcher that maps canReject, isLoading and validationError onto
 * the views, and only then observes the model. When the model emits NavigatedBack, leaveRejected
 * notifies the caller and closes the screen.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.rejection

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.x2_2
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c_2
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import app.documents.rejection.DocumentRejectionState
import app.documents.rejection.DocumentRejectionViewModel
import app.documents.rejection.DocumentRejectionBinding
import app.documents.rejection.RejectionViewUpdater
import app.documents.rejection.NavigatedBack
import app.documents.rejection.onRejectClicked
import app.di.ProviderHolder16
import app.migration.BadgeUtils
import app.payment.ui.ViewModelFactory
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import app.injection2.BaseInjectedFragment
import taxi.caspiy.R
import ui.binding2.FormBinding
import watcherbuilder.ModelWatcherBuilder as Builder
import app.payment.ui.ChannelViewModel

internal class DocumentRejectionFragment :
    BaseInjectedFragment(R.layout.fragment_document_rejection, 14) {

    /**
     * The factory producer runs when the model is first needed, in onViewCreated, so
     * rejectionHelper must be injected by then. requireArguments throws if the fragment has no
     * arguments, and the "document" entry is read as a SignDocument.
     */
    private val viewModelDelegate by viewModels<DocumentRejectionViewModel>(factoryProducer = {
        ViewModelFactory { rejectionHelper.create(BadgeUtils.getParcelableCompat(requireArguments(), "document", SignDocument::class.java)) }
    })
    /** The screen's views, for its state handlers (RejectionViewUpdater). */
    val binding by viewBinding { fragment: DocumentRejectionFragment -> DocumentRejectionBinding(2).invoke(fragment) as FormBinding }
    lateinit var rejectionHelper: ProviderHolder16
    lateinit var modelWatcher: ModelWatcher


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_stroke_cross)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Reacts to the soft keyboard being shown or hidden while the view is alive.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            if (!isOpen) binding.editText.clearFocus()
        }
        c_2.e(binding.submitButton, viewModelDelegate::onRejectClicked)
        binding.editText.addTextChangedListener(x2_2(7, this))
        // canReject and isLoading both drive the submit button: the first enables or disables it,
        // the second sets its isLoading flag.
        val watcher = Builder(6)
        watcher.register(DocumentRejectionState::canReject) { canReject ->
            binding.submitButton.isEnabled = canReject
        }
        watcher.register(DocumentRejectionState::isLoading) { isLoading ->
            binding.submitButton.isLoading = isLoading
        }
        @Suppress("UNCHECKED_CAST")
        watcher.register(DocumentRejectionState::validationError, RejectionViewUpdater(this, 2) as (Any?) -> Unit)
        // Built before observe so the state function reference never reaches an uninitialised
        // watcher.
        modelWatcher = watcher.build()
        // Renders state changes through the model watcher and forwards one-off side effects.
        viewModelDelegate.observe<DocumentRejectionState, Any>(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = { effect -> if (effect is NavigatedBack) leaveRejected() })
    }

    /**
     * The base reaches the same lazily created view model through this property.
     */
    override val viewModel: ChannelViewModel get() = viewModelDelegate

    /** The document is rejected: the caller that gave a requestKey hears it and reloads; the screen closes. */
    private fun leaveRejected() {
        // Without a requestKey argument nothing is reported and the screen only closes. The empty
        // bundle carries no data, just the signal. The result is set before navigateUp, so it is
        // pending when the caller's listener becomes active.
        requireArguments().getString("requestKey")?.let { setFragmentResult(it, Bundle.EMPTY) }
        findNavController().navigateUp()
    }

}
