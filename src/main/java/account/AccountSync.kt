package account

import account.model.AccountSyncParams

/** The account sync as sync/AccountSyncCoroutine.kt (syncAccounts) calls it; no file of the first commit builds one. */
class AccountSync(val accountRepository: AccountRepository)

/** The repository whose sync syncAccounts runs on the IO dispatcher. */
interface AccountRepository {
    suspend fun sync(params: AccountSyncParams)
}
