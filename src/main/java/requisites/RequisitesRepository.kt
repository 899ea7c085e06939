package requisites

import requisites.model.RequisitesWrapper
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq

/** The payout requisites, loaded anew or from the cache. */
interface RequisitesRepository {
    suspend fun loadRequisites(noCache: Boolean): RequisitesWrapper?

    /** Drops what the repository keeps for the selected company; AppState keeps nothing. */
    fun clearCache() {}

    /** Adds the bank card [cardId] as a requisite (the bank card form, app.bank.BankListLoader). */
    suspend fun loadBanks(isDefault: Boolean, cardId: String): RequisiteModel

    /**
     * Makes the requisite the default one (the requisites list's menu: app.menu.RequisiteResultHandler,
     * app.bank.ClearRequisite).
     */
    suspend fun clearRequisite(requisiteId: Long)

    /** Deletes the requisite (app.bank.HideRequisite). */
    suspend fun hideRequisite(requisiteId: Long)

    /** Adds the requisite that [request] describes (the requisite form's save, app.requisite.form.FormSaveContinuation). */
    suspend fun createRequisite(request: CreateRequisiteReq): RequisiteModel

    /** The banks whose name or BIC matches [query] (the bank search, app.bank.FetchBankByCode). */
    suspend fun fetchBank(query: String): List<BankModel>
}
