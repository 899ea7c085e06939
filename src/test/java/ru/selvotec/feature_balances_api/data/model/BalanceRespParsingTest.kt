/*
 * Parses BalanceResp with a Moshi that has only BigDecimalAdapter added. It checks the JSON names,
 * decimal scale, unknown keys and the required messages object.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.core.data.api.BigDecimalAdapter
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BalanceRespParsingTest {
    private val adapter = Moshi.Builder().add(BigDecimalAdapter).build().adapter(BalanceResp::class.java)

    @Test
    fun balanceAmountsKeepTheirWireNamesAndScale() {
        val balance = adapter.fromJson(
            """{"id":7,"icon":{"overlay":false},"title":"Main","value":"12.50","frozen":"0.10","unknown":1,
               "messages":{"deposit":{"title":"t","description":"d"}}}"""
        )!!
        // The JSON key value fills balance and frozen fills frozenBalance. BigDecimal equality
        // counts scale, so 12.50 passes only if its trailing zero is kept.
        assertEquals(BigDecimal("12.50"), balance.balance)
        assertEquals(BigDecimal("0.10"), balance.frozenBalance)
        // permissions is absent from the JSON and reads as null, while the unknown key is skipped.
        assertNull(balance.permissions)
        assertEquals("d", balance.messages.deposit!!.description)
    }

    @Test(expected = JsonDataException::class)
    fun missingMessagesIsRejected() {
        // Without messages the adapter throws JsonDataException.
        adapter.fromJson("""{"id":7,"icon":{"overlay":false},"value":"1"}""")
    }
}
