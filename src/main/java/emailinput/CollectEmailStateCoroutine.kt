/*
 * Feeds the fragment's state flow through an IndexedFlow with index 3 into an
 * EmailFragmentCollector bound to the same fragment.
 */
package emailinput

import flow.IndexedFlow
import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment

suspend fun collectEmailState(fragment: EmailInputFragment) {
    val state = fragment.f0().f
    IndexedFlow(state, 3).collect(EmailFragmentCollector(fragment, 1))
}
