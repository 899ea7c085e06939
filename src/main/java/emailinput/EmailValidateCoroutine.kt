/*
 * Suspending entry point that hands the fragment to EmailInputFragment's static c0.
 */
package emailinput

import ru.tinkoff.acquiring.sdk.redesign.common.emailinput.EmailInputFragment

suspend fun emailValidate(fragment: EmailInputFragment) {
    EmailInputFragment.c0(fragment)
}
