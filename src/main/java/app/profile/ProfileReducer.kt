package app.profile

import app.auth.EmailEditingState
import app.context.SimpleContext
import profile.ProfileModel

/** Fills the e-mail screen from the loaded profile: its e-mail, or an empty field when it has none. */
class ProfileReducer(private val profile: ProfileModel?, private val kind: Int) : (SimpleContext<*>) -> Any? {
    // Mask 6 keeps the error and the loading flag.
    override fun invoke(context: SimpleContext<*>): Any? =
        EmailEditingState.copy(context.state as EmailEditingState, profile?.email.orEmpty(), null, false, 6)
}
