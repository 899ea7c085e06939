/*
 * Picks one payment option for a terminal by checking its advertised methods in a fixed priority:
 * Tinkoff Pay, a saved card, SBP, Mir Pay, then a plain card form. Each availability probe runs
 * through SuspendBooleanRunner's awaitBooleanSafely. The terminal passed in is stored in
 * terminalInfo before any check reads it.
 */
package payment2

import payment.form.EmptyQrStatusSource
import payment.qrcheck.CardResult
import payment.qrcheck.MirPayCheck
import payment.qrcheck.MirPayResult
import payment.qrcheck.QrPaymentChecker
import payment.qrcheck.SbpResult
import payment.qrcheck.SuspendBooleanRunner
import payment.qrcheck.TinkoffPayCheck
import payment.qrcheck.TinkoffPayResult
import ru.tinkoff.acquiring.sdk.models.Card
import ru.tinkoff.acquiring.sdk.responses.Paymethod
import ru.tinkoff.acquiring.sdk.responses.TerminalInfo

/**
 * Определяет доступный способ оплаты по параметрам терминала.
 */
internal class PaymentMethodResolver(
    private val gateway: PaymentGateway,
    private val sbpBankSource: QrStatusFilter,
    private val bankCaptionProvider: BankCaptionProvider,
) {
    private val sbpBanks: QrStatusSource = EmptyQrStatusSource
    var terminalInfo = TerminalInfo()
        set(value) {
            field = value
        }

    suspend fun resolvePaymentMethods(
        terminalInfo: TerminalInfo?,
        cards: MutableList<Card>?,
    ): PaymentMethod {
        // With no terminal info, no check runs and the result is a card form without a saved card.
        if (terminalInfo == null) return CardResult(null)
        this.terminalInfo = terminalInfo
        // Only the first saved card is offered, with a caption looked up from its PAN; pan!!
        // throws if that card has no PAN.
        val savedCard = cards?.firstOrNull()?.let {
            CardInfo(it, bankCaptionProvider.captionFor(it.pan!!))
        }
        val isTinkoffPayAvailable = if (this.terminalInfo.paymethods.contains(Paymethod.TinkoffPay)) {
            SuspendBooleanRunner.firstInstance.awaitBooleanSafely(
                TinkoffPayCheck(gateway)
            )
        } else false
        // Branches are tried in order, so the SBP and Mir Pay probes run only when every earlier
        // case fails. A terminal with addCardScheme and a saved card never reaches them.
        return when {
            isTinkoffPayAvailable -> TinkoffPayResult
            this.terminalInfo.addCardScheme && savedCard != null -> CardResult(savedCard)
            this.terminalInfo.paymethods.contains(Paymethod.SBP) &&
                    SuspendBooleanRunner.firstInstance.awaitBooleanSafely(
                        QrPaymentChecker(sbpBanks, sbpBankSource)
                    ) -> SbpResult
            this.terminalInfo.paymethods.contains(Paymethod.MirPay) &&
                    SuspendBooleanRunner.firstInstance.awaitBooleanSafely(
                        MirPayCheck(gateway)
                    ) -> MirPayResult
            else -> CardResult(null)
        }
    }
}
