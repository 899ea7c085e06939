/*
 * Hosts the recurrent payment screen: it wires two view models to its views and returns the
 * payment outcome to the parent through the FragmentResult API. In onViewCreated it starts
 * coroutines on the view lifecycle scope. Screen and sheet state are rendered together, results
 * are saved and published, sheet status feeds a state holder, launch requests go to an activity
 * result launcher, and form state goes to a validator. Results from the activity contract and from
 * the view model both pass through publishResult, so the parent listens on a single key. onResume
 * and onPause attach and release the shared SheetStateHolder, whose dismiss listener reports a
 * failed or cancelled payment.
 */
package app.recurrent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import contract.RecurrentResultContract
import databinding.RecurrentPaymentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.ui.callbacks.PaymentSheet
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentResult
import sheetstate.SheetStateHolder
import taxi.caspiy.R
import viewmodel.PaymentSheetViewModel
import viewmodel.RecurrentPaymentViewModel

/**
 * <p>UI фрагмент для работы с [RecurrentPaymentViewModel].</p>
 * <p>Диалоговое окно рекурентной оплаты состоит из нескольких вьюх:</p>
 *
 * <b>Контейнер для основной части формы</b><br/>
 * Основная часть формы представлена в виде лейаута [acq_recurrent_form_pay].
 *
 * <b>Контейнер для bottom sheet поверхности</b><br/>
 * Для работы с [PaymentSheet] используется класс [PaymentSheetViewModel].
 */
internal class RecurrentPaymentFragment : Fragment() {

    private lateinit var viewBinding: RecurrentPaymentBinding

    /**
     * This is first read inside the posted restore step, once the view already exists.
     */
    private val lazyUiState = lazy { RecurrentUiState(this) }

    private val lazyState = lazy(LazyThreadSafetyMode.NONE) { FragmentStateHolder<PaymentSheet>(this) }

    /**
     * The factory reads requireArguments(), so the arguments must be set before this is first
     * accessed in onViewCreated, otherwise it throws IllegalStateException.
     */
    val recurrentViewModel: RecurrentPaymentViewModel by viewModels {
        RecurrentPaymentViewModel.factory(requireArguments())
    }

    private val sheetViewModel: PaymentSheetViewModel by viewModels {
        PaymentSheetViewModel.factory(requireArguments())
    }

    private val resultHolder = lazy(LazyThreadSafetyMode.NONE) { FragmentStateHolder<RecurrentPaymentResult>(this) }

    private val lazyFormValidator = lazy(LazyThreadSafetyMode.NONE) { RecurrentFormValidator(this) }

    private val lazyPaymentSheet = lazy(LazyThreadSafetyMode.NONE) { PaymentSheet(this) }

    /**
     * Registered as a property initializer, so it runs at construction, before the fragment is
     * created, as the API requires; it is launched later for each emission of launchRequests.
     */
    private val resultLauncher = registerForActivityResult(RecurrentResultContract) {
        publishResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(taxi.caspiy.R.layout.fragment_recurrent_payment, container, false)

        viewBinding = RecurrentPaymentBinding.bind(rootView)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // The singleton holds the context only between onResume and onPause, and the dismiss
        // listener is replaced on every resume.
        val utils = SheetStateHolder.instance
        utils.attach(requireContext())
        utils.dismissListener = {
            sheetViewModel.failedOrCancelledPayment()
        }
    }

    override fun onPause() {
        super.onPause()

        SheetStateHolder.instance.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tied to viewLifecycleOwner, so the callback goes away with the view; back presses go to
        // the view model instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            recurrentViewModel.onBackPressed()
        }

        // Состояние формы отрисовывается вместе с состоянием платежного листа
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have produced a value, and filterNotNull holds
            // back null screen states; collectLatest cancels an unfinished render when a newer
            // pair arrives.
            combine(recurrentViewModel.screenState.filterNotNull(), sheetViewModel.sheetState) { state, sheetState ->
                state to sheetState
            }.collectLatest { (state, sheetState) ->
                lazyPaymentSheet.value.render(state, sheetState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            recurrentViewModel.paymentResult.collect {
                // The result is stored before it is published, so the holder always has the last
                // delivered result.
                resultHolder.value.save(it)
                publishResult(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sheetViewModel.paymentStatus.collect { lazyState.value.update(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            recurrentViewModel.launchRequests.collect { resultLauncher.launch(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            recurrentViewModel.formState.collect { lazyFormValidator.value.validate(it) }
        }

        /**
         * Ждем одну отрисовку.
         */
        viewBinding.root.post {
            lazyUiState.value.restore()
        }

        // A non-null bundle means the fragment was recreated; the view models kept by viewModels
        // already hold the params, so they are read only on first creation.
        if (savedInstanceState == null) {
            recurrentViewModel.readParams()
        }
    }

    private fun publishResult(result: RecurrentPaymentResult) {
        // A listener on the parent's FragmentManager for FRAGMENT_RESULT_KEY gets the bundle;
        // bundleOf throws IllegalArgumentException if the result type cannot go into a Bundle.
        parentFragmentManager.setFragmentResult(
            FRAGMENT_RESULT_KEY,
            bundleOf(FRAGMENT_RESULT_BUNDLE_KEY to result)
        )
    }

    companion object {
        // Ключи, под которыми результат оплаты отдается через FragmentResult API
        val FRAGMENT_RESULT_KEY = "${RecurrentPaymentFragment::class.qualifiedName}.FRAGMENT_RESULT_KEY"
        /**
         * The qualified class name prefix keeps these keys apart from other results in the same
         * FragmentManager.
         */
        val FRAGMENT_RESULT_BUNDLE_KEY = "${RecurrentPaymentFragment::class.qualifiedName}.FRAGMENT_RESULT_BUNDLE_KEY"
    }
}
