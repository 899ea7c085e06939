package companystore

import android.content.Context
import app.currency.CurrencyPreferences

/** Keeps the selected company's id and type across starts (0 is no selection). */
class CompanyStore(private val context: Context) {
    private val prefs = context.getSharedPreferences("company_store", Context.MODE_PRIVATE)

    var companyId: Long
        get() = prefs.getLong("company_id", 0L)
        set(value) = prefs.edit().putLong("company_id", value).apply()

    var selectedCompanyType: String
        get() = prefs.getString("company_type", "").orEmpty()
        set(value) = prefs.edit().putString("company_type", value).apply()

    /** The selected company's currency, kept in the store the amount fields read (CurrencyPreferences). */
    fun saveCurrency(code: String, symbol: String) {
        val currency = CurrencyPreferences(context)
        currency.code.setValue(currency, code, CurrencyPreferences.`$$delegatedProperties`[0])
        currency.symbol.setValue(currency, symbol, CurrencyPreferences.`$$delegatedProperties`[1])
    }
}
