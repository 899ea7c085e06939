/*
 * Runs the account repository sync with the given params on the IO dispatcher, suspending the
 * caller until it completes.
 */
package sync

import account.AccountSync
import account.model.AccountSyncParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSync.syncAccounts(
    params: AccountSyncParams
) {
    val repository = accountRepository
    withContext(Dispatchers.IO) {
        repository.sync(params)
    }
}
