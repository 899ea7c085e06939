/*
 * Maps a tapped more-menu item to an action based on its type field. Most branches post a
 * navigation side effect through the given context. Discount items start a separate view-model
 * intent that reads the profile before choosing a destination. Warranty and additional items
 * switch to the main dispatcher to call the view model. Items that are not MoreModuleItem, or
 * whose type matches no branch, do nothing.
 */
package app.main

import app.context.ContextProvider
import app.orderoption.AdditionalOption
import app.orderoption.DeliveryOption
import app.orderoption.DiscountOption
import app.orderoption.ExpressOption
import app.orderoption.GiftOption
import app.orderoption.InsuranceOption
import app.orderoption.TrackingOption
import app.orderoption.WarrantyOption
import app.modules.FeedbackSupportModuleModel
import app.ui.diff.DiffItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import menu.MoreModuleItem
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

internal suspend fun EffectDispatcher(context: ContextProvider, item: DiffItem, vm: MainViewModel) {
    if (item is MoreModuleItem) {
        val type = item.type

        // Branches are tested top to bottom and only the first match runs; DeliveryOption and
        // TrackingOption are matched by equality with their INSTANCE, the rest by type check.
        when {
            type is DiscountOption -> {
                // Handled as a separate intent on the view model, not awaited here.
                vm.intent(true) {
                    // With no profile, the intent returns early and posts nothing.
                    val company = vm.profile
                        ?: return@intent

                    when {
                        company.legalForm.isSelfEmployed -> {

                            // A null tax or a null or false warning counts as no warning, so
                            // self-employed users then go to LegalFormsDestination.
                            val needSignature = company.tax?.hasWarning == true

                            when {
                                needSignature -> postSideEffect(TalbeNexDestination.INSTANCE)
                                else -> postSideEffect(LegalFormsDestination.INSTANCE)
                            }
                        }

                        else -> postSideEffect(LegalFormsDestination.INSTANCE)
                    }
                }
            }

            type is ExpressOption -> {
                context.postSideEffect(RequisitesDestination.INSTANCE)
            }

            type is GiftOption -> {
                context.postSideEffect(ProfileDestination.INSTANCE)
            }

            type is WarrantyOption -> {
                vm.analytics.logEvent(WorkerAnalyticsEvent.SUPPORT_BUTTON_PRESSED, null)
                // The safe cast yields null when no item has the warranty type or the first match
                // is not a FeedbackSupportModuleModel, so openSupport may receive null.
                val feedbackModule = vm.items
                    .firstOrNull {
                        it.type == WarrantyOption.INSTANCE
                    } as? FeedbackSupportModuleModel
                withContext(Dispatchers.Main) {
                    vm.openSupport(feedbackModule)
                }
            }

            type == DeliveryOption.INSTANCE -> {
                context.postSideEffect(ContactsDestination.INSTANCE)
            }

            type is AdditionalOption -> {
                withContext(Dispatchers.Main) {
                    vm.befinning(item)
                }
            }

            type is InsuranceOption -> {
                context.postSideEffect(AppInfoDestination.INSTANCE)
            }

            type == TrackingOption.INSTANCE -> {
                context.postSideEffect(TechnicalSupportDestination.INSTANCE)
            }
        }
    }
}
