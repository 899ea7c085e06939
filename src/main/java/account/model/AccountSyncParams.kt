package account.model

/** What syncAccounts passes to the repository's sync; the first commit gives it no members. */
class AccountSyncParams
