package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * Listens on [fragment] for the results sent under [requestKey]; [listener] gets the key and the
 * result bundle (the screens hand in their Java result handlers, which answer Unit as Any?).
 */
fun listenFor(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Any?) {
    fragment.setFragmentResultListener(requestKey) { key, bundle -> listener(key, bundle) }
}
