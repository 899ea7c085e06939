package app.state.reducers

/** The balances reload that silentlyReloadBalances (CollectCoroutine.kt) posts; EffectHandler 16 acts on details and the empty list only. */
object ReloadBalancesSideEffect : ApplicationsEffect
