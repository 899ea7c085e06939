/*
 * Suspending entry point that hands the fragment to EmailInputFragment's static d0.
 */
package emailinput

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment

suspend fun emailDispatch(fragment: EmailInputFragment) {
    EmailInputFragment.d0(fragment)
}
