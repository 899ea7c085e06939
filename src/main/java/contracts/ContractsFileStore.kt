package contracts

import android.content.Context

/** Where the contracts repository keeps its files: the application's context. */
class ContractsFileStore(val context: Context)
