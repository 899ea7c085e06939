package auth.pin

import com.bumptech.glide.t0
import app.context.ContextProvider

class SecondFlowLambda {

    suspend operator fun invoke(flow: ContextProvider) {
        // Passes BalanceStore to t0 on the given provider.
        flow.t0(BalanceStore)
    }
}
