package contacts

import app.orbit.IntentScope
import com.bumptech.glide.d_2

class SignAgreementAction {

    suspend operator fun invoke(syntax: IntentScope) {
        // Sends the same ContactsEmpty value on every call; there is no input and no loading.
        d_2.t0(syntax, ContactsEmpty)
    }
}
