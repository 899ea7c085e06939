package app.profile

import app.profile.mvi.NavigateToAuth
import app.profile.mvi.NavigateToEmail
import app.profile.mvi.NavigateToInn
import app.profile.mvi.ShowAccountDeletionDialog
import app.profile.mvi.ShowTalbeNexRestriction
import app.wrapper.SupportApi

/** The profile's effects (app.profile.mvi, as WithdrawalAction 12 carries them out) under the names its intents post them by. */
typealias OpenInnEditEffect = NavigateToInn
/** The TIN row of a self-employed user whose tax carries a warning: editing is closed, the screen says so. */
typealias OpenInnInfoEffect = ShowTalbeNexRestriction
typealias OpenEmailEditEffect = NavigateToEmail
typealias OpenDeleteProfileEffect = ShowAccountDeletionDialog
/** Back to sign-in once the account is deleted (true) or the user logged out (false). */
typealias ActionCompletedEffect = NavigateToAuth

/** The profile screen's analytics, as its intents read them. */
internal val ProfileViewModel.analytics: SupportApi
    get() = profileAnalytics
