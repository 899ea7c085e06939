package appinfo

import android.content.Context

/** What the app tells about itself on its screens: its name as the device shows it (the rate dialog's title). */
class AppInfo(context: Context) {
    @JvmField
    val definitionName: String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
