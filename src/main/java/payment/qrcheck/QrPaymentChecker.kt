/*
 * Fetches items from the source, filters them against one fixed QR link, and reports whether any
 * matched.
 */
package payment.qrcheck

class QrPaymentChecker(private val source: QrStatusSource,
                       private val filter: QrStatusFilter) {

    suspend fun check(): Boolean {
        val items = source.fetch()
        val matches = filter.filter("https://qr.nspk.ru/83C25B892E5343E5BF30BA835C9CD2FE", items)
        return matches.isNotEmpty()
    }
}
