/* The Kotlin callers copy PinCreateState with named arguments, as a data class is copied. */
package auth.pin

import ru.selvotec.core_utils.StringResource

fun PinCreateState.copy(
    title: StringResource? = this.title,
    subtitle: StringResource? = this.subtitle,
    pin: String? = this.pin,
    canRemove: Boolean = this.canRemove,
) = PinCreateState(title, subtitle, pin, canRemove)
