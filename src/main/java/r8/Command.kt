package r8

import kotlin.coroutines.Continuation

/*
 * The owner of app.dispatch2's sign-keys continuation frames (SignKeysInsertContinuation,
 * SignKeysLoaderContinuation), with the suspend members the frames resume, as the frames call them; no file of
 * the first commit holds their bodies or builds one.
 */
interface Command {
    fun insertSignKeys(continuation: Continuation<Any?>): Any?

    fun loadSignKeys(value: Any?, continuation: Continuation<Any?>): Any?
}
