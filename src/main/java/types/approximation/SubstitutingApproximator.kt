/*
 * Runs a type through the approximator's e, then substitutes the result invariantly with the
 * TypeSubstitutor.
 */
package types.approximation

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import sh.c0_2
import sh.c_2
import sh.z0_2
import vh.e_2
import vh.f_2

class SubstitutingApproximator(
    val approximator: TypeApproximator,
    val substitutor: TypeSubstitutor
) : c_2() {
    override fun e(state: z0_2, type: e_2): f_2 {
        val capturedResult = approximator.e(type)
        // The result of e must be a c0_2, or this cast throws ClassCastException before any
        // substitution happens.
        val substitutedResult = substitutor.safeSubstitute(capturedResult as c0_2, Variance.INVARIANT)
        // A null result from c0 throws NullPointerException here instead of being returned.
        return approximator.c0(substitutedResult)!!
    }
}
