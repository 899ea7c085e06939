package g5

import eb0.AnalyticsTarget
import java.io.Closeable
import ru.tinkoff.analytics.metrics.requestMetrics.event_description.StatistCallResult

/** The app's text helpers under the merged name its files import (only what is called so far). */
object Closeables {
    /** A phone number as the server takes it: its digits alone ("+7 900 000-00-01" is "79000000001"). */
    @JvmStatic
    fun normalize(phone: String): String = phone.filter { it.isDigit() }

    /** The text, or null when it is missing or blank (the profile shows its placeholder then). */
    @JvmStatic
    fun normalizeOrNull(text: String?): String? = text?.takeIf { it.isNotBlank() }

    /** The same under the name the statement details' approver line calls. */
    @JvmStatic
    fun nullIfBlank(text: String?): String? = normalizeOrNull(text)

    /**
     * A phone number as the app shows it: a domestic one ("+7" and ten digits) in the app's phone
     * mask, "+7 916 123-45-67"; any other is shown as it came.
     */
    @JvmStatic
    fun formatPhone(phone: String): String {
        if (!phone.startsWith("+7") || phone.length != 12) return phone
        val d = phone.substring(2)
        return "+7 ${d.substring(0, 3)} ${d.substring(3, 6)}-${d.substring(6, 8)}-${d.substring(8)}"
    }

    /** Closes the resource after a block; a close failure is added to the block's own error rather than hiding it. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }

    /**
     * Reports a failed call to the request metrics: the error (an I/O failure) or the HTTP code and
     * message. The mask is the callers' default-arguments form; the missing ones are null.
     */
    @JvmStatic
    fun reportFailure(target: AnalyticsTarget, error: String?, code: String?, message: String?, mask: Int) {
        val result = StatistCallResult.FAILURE
        target.report(result, StatistCallResult.Params(result.result, error, code, message, 0, null))
    }

    /** The filled map, handed on as it stands (the bank-app lookup's result). */
    @JvmStatic
    fun build(map: df.SessionHolder): df.SessionHolder = map
}
