/*
 * Holds a suspend block and returns its result whenever invoked.
 */
package continuation

class SingleCallLambda(private val block: suspend () -> Any?){

    suspend operator fun invoke(): Any? = block()
}
