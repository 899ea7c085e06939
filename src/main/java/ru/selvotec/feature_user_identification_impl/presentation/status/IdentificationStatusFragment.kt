/*
 * Shows the outcome of the user's identification and lets them act on it or close the screen. The
 * view model's LiveData streams are observed against the view lifecycle. applyState maps each
 * payload to an icon, tint, texts, action button and close button side, and passes them to render;
 * a companion bridge exposes it outside the class. Close comes from either the toolbar's
 * navigation icon or its menu item, both calling onCloseClick, and each closeEvents emission then
 * pops the back stack. System back presses are absorbed by a callback registered in onAttach.
 */
package ru.selvotec.feature_user_identification_impl.presentation.status

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import app.screen.lambdas.DispatchLambda
import app.ticketdetails.ReferenceAdapter
import common.BaseViewModel
import identification2.StatusFragmentLambda
import app.effects2.NoOpBackCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.di.ProviderHolder43 as StatusViewModelFactory
import javax.inject.Inject
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromIntRes as res
import ru.selvotec.core_utils.resolve
import ru.selvotec.core_utils.toStringResource
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationStatusBinding
import identification2.EmptyPayload
import identification2.IdentificationStatePayload
import identification2.IdentificationViewModel
import identification2.Payload
import identification2.ResetPayload
import taxi.caspiy.R
import colors.getColorFromAttribute as colorOf

@AndroidEntryPoint
class IdentificationStatusFragment : Hilt_IdentificationStatusFragment() {

    @Inject
    lateinit var factory: StatusViewModelFactory

    /**
     * The factory comes from DispatchLambda 18 with this fragment, and the view model is created
     * on first read.
     */
    val viewModel: IdentificationViewModel by viewModels { DispatchLambda(18, this).createFactory() }

    val viewBinding: FragmentIdentificationStatusBinding by viewBinding(FragmentIdentificationStatusBinding::bind)

    // Swallows system back presses while this screen is shown
    @JvmField
    val backPressedCallback = NoOpBackCallback(1)

    /**
     * Returns the lazily created view model, so every call in this class reaches the same
     * instance.
     */
    fun createViewModel(): IdentificationViewModel = viewModel

    // The base's shared events (sync, keyboard, adapter refresh) have no source in this screen's
    // view model, an ObservableViewModel: the base observes an empty holder of them.
    override val screenState: BaseViewModel = object : BaseViewModel() {}

    override val isBottomNavigationVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.bumptech.glide.c_2.e(viewBinding.btnIdentificationStatusAction, createViewModel()::defaultAction)
        viewBinding.toolbar.setNavigationOnClickListener { createViewModel().onCloseClick() }

        // While loading, the action button shows its loading state, which can overlap any rendered
        // state.
        // Key generation sends (loading, state) pairs.
        createViewModel().keysState.data.observe(viewLifecycleOwner, StatusFragmentLambda(this, 2)::invoke)

        createViewModel().identificationState.data.observe(viewLifecycleOwner, ReferenceAdapter(13, this)::invoke)

        // A contractor's approval opens the passport details with the request id and passport.
        createViewModel().generateKeysEvents.data.observe(viewLifecycleOwner, StatusFragmentLambda(this, 0)::invoke)

        createViewModel().flowRerequestEvents.data.observe(viewLifecycleOwner, StatusFragmentLambda(this, 1)::invoke)

        // Each close event pops the back stack once. The result of popBackStack is ignored, so an
        // empty stack simply leaves the screen in place.
        createViewModel().closeEvents.data.observe(viewLifecycleOwner) { getNavController().popBackStack() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Sets every part of the screen on each call, so nothing from the previous state carries over.
     * The defaults give a hidden action button with no text and the close control on the left. For
     * example, ResetPayload passes no arrowText, so orEmpty turns the button text into an empty
     * string.
     */
    private fun render(
        arrowVisible: Boolean = false,
        arrowText: StringResource? = null,
        @DrawableRes iconRes: Int,
        @AttrRes iconTint: Int,
        title: StringResource,
        subtitle: StringResource,
        closeButtonDirection: CloseButtonDirection = CloseButtonDirection.LEFT
    ) {
        viewBinding.btnIdentificationStatusAction.isVisible = arrowVisible
        viewBinding.btnIdentificationStatusAction.text = arrowText?.let { requireContext().resolve(it) }.orEmpty()
        // The icon goes in the top slot, replacing any earlier icon.
        viewBinding.tvIdentificationStatusTitle.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        // compoundDrawables lists left, top, right and bottom, so index 1 reads the icon back.
        // Only an Animatable drawable is started; any other drawable fails the cast, giving null,
        // and the start call is skipped.
        viewBinding.tvIdentificationStatusTitle.compoundDrawables[1]
            .let { it as? Animatable }
            ?.start()
        // The tint applies to all compound drawables. iconTint is a theme attribute and is
        // resolved to a color against this fragment's context.
        TextViewCompat.setCompoundDrawableTintList(
            viewBinding.tvIdentificationStatusTitle,
            ColorStateList.valueOf(requireContext().colorOf(iconTint))
        )
        viewBinding.tvIdentificationStatusTitle.text = requireContext().resolve(title)
        viewBinding.subtitleView.text = requireContext().resolve(subtitle)
        viewBinding.toolbar.configureForDirection(closeButtonDirection)
    }

    /**
     * RIGHT swaps the navigation icon for a menu item from menu_identification_progress that calls
     * onCloseClick. LEFT restores the cross icon and clears the menu, so an item from an earlier
     * RIGHT state does not remain.
     */
    private fun MaterialToolbar.configureForDirection(direction: CloseButtonDirection) = when (direction) {

        CloseButtonDirection.RIGHT -> {
            navigationIcon = null
            inflateMenu(R.menu.menu_identification_progress)
            setOnMenuItemClickListener {
                createViewModel().onCloseClick()
                true
            }
        }

        CloseButtonDirection.LEFT -> {
            setNavigationIcon(R.drawable.ic_stroke_cross)
            menu.clear()
        }
    }

    /**
     * Only IdentificationStatePayload, EmptyPayload and ResetPayload change the screen; any other
     * payload leaves it as it is. EmptyPayload and ResetPayload render fixed screens from
     * resources. ResetPayload also hides the action button and leaves the subtitle empty.
     */
    private fun applyState(state: Payload) = when (state) {
        is IdentificationStatePayload -> {
            // The local state shadows the payload, so the branches read the inner state's fields.
            // Error, Approved and Reject are matched explicitly. Every other IdentificationState
            // gets the in-review screen, the only one that puts the close control on the right.
            // When message is null, Error falls back to a resource subtitle, while Reject shows an
            // empty subtitle when reason is null.
            when (val state = state.state) {
                is IdentificationState.Error -> render(
                    arrowVisible = true,
                    arrowText = R.string.identification_status_retry.res(),
                    iconRes = R.drawable.ic_rounded_cross_filled,
                    iconTint = R.attr.colorError,
                    title = R.string.identification_status_upload_error_title.res(),
                    subtitle = state.message ?: R.string.identification_status_upload_error_subtitle.res()
                )

                is IdentificationState.Success.Approved -> render(
                    arrowVisible = true,
                    arrowText = R.string.identification_status_good.res(),
                    iconRes = R.drawable.ic_test_check,
                    iconTint = R.attr.colorSecondary2,
                    title = R.string.identification_status_verification_completed.res(),
                    subtitle = R.string.identification_status_you_can_proceed.res(),
                    closeButtonDirection = CloseButtonDirection.LEFT
                )

                is IdentificationState.Success.Reject -> render(
                    arrowVisible = true,
                    arrowText = R.string.identification_status_pass_verification_again.res(),
                    iconRes = R.drawable.ic_rounded_cross_filled,
                    iconTint = R.attr.colorError,
                    title = R.string.identification_status_verification_error.res(),
                    subtitle = state.reason ?: StringResource.Empty,
                )

                else -> render(
                    arrowVisible = true,
                    arrowText = R.string.identification_status_understand.res(),
                    iconRes = R.drawable.ic_filled_watch,
                    iconTint = R.attr.colorSecondary4,
                    title = R.string.identification_status_data_in_review_title.res(),
                    subtitle = R.string.identification_status_data_in_review_subtitle.res(),
                    closeButtonDirection = CloseButtonDirection.RIGHT
                )
            }
        }

        is EmptyPayload -> render(
            arrowVisible = true,
            arrowText = R.string.identification_status_pass_verification_again.res(),
            iconRes = R.drawable.ic_rounded_cross_filled,
            iconTint = R.attr.colorError,
            title = R.string.identification_status_load_failed_title.res(),
            subtitle = R.string.identification_status_load_failed_subtitle.res()
        )

        is ResetPayload -> render(
            arrowVisible = false,
            iconRes = R.drawable.ic_animated_loader,
            iconTint = R.attr.colorOnBackground2,
            title = R.string.identification_status_load_data.res(),
            subtitle = "".toStringResource()
        )

        else -> {}
    }

    /**
     * Exposes the private applyState as a static method, so code outside this class can apply a
     * payload to a given fragment.
     */
    companion object {
        /** The state as the Java observers (StatusFragmentLambda, ReferenceAdapter 13) apply it. */
        @JvmStatic
        fun applyState(fragment: IdentificationStatusFragment, payload: Payload) {
            fragment.applyState(payload)
        }
    }

    /**
     * Chooses where the close control sits: LEFT as the toolbar's navigation icon, RIGHT as a menu
     * item.
     */
    enum class CloseButtonDirection {
        LEFT, RIGHT
    }
}
