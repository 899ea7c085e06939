/*
 * Runs a suspending Boolean block and turns any thrown Throwable into false; two shared instances
 * are exposed as static fields.
 */
package payment.qrcheck

class SuspendBooleanRunner : SafeBlockRunner {

    override suspend fun awaitBooleanSafely(block: suspend () -> Boolean): Boolean {
        return try {
            block.invoke()
        } catch (t: Throwable) {
            false
        }
    }

    companion object {
        @JvmField
        val firstInstance = SuspendBooleanRunner()

        @JvmField
        val secondInstance = SuspendBooleanRunner()
    }
}
