package config

import android.content.Context

/** The support desk's settings kept on the device. */
class ConfigStore(context: Context)
