package app.profile.mvi

/** The profile screen's one-off effects, as its side-effect handler (app.effects.WithdrawalAction 12) tells them apart. */
interface ProfileEffect

/** Editing is closed while the user is self-employed: the screen says so in a snackbar. */
object ShowTalbeNexRestriction : ProfileEffect

/** Asks the user to confirm deleting the account. */
object ShowAccountDeletionDialog : ProfileEffect

/** Back to sign-in; [isAccountDeleted] tells it that the account is gone. */
class NavigateToAuth(@JvmField val isAccountDeleted: Boolean) : ProfileEffect

/** Opens the TIN editor. */
object NavigateToInn : ProfileEffect

/** Opens the e-mail editor. */
object NavigateToEmail : ProfileEffect
