package polling

import circuit.breaker.CacheHolder
import command.Command
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody
import signingapi.SigningCommandApi

/**
 * The Astral signature's code request (SignConfirmationViewModel, on start and on resend): makes
 * the user a new Astral token on the server, which sends its activation code by SMS. Run by the
 * holder's execute; [holder] is the signing commands' CacheHolder (ServiceFactory case 5).
 */
class RequestContinuation(private val holder: CacheHolder, completion: Continuation<*>?) : suspend () -> ResponseBody {
    override suspend fun invoke(): ResponseBody = holder.signingCommands.createAstralToken()
}

/** The signing commands' API that this holder was built over (AppComponent.createInterceptor2). */
internal val CacheHolder.signingCommands: SigningCommandApi
    get() = (dependency as Command).delegate as SigningCommandApi
