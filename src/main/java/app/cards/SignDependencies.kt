package app.cards

/**
 * The CardView side of the class that the decompiler merged with many others under
 * app.dispatch3.SignDependencies (which can't compile): the card's background drawable (target),
 * the CardView itself (extra), and the padding the card gets around its shadow.
 */
interface SignDependencies {
    val target: Any?
    val extra: Any?

    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int)
}
