package requisites.model

/** Whether creating or editing requisites is allowed, with the message shown when it is not. */
data class AbilityMessage(
    val title: String,
    val text: String,
    val status: Boolean,
)
