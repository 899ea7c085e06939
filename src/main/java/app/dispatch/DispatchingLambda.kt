/*
 * Turns one zero-argument callback class into many: the caseId fixed at construction picks a
 * branch in invoke, and the target is cast to whatever that branch needs. Most branches either
 * return a value read from the target, or perform a UI or view-model action and return Unit.
 * Factory cases and the cases that return false are split into buildViewModel and
 * runInScopeReturningFalse, which switch on the same caseId again. A case routed to a helper
 * without its own branch there lands in that helper's else branch.
 */
package app.dispatch

import navigation.navigateSafely
import androidx.lifecycle.ViewModel
import androidx.core.os.bundleOf
import auth.OtpConfirmationViewModel
import androidx.lifecycle.ViewModelProvider
import circuit.breaker.ConfigFetchBlock
import circuit.breaker.CircuitBreakerConfig
import app.pininput.PinInputViewModel
import app.pininput.ResultEffectHandler
import com.bumptech.glide.d_2
import org.orbitmvi.orbit.syntax.simple.intent
import auth.PinBinding
import app.signin.AssistedFactoryProvider
import contacts.ContactsViewModel
import contacts.SignAgreementAction
import app.migration.BadgeUtils
import techsupport.ResetFlowAction
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import okhttp3.internal.http2.Http2Connection
import button.ProgressButton as LoadingButton
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda
import app.signconfirm.viewmodel.ResetFilterUseCase
import app.signconfirm.viewmodel.SignConfirmationViewModel
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_impl.astral.presentation.nosign.NoAstralSignatureFragment
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment
import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignOtpConfirmationFragment
import app.resources.CoroutineLaunchers
import taxi.caspiy.R
import app.startup2.ApplicationHolder
import app.viewmodel.EmitLoadingAction
import circuitconfig.CircuitConfigProvider
import app.startup4.DispatchTask
import androidx.navigation.fragment.findNavController
import app.payment.ui.ViewModelFactory

/**
 * The target's runtime type must match what the caseId's branch casts to; a mismatch throws
 * ClassCastException only when invoke runs, not at construction.
 */
class DispatchingLambda(
    private val caseId: Int,
    private val target: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each factory hands creation to a lambda, so the arguments read here are captured now and
     * used when the provider later asks for the model.
     */
    private fun buildViewModel(): ViewModelProvider.Factory =
        when (caseId) {
            19 -> {
                val fragment = target as AuthOtpConfirmationFragment
                // getString yields null for a missing key, and that null goes into the bundle
                // unchanged.
                val mobile = fragment.requireArguments().getString("phone")
                val hash = fragment.requireArguments().getString("hash")
                ViewModelFactory {
                    // The code step's view model from the screen's DI factory, given the phone and hash.
                    fragment.viewModelFactory.apply { arguments = bundleOf("phone" to mobile, "hash" to hash) }
                        .create(OtpConfirmationViewModel::class.java)
                }
            }

            27 -> {
                val fragment = target as DocumentsFragment
                // A missing group fails at once with IllegalStateException, unlike the document in
                // case 28, whose null is passed on to DispatchTask.
                val group = BadgeUtils.getParcelableCompat(fragment.requireArguments(), "group", DocumentGroup::class.java)
                    ?: throw IllegalStateException("group cannot be null")
                ViewModelFactory(DispatchTask(fragment, 28, group) as () -> ViewModel)
            }

            28 -> {
                val fragment = target as DocumentRejectionFragment
                val signDocument = BadgeUtils.getParcelableCompat(fragment.requireArguments(), "document", SignDocument::class.java)
                ViewModelFactory(DispatchTask(fragment, 29, signDocument) as () -> ViewModel)
            }

            else -> {
                val fragment = target as SimpleSignOtpConfirmationFragment
                // The !! throws NullPointerException when the signature argument is absent.
                val signDocument = BadgeUtils.getParcelableCompat(fragment.requireArguments(), "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY", SignDocument::class.java)!!
                ViewModelFactory(AssistedFactoryProvider(fragment, 0, signDocument) as () -> ViewModel)
            }
        }

    /**
     * Every branch returns false after its action; caseId 24 has no branch of its own and acts on
     * a SignConfirmationViewModel through the else branch.
     */
    private fun runInScopeReturningFalse(): Boolean =
        when (caseId) {
            21 -> {
                val viewModel = target as PinInputViewModel
                viewModel.intent(true, ResultEffectHandler(viewModel))
                false
            }

            22 -> {
                (target as Ref.BooleanRef).element = true
                false
            }

            else -> {
                val viewModel = target as SignConfirmationViewModel
                viewModel.intent(true) { ResetFilterUseCase()(this) }
                false
            }
        }

    /**
     * Case numbers with no branch here fall to buildViewModel, whose else branch expects a
     * SimpleSignOtpConfirmationFragment.
     */
    override fun invoke(): Any? =
        when (caseId) {
            // kotlin-reflect's classifier names of a deserialized scope (its class, type alias and
            // non-declared names), through the scope's public accessor.
            0 -> (target as DeserializedMemberScope).getClassifierNames()

            // kotlin-reflect's supertypes of a type constructor, through its public accessor.
            2 -> (target as AbstractTypeConstructor).getSupertypes()

            // target.toString() gives "null" for a null target, so the error type always gets some
            // debug text.
            4 -> ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, target.toString())

            // kotlin-reflect's supertypes of a captured type, through its public accessor.
            5 -> (target as NewCapturedTypeConstructor).getSupertypes()

            // Returns the captured value as it is.
            7 -> target

            10 -> {
                // OkHttp's degraded-connection ping; writePing fails the connection on an IOException.
                (target as Http2Connection).writePing(false, Http2Connection.DEGRADED_PING, 0)
                // Unit gives this action branch a value to return, as the () -> Any? signature
                // requires.
                Unit
            }

            13 -> {
                navigateSafely((target as TicketsFragment).navController, R.id.action_ticketsFragment_to_ticketCreationFragment)
                Unit
            }

            14 -> {
                val viewModel = (target as TicketTopicsFragment).viewModel.value
                viewModel.intent(true, ResetFlowAction(2, null))
                Unit
            }

            15 -> {
                val button = target as LoadingButton
                d_2.b0(button)
                // Android's View.VISIBLE is 0, so the click is forwarded only while the button is
                // clickable and its progress bar is hidden or gone, keeping a loading button from
                // firing again.
                if (button.isClickable && button.progressBar.visibility != 0) {
                    val onClickListener = button.clickListener
                    // With no listener set, the safe call makes this a no-op.
                    onClickListener?.onClick(button.button)
                }
                Unit
            }

            16 -> {
                val contentResolver = (target as ApplicationHolder).application.applicationContext.contentResolver
                com.bumptech.glide.c_2.p(contentResolver)
            }

            // The result is cast to CircuitBreakerConfig, so any other result type throws
            // ClassCastException here.
            17 -> CoroutineLaunchers.runBlocking(ConfigFetchBlock(target as CircuitConfigProvider)) as CircuitBreakerConfig

            18 -> {
                (target as android.app.Dialog).dismiss()
                Unit
            }

            19, 27, 28 -> buildViewModel()

            20 -> {
                val pinView = (target as PinBinding).pinView
                // Acts as a backspace: an empty code is left alone, otherwise "123" becomes "12",
                // the view is refreshed and onCodeChanged receives the shorter code.
                if (pinView.code.isNotEmpty()) {
                    pinView.code = pinView.code.dropLast(1)
                    pinView.refresh()
                    pinView.onCodeChanged(pinView.code)
                }
                Unit
            }

            // Cases 21 and 22 have their own branches in the helper; 24 takes its else branch.
            21, 22, 24 -> runInScopeReturningFalse()

            23 -> {
                (target as ContactsViewModel).intent(true) { SignAgreementAction()(this) }
                Unit
            }

            25 -> {
                // The screen's one action, its OK button: back to the previous screen.
                (target as NoAstralSignatureFragment).findNavController().popBackStack()
                Unit
            }

            26 -> {
                val viewModel = (target as DocumentTypesFragment).viewModel
                viewModel.intent(true) { EmitLoadingAction()(this) }
                Unit
            }

            else -> buildViewModel()
        }
}
