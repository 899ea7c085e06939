package app.legalform

import app.auth3.AuthRepository
import app.context.ContextProvider
import app.contractor.sync.RequisiteViewModel
import app.context.SimpleContext
import app.flow.FunctionsHolder
import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.result.Success
import menu2.DictionaryModel
import menu2.DictionaryOptionModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.LegalFormModel
import profile.session.NotificationRepository
import ru.selvotec.core.data.entity.DictionaryResp
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq

/**
 * The legal form screen's model: it shows the legal forms the server offers, and saves the one
 * the user picks (after a confirmation when that ends the user's self-employment).
 */
class LegalFormViewModel(
    val contactsService: RequisiteViewModel,
    val authRepository: AuthRepository,
    val profileRepository: NotificationRepository,
    val functions: FunctionsHolder,
) : ChannelViewModel(), SessionHolder {
    /** The legal forms the server offers; null until they are loaded. */
    var legalForms: DictionaryModel? = null

    /** The user's legal form; null until the profile is loaded. */
    var legalForm: LegalFormModel? = null

    private val state: DelegatingFlow =
        CoroutineLaunchers.createContainer(this, LegalFormsState(emptyList<Any>(), false), ParallelProfileLoader(this, null))

    override fun getSession(): DelegatingFlow = state

    /** A tapped row of the legal forms screen (LegalFormsMenuHandler's default case). */
    fun handle(item: BottomMenuItem) {
        intent(true, MenuItemSelectAction(item as BottomMenuSelectableItem, this, null))
    }

    /** The user picked [item]: cancel goes back, leaving self-employment asks first, else the form is saved. */
    internal suspend fun select(item: BottomMenuSelectableItem, context: ContextProvider) {
        val id = item.id.toLongOrNull()
        when {
            id == null -> context.postSideEffect(NavigatedBack.instance)
            legalForm?.isSelfEmployed == true -> context.postSideEffect(NavigatedToDisableTalbeNex(id))
            else -> loadProfileAfterDelay(this, context, id)
        }
    }

    /*
     * The model's suspend functions under the names their first-commit frames call back as statics
     * (LegalFormsSaveContinuation, LegalFormsViewModelContinuation, LegalFormsRestoreContinuation).
     */
    companion object {
        /** Loads the offered legal forms and the profile together, then lists the forms. */
        @JvmStatic
        suspend fun loadProfile(viewModel: LegalFormViewModel, context: ContextProvider) = with(viewModel) {
            context.reduce(LegalFormsReducer.showLoading)
            contactsService.safeCall {
                coroutineScope {
                    val forms = async { contactsService.statusRepository.legalFormApi.fetchLegalForms().data }
                    val profile = async { contactsService.profileRepository.loadProfile(null, false) }
                    Pair(forms.await(), profile.await())
                }
            }.unwrap { (forms: DictionaryResp, profile) ->
                legalForms = DictionaryModel(forms.name, forms.title, ArrayList(forms.options.map { DictionaryOptionModel(it.value, it.title) }))
                legalForm = profile?.legalForm
                context.reduce { ctx: SimpleContext<*> -> LegalFormsState.copy(ctx.state as LegalFormsState, legalFormItems(this), false, 2) }
            }
            context.reduce(LegalFormsReducer.hideLoading)
        }

        /** Saves legal form [legalFormId]; a second later the profile is read again, and the screen goes back with the result. */
        @JvmStatic
        suspend fun loadProfileAfterDelay(viewModel: LegalFormViewModel, context: ContextProvider, legalFormId: Long) = with(viewModel) {
            context.reduce(LegalFormsReducer.showLoadingRetry)
            contactsService.safeCall { contactsService.statusRepository.legalFormApi.updateLegalForm(UpdateLegalFormReq(legalFormId)) }.unwrap {
                delay(1000L)
                refreshProfile(viewModel)
                context.postSideEffect(NavigatedBackWithResult.instance)
            }
            context.reduce(LegalFormsReducer.hideLoadingRetry)
        }

        /** The profile read again from the server, with the user's legal form. */
        @JvmStatic
        suspend fun refreshProfile(viewModel: LegalFormViewModel) {
            (viewModel.profileRepository.getProfile(forceRefresh = true) as? Success)?.value?.let { viewModel.legalForm = it.legalForm }
        }
    }
}

/** The screen's first load, as its container starts it. */
class ParallelProfileLoader(
    private val viewModel: LegalFormViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = LegalFormViewModel.loadProfile(viewModel, context)
}

/** A legal form picked in the list, as the list's menu handler starts it. */
class MenuItemSelectAction(
    private val item: BottomMenuSelectableItem,
    private val viewModel: LegalFormViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = viewModel.select(item, context)
}

/** The save confirmed in the dialog that ends self-employment (LegalFormsDialogClickListener 0). */
class DelayedProfileLoadAction(
    private val viewModel: LegalFormViewModel,
    private val legalFormId: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = LegalFormViewModel.loadProfileAfterDelay(viewModel, context, legalFormId)
}
