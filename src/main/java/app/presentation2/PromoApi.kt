package app.presentation2

/** The companies' analytics: the selected company as the user's property and its selection event. */
interface PromoApi {
    fun setCompanyIdProperty(companyId: String)

    fun trackCompanySelected(companyId: String)
}
