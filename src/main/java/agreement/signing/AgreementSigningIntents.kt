package agreement.signing

import analytics.store.HashedParamStore as SecondaryAgreementEvents
import analytics.taxi.TaxiEventContext as PrimaryAgreementEvents
import app.agreements.AgreementAnalytics
import app.agreements.LogoutConfirmationEvent
import app.context.ContextProvider
import app.download.ScreenMapperFunction
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

/** Rebuilds the form's rows from the view model's values (ScreenMapperFunction 10) after an edit. */
suspend fun AgreementSigningViewModel.dispatch(context: ContextProvider) =
    context.reduce(ScreenMapperFunction(10, this))

/** The email edit ([PendingValueSetter]) as the form's callbacks (ValueChangeCallbacks 1) start it. */
class PendingValueSetter(
    private val viewModel: AgreementSigningViewModel,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = PendingValueSetter(viewModel, value, context)
}

/** The issue date edit ([DateSetter]) as the form's date picker (ValueChangeCallbacks 2) starts it. */
class DateSetter(
    private val viewModel: AgreementSigningViewModel,
    private val dateValue: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = DateSetter(viewModel, dateValue, context)
}

/** The signing's analytics events, reported the way the screen reports "agreement.shown" (ResultHandler). */
fun AgreementAnalytics.sendAgreementSignEventAnimation() = reportAgreementSign(this, "agreement.sign.started", null)

fun AgreementAnalytics.sendAgreementSignEventSucceed() = reportAgreementSign(this, "agreement.sign.succeeded", null)

fun AgreementAnalytics.sendAgreementSignEventFailed(errorMessage: String) =
    reportAgreementSign(this, "agreement.sign.failed", errorMessage)

private fun reportAgreementSign(analytics: AgreementAnalytics, name: String, errorMessage: String?) {
    val holder = analytics as LogoutConfirmationEvent
    val events = if (holder.token == 0) holder.delegate as PrimaryAgreementEvents else holder.delegate as SecondaryAgreementEvents
    val project = if (holder.token == 0) "samplecab.feature.agreements" else "samplejobs.feature.agreements"
    val event = events.createEvent(name, null)
    events.addParameter(event, "__project", project)
    errorMessage?.let { events.addParameter(event, "errorMessage", it) }
    events.eventConsumer(event)
}
