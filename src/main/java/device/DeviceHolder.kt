package device

import app.version.AppUpdater
import app.version.Option
import playupdate.PlayUpdateOption

/**
 * How this device gets app updates, as the main screen's injector chose it: through the Play store
 * when its services are available ([PlayUpdateOption]), else not at all.
 */
class DeviceHolder(private val option: Option) {
    /** The updater to check and install with, or null when the device has none. */
    fun getUpdater(): AppUpdater? = (option as? PlayUpdateOption)?.updater
}
