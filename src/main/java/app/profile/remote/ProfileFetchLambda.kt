/*
 * Suspend block that deletes the profile through the repository's remote source and returns that
 * call's result.
 */
package app.profile.remote

import kotlinx.coroutines.CoroutineScope as WorkScope

class ProfileFetchLambda(
    val repository: ProfileRepositoryImpl
) : suspend (WorkScope) -> Any? {

    override suspend fun invoke(scope: WorkScope): Any? = repository.remoteSource.deleteProfile()
}
