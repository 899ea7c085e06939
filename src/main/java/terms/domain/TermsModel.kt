package terms.domain

/** One terms-of-use document: its title, link and when the user accepted it (null if not yet). */
data class TermsModel(val title: String, val url: String, val signedAt: String?)
