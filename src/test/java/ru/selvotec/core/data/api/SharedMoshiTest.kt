/*
 * Checks that the Moshi built by SwitchProvider reads a payment request's created_at into a
 * LocalDateTime. An offset is dropped, not applied: 12:00+03:00 reads as noon, the same as plain
 * 12:00. Writing gives the bare local form with no offset.
 */
package ru.selvotec.core.data.api

import app.di.SwitchProvider
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_applications_api.data.ApplicationResp
import java.time.LocalDateTime

/** The app's shared Moshi as AppComponent's binding 24 builds it (the converter of the main Retrofit). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedMoshiTest {
    /**
     * The result is cast to Moshi, so index 24 must yield one or construction fails.
     */
    private val moshi = SwitchProvider(null, 24).get() as Moshi

    @Test
    fun aPaymentRequestsDateIsReadAndWrittenAsALocalDateTime() {
        val json = """{"id":7,"type":"withdraw","icon":{"normal":null,"url":null,"overlay":false},"title":"Payout",""" +
            """"descriptions":"To the card","amount":"100.00","theme":"success","created_at":"%s"}"""
        val adapter = moshi.adapter(ApplicationResp::class.java)
        val noon = LocalDateTime.of(2030, 7, 1, 12, 0)
        assertEquals(noon, adapter.fromJson(json.format("2030-07-01T12:00:00"))!!.date)
        val withOffset = adapter.fromJson(json.format("2030-07-01T12:00:00+03:00"))!!
        assertEquals(noon, withOffset.date)
        // Only the tail is checked, so the other fields' written form doesn't matter.
        assertTrue(adapter.toJson(withOffset).endsWith(""""created_at":"2030-07-01T12:00:00"}"""))
    }
}
