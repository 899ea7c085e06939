/*
 * Shows the introduction to identification: a header button that starts the flow through the view
 * model, toolbar menu clicks handled by a MenuClickListener, and side-effect collection tied to
 * the view lifecycle. It has no list, photo handling or state rendering, so observe receives null
 * for state.
 */
package ru.selvotec.feature_user_identification_impl.presentation.indetificationintro

import app.auth.ActionLambda
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.effects3.SideEffectAdapter
import app.injection.HiltFragmentBase
import analytics.docs.IdentificationIntroViewModel
import analytics.docs.IntroEffectBase
import menu.MenuClickListener
import identification.presentation.binding.IdentificationToolbarBinding as FragmentIdentificationIntroBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

internal class IdentificationIntroFragment :
    HiltFragmentBase(R.layout.fragment_identification_intro, 26) {
    override val viewModel: IdentificationIntroViewModel by viewModels()
    private val binding by viewBinding(FragmentIdentificationIntroBinding::bind)

    /**
     * Returns the lazily created, fragment-scoped view model typed as BaseViewModel, so
     * IdentificationIntroViewModel has to be a subtype of it.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    fun handleInsetsOnCreate(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.header.button as Button).apply {
            setText(R.string.identification_intro_start_identification)
            c_2.e(this, ActionLambda(9, viewModel))
        }
        // Menu clicks go to a listener that holds this fragment, not straight to the view model.
        binding.toolbar.setOnMenuItemClickListener(
            MenuClickListener(
                6,
                this
            )
        )
        // Observes side effects only; the last argument is the default-argument mask
        @Suppress("UNCHECKED_CAST")
        viewModel.observe<Any, IntroEffectBase>(viewLifecycleOwner,
            state = null,
            sideEffect = SideEffectAdapter(
                23, this
            ) as suspend (IntroEffectBase) -> Unit)
    }
}
