package bundles

import android.os.Bundle
import app.download.ScreenMapperFunction

/** The bundle's entries as key=value pairs for logs, nested bundles expanded. */
fun Bundle.toDebugString(): String =
    keySet().joinToString(prefix = "Bundle[", postfix = "]") { ScreenMapperFunction(7, this).invoke(it) as String }
