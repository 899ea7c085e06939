/*
 * Turns a terminal's payment methods into a set of payment options. Two kinds pass through an
 * asynchronous check before they are included, one is added unconditionally, and one carries the
 * size of a given list. The count option is also appended at the end.
 */
package app.payment.methods

import payment.data.PaymethodRepository
import payment.data.PaymethodRepositoryImpl
import payment.form.DefaultQrStatusSource
import payment.qrcheck.PaymethodCheck
import payment.qrcheck.PaymethodCount
import payment.qrcheck.PaymethodOption
import payment.qrcheck.PaymethodOptionOne
import payment.qrcheck.PaymethodOptionThree
import payment.qrcheck.PaymethodOptionTwo
import payment.qrcheck.QrPaymentChecker
import payment.qrcheck.SuspendBooleanRunner
import payment.status.QrStatusFilter
import payment.status.QrStatusFilterImpl
import payment.status.QrStatusSource
import ru.tinkoff.acquiring.sdk.responses.TerminalInfo

class PaymethodMapper(
    repository: PaymethodRepositoryImpl,
    cardLookup: QrStatusFilterImpl
) {

    private val repository: PaymethodRepository

    private val terminalLookup: QrStatusSource

    private val cardLookup: QrStatusFilter

    init {
        this.repository = repository
        // The QR status source is fixed here, whatever the caller passes; only the card filter
        // comes from the constructor.
        this.terminalLookup = DefaultQrStatusSource
        this.cardLookup = cardLookup
    }

    suspend fun mapPaymethods(info: TerminalInfo?, list: List<Any?>?): Set<PaymethodOption> {
        // A null list counts as 0, so three entries give PaymethodCount(3) and null gives
        // PaymethodCount(0).
        val count = list?.size ?: 0
        val arrayList = ArrayList<PaymethodOption>()
        for (paymethodData in info?.getPaymethods().orEmpty()) {
            val paymethod = paymethodData.getPaymethod()
            // The paymethod's ordinal is looked up in the switch table; a null paymethod maps to
            // -1, which adds nothing.
            val i = paymethod?.let {
                PaymethodSwitchMap.`$SwitchMap$ru$tinkoff$acquiring$sdk$responses$Paymethod`[it.ordinal]
            } ?: -1
            // Any case number other than -1 or 1 to 6 throws NoWhenBranchMatchedException and
            // aborts the whole mapping.
            val poo = when (i) {
                // Checks run one at a time in the terminal's order, and a false answer drops the
                // option rather than failing the mapping.
                1 -> if (SuspendBooleanRunner.firstInstance.awaitBooleanSafely(
                        PaymethodCheck(repository)
                    )
                ) PaymethodOptionOne else null

                2 -> PaymethodOptionTwo
                3 -> if (SuspendBooleanRunner.firstInstance.awaitBooleanSafely(
                        QrPaymentChecker(terminalLookup, cardLookup)
                    )
                ) PaymethodOptionThree else null

                4 -> PaymethodCount(count)
                -1, 5, 6 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            poo?.let(arrayList::add)
        }
        // The count option is always part of the result, even without terminal info.
        return arrayList.toSet() + PaymethodCount(count)
    }

}
