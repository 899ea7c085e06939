package g5

/** The app's text helpers under the merged name its files import (only what is called so far). */
object Closeables {
    /** A phone number as the server takes it: its digits alone ("+7 900 000-00-01" is "79000000001"). */
    @JvmStatic
    fun normalize(phone: String): String = phone.filter { it.isDigit() }
}
