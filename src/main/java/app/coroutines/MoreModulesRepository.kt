/*
 * Fetches the module list from the API and turns each response module into zero or more
 * ModuleModel entries, keeping the response order. A when over the module's runtime type picks the
 * model to build. Most types yield one model whose null title becomes an empty string. The
 * additional module yields one model per item, and unrecognized types are dropped. The cache
 * property is not used by loadModules; LoadModulesOnDispatcher reads its adapter.
 */
package app.coroutines

import dependencies.ScreenDependencies
import app.modules.AdditionalModuleModel
import app.modules.ContactsModuleModel
import app.modules.FeedbackSupportModuleModel
import app.modules.LegalFormModuleModel
import app.modules.ModuleLegalFormModel
import app.modules.ModuleModel
import app.modules.ProfileModuleModel
import app.modules.RequisitesModuleModel
import app.modules.TechnicalSupportModuleModel
import app.orderoption.AdditionalOption
import app.adapter.ContentAdapterItem
import app.wallet.MoreModulesApi
import ru.selvotec.feature_more_impl.data.model.module.AdditionalModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ContactsModuleResp
import ru.selvotec.feature_more_impl.data.model.module.FeedbackSupportModuleResp
import ru.selvotec.feature_more_impl.data.model.module.LegalFormModuleResp
import ru.selvotec.feature_more_impl.data.model.module.ProfileModuleResp
import ru.selvotec.feature_more_impl.data.model.module.RequisitesModuleResp
import ru.selvotec.feature_more_impl.data.model.module.TechnicalSupportModuleResp

class MoreModulesRepository(
    private val api: MoreModulesApi,
    private val mapper: ScreenDependencies,
    val cache: ContentAdapterItem,
) : core.Repository {

    /**
     * Makes a single suspending API call with no error handling, so any exception from
     * fetchMoreModules reaches the caller.
     */
    suspend fun loadModules(): ArrayList<ModuleModel> {
        val res = api.fetchMoreModules()
        val response = res.data
        val moreItemModules = response.modules.toMutableList()
        val result = arrayListOf<ModuleModel>()
        // Example: modules [Profile, Additional with 3 items, unknown] give 4 models: the profile
        // model followed by the three additional ones, with nothing for the unknown module.
        // Additional item titles are passed without an empty-string default.
        moreItemModules.forEach { moduleItem ->
            val moduleResp: List<ModuleModel> = when (moduleItem) {
                is FeedbackSupportModuleResp -> listOf(
                    FeedbackSupportModuleModel(
                        moduleItem.title.orEmpty(),
                        moduleItem.isActive,
                        moduleItem.link,
                    )
                )
                is LegalFormModuleResp -> {
                    // Only the legal form's title is defaulted to empty; its value is passed
                    // through as received.
                    val legalForm = ModuleLegalFormModel(
                        moduleItem.legalForm.value,
                        moduleItem.legalForm.title.orEmpty(),
                    )
                    listOf(
                        LegalFormModuleModel(
                            moduleItem.title.orEmpty(),
                            moduleItem.isActive,
                            legalForm
                        )
                    )
                }
                is ProfileModuleResp -> {
                    // canEdit is copied only for the profile model; the other single-model types
                    // carry just title and isActive, plus a link for feedback support.
                    listOf(
                        ProfileModuleModel(
                            moduleItem.title.orEmpty(),
                            moduleItem.isActive,
                            moduleItem.canEdit,
                        )
                    )
                }
                is RequisitesModuleResp -> listOf(
                    RequisitesModuleModel(
                        moduleItem.title.orEmpty(),
                        moduleItem.isActive,
                    )
                )
                is ContactsModuleResp -> listOf(
                    ContactsModuleModel(
                        moduleItem.title.orEmpty(),
                        moduleItem.isActive,
                    )
                )
                is AdditionalModuleResp -> moduleItem.items.map { item ->
                    AdditionalModuleModel(
                        item.title,
                        AdditionalOption(item.link),
                    )
                }
                is TechnicalSupportModuleResp -> listOf(
                    TechnicalSupportModuleModel(
                        moduleItem.title.orEmpty(),
                        moduleItem.isActive,
                    )
                )
                else -> emptyList()
            }
            // addAll appends in response order, and an empty list from the else branch adds
            // nothing.
            result.addAll(moduleResp)
        }
        // An empty module list in the response yields an empty result rather than an error.
        return result
    }
}
