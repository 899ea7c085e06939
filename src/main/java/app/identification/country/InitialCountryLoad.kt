package app.identification.country

import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun initialCountryLoad(
  context: app.context.ContextProvider,
) {
  // Sends a closing request and loads nothing.
  context.postSideEffect(IdentificationClosingRequested.INSTANCE)
}

/**
 * The citizenship screen's close intent, as ActionLambda 5 starts it; [arity] is the decompiled
 * lambda's arity (2), which the body does not use.
 */
class InitialCountryLoad(
  @Suppress("UNUSED_PARAMETER") arity: Int,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (app.context.ContextProvider) -> Unit {
  override suspend fun invoke(context: app.context.ContextProvider) = initialCountryLoad(context)
}
