/*
 * Runs file.copy(index) on the IO dispatcher, then stores the file's URI, clears isBusy and
 * refreshes state.
 */
package identification.photo

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IdentificationViewModel.copyPhotoFile(file: File, index: Int) {
    withContext(Dispatchers.IO) {
        file.copy(index)
    }
    val uri = Uri.fromFile(file)
    photoUri = uri
    isBusy = false
    updateState()
}
