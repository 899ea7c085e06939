package companystore

import android.content.Context

/** Keeps the selected company's id and type across starts (0 is no selection). */
class CompanyStore(context: Context) {
    private val prefs = context.getSharedPreferences("company_store", Context.MODE_PRIVATE)

    var selectedCompanyId: Long
        get() = prefs.getLong("company_id", 0L)
        set(value) = prefs.edit().putLong("company_id", value).apply()

    var selectedCompanyType: String
        get() = prefs.getString("company_type", "").orEmpty()
        set(value) = prefs.edit().putString("company_type", value).apply()
}
