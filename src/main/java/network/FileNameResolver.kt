package network

import retrofit2.Response

/** Reads a download's file name from its Content-Disposition header. */
object FileNameResolver {
    private val FILE_NAME = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun getFileName(response: Response<*>): String? =
        response.headers()["Content-Disposition"]?.let { FILE_NAME.find(it)?.groupValues?.get(1) }
}
