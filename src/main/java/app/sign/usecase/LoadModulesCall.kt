package app.sign.usecase

import app.coroutines.LoadModulesOnDispatcher
import kotlinx.coroutines.coroutineScope

/** The loader run in the caller's coroutine scope, in the form SimpleSignFlowAction calls it (no scope in hand). */
internal suspend fun LoadModulesOnDispatcher.invoke(): Any? =
    coroutineScope { with(this@invoke) { this@coroutineScope.invoke() } }
