package startup

import android.content.Context
import com.google.firebase.FirebaseApp

/** Runs first in the application's onCreate: sets up Firebase, which crash reporting reads. */
object StartupInitializer {

    @JvmStatic
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
