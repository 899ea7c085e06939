package ru.selvotec.component.amount_input

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.amount.Amount
import app.binding4.AmountInputBinding
import app.delegates2.ItemDelegates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.caspiy.R
import java.math.BigDecimal

/**
 * The amount field of the withdrawal and top-up screens (the sum input row that ItemDelegates
 * inflates): what the user types is shown as money in the company's currency, and the screen hears
 * each new value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmountInputTest {

    private val amounts = mutableListOf<Amount>()

    private fun amountField(): AmountInputEditText {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = ItemDelegates.SUM_INPUT_ITEM.invoke(LayoutInflater.from(context), FrameLayout(context)) as AmountInputBinding
        val input = binding.amountInput
        input.setCurrency("₽")
        input.setOnValueChangeListener { amounts += it as Amount }
        input.requestFocus()
        return input
    }

    private fun AmountInputEditText.type(chars: String) {
        val at = selectionEnd.coerceAtLeast(0)
        text!!.insert(at, chars)
    }

    @Test
    fun typedDigitsAreGroupedWithTheCurrencyAndEachNewValueIsReported() {
        val input = amountField()
        "1000".forEach { input.type(it.toString()) }
        assertEquals("1\u00a0000\u00a0₽", input.text.toString())
        // The cursor stays in front of the currency.
        assertEquals(5, input.selectionEnd)
        assertEquals(Amount(BigDecimal("1000"), "1\u00a0000\u00a0₽"), amounts.last())
        assertEquals(listOf("1", "10", "100", "1000"), amounts.map { it.value.toPlainString() })

        // A separator alone changes the text but not the value, so nothing is reported.
        input.type(".")
        assertEquals("1\u00a0000,\u00a0₽", input.text.toString())
        assertEquals(4, amounts.size)
        input.type("5")
        assertEquals(BigDecimal("1000.5"), amounts.last().value)
        assertEquals("1\u00a0000,5\u00a0₽", input.text.toString())
    }

    @Test
    fun aThirdFractionDigitIsRefusedAndTheAmountKept() {
        val input = amountField()
        "12,34".forEach { input.type(it.toString()) }
        assertEquals("12,34\u00a0₽", input.text.toString())
        val reported = amounts.size
        input.type("5")
        assertEquals("12,34\u00a0₽", input.text.toString())
        assertEquals(reported, amounts.size)
        assertEquals(BigDecimal("12.34"), amounts.last().value)
    }
}
