/*
 * Checks JSON round-trips of the 3-D Secure SDK's protocol messages with plain Jackson mappers. An
 * ErrorMessageFactory, given the three transaction ids and a version, builds an error message; the
 * test serialises it and reads it back as a tree. A custom ChallengeSelectInfoItemDeserializer,
 * registered through a SimpleModule, turns a JSON object into a single name/value item.
 */
package ru.lorvimex.tds.sdk

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorvimex.tds.sdk.json.ChallengeSelectInfoItemDeserializer
import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem
import ru.lorvimex.tds.sdk.model.ErrorMessage
import unnamed.ErrorMessageFactory
import unnamed.ProtocolErrorCode

/** The 3-D Secure SDK's protocol messages, as the ACS reads and writes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThreeDsMessagesTest {
    private val mapper = ObjectMapper()

    @Test
    fun errorMessageCarriesWireCodeAndTheTransactionIds() {
        val factory = ErrorMessageFactory("server-id", "acs-id", "sdk-id", "2.1.0")
        val message = factory.buildErrorMessage(ProtocolErrorCode.DATA_FORMAT_INVALID, "bad", "messageExtension")

        // Reading the result as a tree checks the JSON field names and string values themselves,
        // not just the object's properties.
        val json = mapper.readTree(mapper.writeValueAsString(message))
        assertEquals("Erro", json["messageType"].asText())
        assertEquals("203", json["errorCode"].asText())
        assertEquals("server-id", json["threeDSServerTransID"].asText())
        assertEquals("acs-id", json["acsTransID"].asText())
        assertEquals("sdk-id", json["sdkTransID"].asText())

        // Three fields are enough to read an ErrorMessage; the transaction ids are absent, and
        // errorCode stays the string "101".
        val read = mapper.readValue("""{"messageType":"Erro","errorCode":"101","errorComponent":"A"}""", ErrorMessage::class.java)
        assertEquals("101", read.errorCode)
    }

    @Test
    fun selectInfoItemKeepsTheLastFieldOfItsObject() {
        // Only this second mapper knows the custom deserializer; the mapper field above is left
        // unchanged.
        val module = SimpleModule().addDeserializer(ChallengeSelectInfoItem::class.java, ChallengeSelectInfoItemDeserializer())
        val reader = ObjectMapper().registerModule(module)

        // From an object with two fields, the item keeps the last field's key as its name and that
        // field's value, so "b" and "Second"; "a" is dropped.
        val item = reader.readValue("""{"a":"First","b":"Second"}""", ChallengeSelectInfoItem::class.java)
        assertEquals("b", item.name)
        assertEquals("Second", item.value)
    }
}
