package app.withdrawal.model

/** The withdrawal screen's banner text; empty when the server sends none. */
data class BannerResult(val message: String)
