package pincreate

/** What the PIN create screen hands its view model (PinCreateViewModel.setAction). */
sealed class PinCreateAction {
    /** The digits typed so far. */
    data class PinChanged(val pin: String) : PinCreateAction()

    /** The user came back from choosing a company. */
    object CompaniesSelected : PinCreateAction()

    /** The user came back from accepting the company's terms. */
    object CompanyTermsAccepted : PinCreateAction()
}
