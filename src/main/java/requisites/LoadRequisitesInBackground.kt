/*
 * Runs the requisite load on the IO dispatcher, so the network call and mapping run off the
 * caller's thread.
 */
package requisites

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requisites.model.RequisitesWrapper

class LoadRequisitesInBackground(private val repository: AppState) {
    suspend operator fun invoke(): RequisitesWrapper = withContext(Dispatchers.IO) {
        LoadRequisites(repository)()
    }
}
