package files

/** File-name helpers of the payslip download: the same rule as the support attachment download (utils.Closeables). */
object Closeables {
    /** [name] as a file name: each character that a file name may not hold replaced by '_'. */
    @JvmStatic
    fun toFileName(name: String): String = utils.Closeables.safeName(name)
}
