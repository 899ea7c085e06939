package app.loading

/** A view that shows each state it is handed (the card SDK's EmailInputView binds its EmailState). */
interface PageSource {
    fun bind(state: Any?)
}
