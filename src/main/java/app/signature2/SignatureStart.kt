package app.signature2

import circuit.breaker.CacheHolder

/** A signature start, as SignatureStarter runs it: no argument, its outcome a Result; no file of the first commit holds its body. */
interface SignatureStart {
    fun startSignature(): Result<Unit>
}

/** The holder's dependency as the signature start that SignatureStarter reads (CacheHolder's readers cast it to their kind). */
val CacheHolder.syncStepSpec: SignatureStart get() = dependency as SignatureStart
