package app.document

import android.os.Build
import app.context.ContextProvider
import com.bumptech.glide.d_2

class LegacyStorageCheck(
    private val viewModel: SignDocumentViewModel,
) {
    suspend fun run(provider: ContextProvider) {
        // Below API 29 (Android 10) the legacy storage step is skipped and home is shown directly.
        if (Build.VERSION.SDK_INT < 29) {
            d_2.t0(provider, HomeAction)
        } else {
            d_2.d0(viewModel, true) {
                viewModel.launchLegacyStorage(this)
            }
        }
    }
}
