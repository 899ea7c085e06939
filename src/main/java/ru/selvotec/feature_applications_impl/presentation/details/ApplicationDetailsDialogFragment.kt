/*
 * Shows one payment request, read from the fragment arguments, in a bottom sheet: an icon and
 * colour chosen from its theme type and operation type, the date, the amount, the reason, the
 * source and destination accounts, and receipt actions. The request is read lazily once and never
 * changes, so onViewCreated binds those fields straight from it. Only the receipt-active and
 * loading properties come from view-model state, through a watcher. Side effects go to onAction,
 * and error events from the view model's channel open an alert dialog. The dialog callbacks run in
 * order: onCreate sets the sheet style, onCreateDialog forces the sheet fully expanded on show,
 * and onCreateView inflates with Theme_Jump.
 */
package ru.selvotec.feature_applications_impl.presentation.details

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.orbitmvi.orbit.viewmodel.observe

import app.binding6.ModelWatcher

import formatting.AmountFormatter.formatAmount

import app.appdetails.ApplicationDetailsViewModel
import app.appdetails.HiltComponentFragment
import app.appdetails.IsLoadingProperty
import app.appdetails.IsReceiptActiveProperty
import app.appdetails.ApplicationDetailsBinder
import app.appdetails.ApplicationDetailsEffect
import app.appdetails.DetailsActionLambda
import app.appdetails.ReceiptVisibilityLambda
import app.appdetails.annulReceipt
import app.appdetails.loadReceipt
import app.injection2.EffectHandler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import events.ShowErrorDialogEvent
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

import referrals.binding.RequisiteItemBinding

import javax.inject.Inject

import by.kirich1409.viewbindingdelegate.viewBinding

import app.di.ProviderHolder4

import ru.selvotec.core.data.DateConversion
import ru.selvotec.feature_applications_api.domain.model.AccountModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import binding.DetailsBinding

import taxi.caspiy.R

import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

import app.scripting.watcher

import colors.getColorFromAttribute as arbitraryColor

import ac.formatTo

internal class ApplicationDetailsDialogFragment : HiltComponentFragment(0) {

    @Inject
    lateinit var toolbarHelper: ProviderHolder4

    /**
     * requireArguments throws if the fragment has no arguments. requireNotNull throws if the key
     * is missing or holds null. Because the value is lazy, either failure only appears on first
     * read, which is the view-model factory or onViewCreated.
     */
    private val applicationModel: ApplicationModel by lazy {
        requireNotNull(requireArguments().getParcelable<ApplicationModel>("APPLICATION_DETAILS_ITEM_ARG_KEY"))
    }
    /**
     * Read through the Lazy on every access, so the view model is only made the first time the
     * fragment touches it.
     */
    private val viewModel: ApplicationDetailsViewModel get() = viewModelLazy.value
    /**
     * The result of ApplicationDetailsBinder(5) is cast, so a binder that returns any other type
     * fails with ClassCastException on first access.
     */
    val binding: DetailsBinding by viewBinding { f: ApplicationDetailsDialogFragment -> ApplicationDetailsBinder(5).invoke(f) as DetailsBinding }

    /**
     * Assigned fresh in each onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    /** The view model, made by DetailsActionLambda's factory (kind 5) for the request in the arguments. */
    @JvmField
    val viewModelLazy: Lazy<ApplicationDetailsViewModel> =
        viewModels { DetailsActionLambda(this, 5).invoke() as ViewModelProvider.Factory }

    /** The payment request the sheet shows, as DetailsActionLambda reads it. */
    fun getApplication(): ApplicationModel = applicationModel

    /** The view model's effects, as EffectHandler 14 carries them out (the receipt, the annul reasons). */
    private fun onAction(effect: ApplicationDetailsEffect) {
        EffectHandler(14, this).invoke(effect, null)
    }

    // Shows the requisite block only when the account is present
    private fun bindRequisite(
        requisite: AccountModel?,
        textView: TextView,
        binding: RequisiteItemBinding,
    ) {
        // The title and block are shown or hidden together. When the account is null the let below
        // is skipped, so old content stays in the views but is hidden.
        textView.isVisible = requisite != null
        binding.root.isVisible = requisite != null
        requisite?.let {
            // Glide is tied to the image view's own context, which loads the account icon's URL
            // into it.
            Glide.with(binding.ivRequisiteIcon.context).load(requisite.icon.url).into(binding.ivRequisiteIcon)
            binding.title.text = requisite.title
            binding.subtitle.text = requisite.description
            // An empty description hides the subtitle line instead of leaving a blank row.
            binding.subtitle.isVisible = requisite.description.isNotEmpty()
            // The info icon and the default label are always hidden in this sheet, whatever the
            // account holds.
            binding.ivRequisiteInfo.isVisible = false
            binding.tvRequisiteDefault.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is cloned with a Theme_Jump wrapper so the layout's theme attributes
        // resolve against that theme, not the dialog's.
        val themedInflater =
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.Theme_Jump))
        return themedInflater.inflate(R.layout.fragment_application_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each state property is mapped to a ReceiptVisibilityLambda on this fragment: kind 0 for
        // receipt-active and kind 1 for loading. States reach the watcher through the observe call
        // further down.
        modelWatcher = watcher {
            IsReceiptActiveProperty.INSTANCE of { ReceiptVisibilityLambda(this@ApplicationDetailsDialogFragment, 0).invoke(it) }
            IsLoadingProperty.INSTANCE of { ReceiptVisibilityLambda(this@ApplicationDetailsDialogFragment, 1).invoke(it) }
        }

        c_2.e(binding.ibApplicationHeaderClose) {
            dismiss()
        }

        // SUCCESS, DANGER and WARNING each get their own colour attribute; any other theme type
        // falls back to colorOnBackground2.
        val iconColor = requireContext().arbitraryColor(
            when (applicationModel.themeType) {
                ThemeType.SUCCESS -> R.attr.colorOnBackground9
                ThemeType.DANGER -> R.attr.colorOnBackground7
                ThemeType.WARNING -> R.attr.colorOnBackground10
                else -> R.attr.colorOnBackground2
            }
        )

        // DANGER and WARNING icons take precedence over the operation type; only the remaining
        // theme types pick the icon by operation, with ic_withdraw for anything not listed.
        val iconResId = when (applicationModel.themeType) {
            ThemeType.DANGER -> R.drawable.ic_rounded_cross_filled
            ThemeType.WARNING -> R.drawable.ic_warning_big
            else -> when (applicationModel.operationType) {
                // Example: a SUCCESS request with operation BONUS gets ic_plus_circle tinted with
                // colorOnBackground9. A DANGER request with operation DEPOSIT gets
                // ic_rounded_cross_filled tinted with colorOnBackground7.
                ApplicationOperationType.DEPOSIT,
                ApplicationOperationType.BONUS,
                -> R.drawable.ic_plus_circle

                ApplicationOperationType.TRANSFER -> R.drawable.ic_transfer
                ApplicationOperationType.ORDER -> R.drawable.ic_success
                else -> R.drawable.ic_withdraw
            }
        }

        binding.operationIcon.setImageResource(iconResId)
        // The background and the icon drawable take the same colour, so the circle and the glyph
        // always match.
        binding.iconBackground.background.setTint(iconColor)
        binding.operationIcon.drawable.setTint(iconColor)

        // formatTo renders the request time with the DISPLAY_DATE_TIME pattern.
        binding.date.text = applicationModel.dateTime.formatTo(DateConversion.DISPLAY_DATE_TIME)

        // Only DEPOSIT gets colorSecondary2. BONUS, which shares DEPOSIT's icon above, still uses
        // colorOnBackground.
        val amountColorAttr = if (applicationModel.operationType == ApplicationOperationType.DEPOSIT) {
            R.attr.colorSecondary2
        } else {
            R.attr.colorOnBackground
        }
        val amountColor = requireContext().arbitraryColor(amountColorAttr)
        binding.details.text = applicationModel.details
        binding.summ.text = formatAmount(applicationModel.amount)
        binding.summ.setTextColor(amountColor)

        // Both null and "" count as no reason. The text is set either way, but the description and
        // its divider are hidden.
        val hasReason = applicationModel.reason.isNullOrEmpty().not()

        binding.tvApplicationAdditionalInfoDescription.text = applicationModel.reason
        binding.tvApplicationAdditionalInfoDescription.isVisible = hasReason
        binding.viewApplicationDetailsDivider2.isVisible = hasReason

        bindRequisite(
            applicationModel.source,
            binding.tvApplicationDetailsTitleFrom,
            binding.layoutApplicationDetailsRequisiteFrom,
        )
        bindRequisite(
            applicationModel.destination,
            binding.tvApplicationDetailsTitleTo,
            binding.layoutApplicationDetailsRequisiteTo,
        )

        // Receipt presence is decided once from the argument model. The click handlers are
        // attached either way, but both buttons stay hidden when there is no receipt.
        val hasReceipt = applicationModel.receipt != null

        c_2.e(binding.showReceipt.root) {
            viewModel.loadReceipt()
        }
        c_2.e(binding.btnApplicationDetailsAnnulReceipt) {
            viewModel.annulReceipt()
        }
        binding.showReceipt.root.isVisible = hasReceipt
        binding.btnApplicationDetailsAnnulReceipt.isVisible = hasReceipt

        // This must run after modelWatcher is assigned, because modelWatcher::watch reads the
        // lateinit property at this point. The subscription is bound to the view lifecycle.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::watch, sideEffect = ::onAction)
        // The view model's events (its channel): a refused request's title and detail in a dialog over the sheet.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled below it, so
            // no alert is built while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.channel.filterIsInstance<ShowErrorDialogEvent>().collect { event ->
                    MaterialAlertDialogBuilder(requireContext()).setTitle(event.error.title)
                        .setMessage(event.error.message.toString()).setPositiveButton(R.string.core_got_it, null).show()
                }
            }
        }
    }

    /**
     * The cast assumes the base creates a BottomSheetDialog and throws otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        dialog.setOnShowListener {
            // The sheet container is looked up only once the dialog is shown. If it is absent, the
            // behaviour is left unchanged.
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).apply {
                        peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                        // The sheet opens expanded, and skipCollapsed makes a downward drag hide
                        // it instead of stopping at the peek height.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isFitToContents = true
                    }
                }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because setStyle only affects the dialog if called before
        // onCreateDialog builds it.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }
}
