/*
 * Fetches one company's settings through the repository API and turns the response into a
 * CompanySettingsModel. Menu items get a typed destination by a case-insensitive match on their
 * type string. Unrecognised items are dropped. The config part supplies the currency and the
 * agreement list.
 */
package app.companies.ui

import company.CompanyRepository
import app.domain.selection.CompanySettingsModel
import app.domain.selection.CompanyConfigModel
import menu2.ActsDestination
import menu2.AdditionDestination
import menu2.DocumentManagementDestination
import menu2.HomeDestination
import menu2.MenuDto
import menu2.OrdersDestination
import menu2.PayslipsDestination
import menu2.PaymentRequestsDestination
import menu2.ProfileDestination
import menu2.StatementsDestination
import menu2.UnknownDestination
import menu2.VacationsDestination
import taxi.caspiy.R
import ui.ListBuilder
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import ru.selvotec.core_domain.model.CurrencyModel

class CompanyMenuLoader(
    private val repository: CompanyRepository,
    private val companyId: Long?
) {

    suspend fun load(): CompanySettingsModel {
        val data = repository.api.fetchCompanySettings(companyId, 1).data
        // Each type is lowercased before matching, so "Orders" and "ORDERS" both map to
        // OrdersDestination.ORDERS. Any other string becomes UnknownDestination.UNKNOWN and is
        // removed by the trailing filter. The returned menu therefore holds only recognised
        // entries in their original order, and it may be empty.
        val menu = data.menu.map { item ->
            MenuDto(
                item.title,
                when (item.type.lowercase()) {
                    "orders" -> OrdersDestination.ORDERS
                    "home" -> HomeDestination(R.id.nav_home)
                    "profile" -> ProfileDestination.PROFILE
                    "acts" -> ActsDestination.ACTS
                    "addition" -> AdditionDestination.ADDITION
                    "payslips" -> PayslipsDestination.PAYSLIPS
                    "document_management_system" -> DocumentManagementDestination.DOCUMENT_MANAGEMENT
                    "statements" -> StatementsDestination.STATEMENTS
                    "vacations" -> VacationsDestination.VACATIONS
                    "payment_requests" -> PaymentRequestsDestination.PAYMENT_REQUESTS
                    else -> UnknownDestination.UNKNOWN
                },
                item.isActive,
                item.isHome,
                ListBuilder.mapIcon(item.icon)
            )
        }.filter { it.type !is UnknownDestination }
        // A missing currency code or symbol becomes an empty string. A null constraints or
        // agreements value gives an empty agreement list instead of null, so callers never receive
        // a null list here.
        return CompanySettingsModel(
            menu,
            CompanyConfigModel(
                CurrencyModel(
                    data.config.currency.code.orEmpty(),
                    data.config.currency.symbol.orEmpty()
                ),
                data.config.constraints?.agreements?.map { AgreementModel(it.id, it.title, it.url, it.signedAt) } ?: emptyList<AgreementModel>()
            )
        )
    }
}
