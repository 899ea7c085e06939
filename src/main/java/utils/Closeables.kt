package utils

/** File-name helpers of the support attachment download. */
object Closeables {
    /** [name] with each character that a file name may not hold replaced by '_'. */
    @JvmStatic
    fun safeName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|]"), "_")
}
