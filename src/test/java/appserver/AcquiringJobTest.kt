/*
 * Exercises card payment on two levels. The first two tests drive AcquiringRepository and the
 * payment lambdas against AcquiringHandler served through AppApis, checking which terminal the SDK
 * holder keeps and which status an order ends with. The other tests use the 3-D Secure SDK
 * directly. Challenge activities built from intents report answers through a callback registered
 * by transaction id in ChallengeCallbackRegistry. The crypto helpers derive a shared ECDH key and
 * round-trip a JWE. ThreeDS2Service encrypts device data for an RSA key from a self-signed
 * certificate.
 */
package appserver

import acquiring.api.AcquiringApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.startup3.AcquiringRepository
import app.startup3.AppInitializer
import app.startup3.InitPaymentLambda
import app.startup3.UpdatePaymentStatusLambda
import app.state.StateHolderViewModel
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.lorvimex.tds.sdk.R
import ru.lorvimex.tds.sdk.challenge.ChallengeDataCallback
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator
import ru.lorvimex.tds.sdk.model.ChallengeSelectInfoItem
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity
import ru.lorvimex.tds.sdk.crypto.Crypto
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates
import ru.lorvimex.tds.sdk.service.ThreeDS2Service
import app.threeds.InvalidParamException
import app.threeds.ParamStore
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization
import ru.lorvimex.tds.sdk.ui.view.SdkEditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ui.ApiModule
import unnamed.ChallengeCallbackRegistry

/** The card top-up's terminal, SDK start and payment status, through the app's acquiring repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AcquiringJobTest {
    /**
     * The handler is kept in its own field so tests can set its terminal and read its orders
     * directly, outside the HTTP path.
     */
    private val server = AcquiringHandler()
    private val net = AppApis(server)
    private val api = net.api<AcquiringApi>()
    /**
     * initSdk stores the started SDK in holder.acquiring, and the first test reads the terminal
     * key from there.
     */
    private val holder = AppInitializer(RuntimeEnvironment.getApplication())
    private val repository = AcquiringRepository(api, ApiModule(0), ActsInfoMapper(0), holder, StateHolderViewModel())

    @After
    fun stop() = net.close()

    @Test
    fun theSdkStartsWithTheWalletsTerminalAndKeepsItUntilRefreshed() = runBlocking {
        // With no terminal set on the server, initSdk returns false and leaves the holder empty.
        assertFalse(repository.initSdk(false))
        assertNull(holder.acquiring)

        server.setTerminal(7, "TerminalKey7", "pk7")
        assertTrue(repository.initSdk(false))
        assertEquals("TerminalKey7", holder.acquiring!!.sdk.terminalKey)

        server.setTerminal(8, "TerminalKey8", "pk8")
        // Without the refresh flag the SDK already started is kept, so terminal 8 only takes over
        // after initSdk(true).
        repository.initSdk(false)
        assertEquals("TerminalKey7", holder.acquiring!!.sdk.terminalKey)
        repository.initSdk(true)
        assertEquals("TerminalKey8", holder.acquiring!!.sdk.terminalKey)
    }

    @Test
    fun anOrderTakesTheStatusThatTheBankGivesThePayment() = runBlocking {
        server.setTerminal(7, "TerminalKey7", "pk7")
        assertTrue(repository.initSdk(false))
        // An id with no terminal set, 99 rather than 7, is refused with 422, and runCatching
        // captures the HttpException so its code can be read.
        val bad = runCatching { InitPaymentLambda(api, 99, 1) }.exceptionOrNull()
        assertEquals(422, (bad as HttpException).code())

        val paid = InitPaymentLambda(api, 7, 1).orderId
        // The bank status is given only for payment 501, so the order tied to it becomes
        // CONFIRMED.
        AcquiringSdk.setPaymentStatus(501, ResponseStatus.CONFIRMED)
        UpdatePaymentStatusLambda.UpdatePaymentStatusLambda(api, holder, 501, paid)
        assertEquals("CONFIRMED", server.orders.getValue(paid)["status"])

        val unpaid = InitPaymentLambda(api, 7, 1).orderId
        // Payment 502 is given no status, so the second order keeps NEW.
        UpdatePaymentStatusLambda.UpdatePaymentStatusLambda(api, holder, 502, unpaid)
        assertEquals("NEW", server.orders.getValue(unpaid)["status"])
    }

    @Test
    fun anHtmlChallengeShowsTheAcsPageAndSubmitsItsAnswerOnce() {
        val answers = mutableListOf<String?>()
        // Answers are routed by transaction id, so each test registers its own id and collects
        // what the activity submits or cancels.
        ChallengeCallbackRegistry.registerCallback("sdk-tx-1", object : ChallengeDataCallback {
            override fun submitChallengeData(activity: Activity, userEntry: String?, resendChallenge: ResendChallengeIndicator,
                                             oobContinue: Boolean, whitelistingDataEntry: String?) {
                answers += userEntry
            }

            override fun onCancel() {
                answers += "cancelled"
            }
        })
        val page = "<form action='HTTPS://EMV3DS/challenge'><input name='otp'></form>"
        // The page goes in URL-safe Base64 without padding or line wraps, and the assertion below
        // checks that the WebView gets the original markup back.
        val intent = Intent(RuntimeEnvironment.getApplication(), HtmlChallengeActivity::class.java)
            .putExtra("sdkTransactionId", "sdk-tx-1")
            .putExtra("acsHtml", Base64.encodeToString(page.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
        val screen = Robolectric.buildActivity(HtmlChallengeActivity::class.java, intent).setup().get()
        val webView = screen.findViewById<WebView>(R.id.webView)
        assertEquals(page, shadowOf(webView).lastLoadDataWithBaseURL.data)

        // the ACS page posts its form to the challenge address; other addresses get an empty page
        fun load(url: String) = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Each load hands a request to the page's WebViewClient with only the URL varied. An
        // unrelated address sends nothing, then two answers to the challenge address follow.
        load("https://acs.example/logo.png")
        load("https://emv3ds/challenge?otp=123456")
        load("https://emv3ds/challenge?otp=654321")
        // Idling the main looper runs any work posted during the loads before the answers are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The callback gets the whole query string, not just the value, and only the first of the
        // two answers.
        assertEquals(listOf<String?>("otp=123456"), answers)

        // Cancelling after an answer still calls onCancel and finishes the activity.
        screen.cancelChallenge()
        assertEquals(listOf<String?>("otp=123456", "cancelled"), answers)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTextChallengeSendsTheEnteredCodeAndClosesWithItsTransaction() {
        val answers = mutableListOf<String?>()
        ChallengeCallbackRegistry.registerCallback("sdk-tx-2", object : ChallengeDataCallback {
            override fun submitChallengeData(activity: Activity, userEntry: String?, resendChallenge: ResendChallengeIndicator,
                                             oobContinue: Boolean, whitelistingDataEntry: String?) {
                answers += userEntry
            }

            override fun onCancel() {
                answers += "cancelled"
            }
        })
        // the extras that Transaction.buildChallengeIntent gives a text challenge
        val intent = Intent(RuntimeEnvironment.getApplication(), TextChallengeActivity::class.java)
            .putExtra("sdkTransactionId", "sdk-tx-2")
            .putExtra("challengeInfoLabel", "Code from SMS")
            .putExtra("submitAuthenticationLabel", "Confirm")
            .putExtra("uiCustomization", SdkUiCustomization())
        val screen = Robolectric.buildActivity(TextChallengeActivity::class.java, intent).setup().get()
        // The looper is idled so the screen has finished setting up before the field is typed
        // into.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<SdkEditText>(R.id.etChallengeData).setText("123456")
        screen.findViewById<android.view.View>(R.id.btnSubmitAuthentication).performClick()
        // The typed code is sent as the user entry when the submit button is clicked.
        assertEquals(listOf<String?>("123456"), answers)

        // the transaction's end closes its screen, another transaction's does not
        val closed = Intent("ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION")
        // sendBroadcastSync delivers to receivers before it returns. A close for another
        // transaction id, sdk-tx-9, must leave this screen open, and only its own id finishes it.
        LocalBroadcastManager.getInstance(screen).sendBroadcastSync(Intent(closed).putExtra("sdkTransactionId", "sdk-tx-9"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        LocalBroadcastManager.getInstance(screen).sendBroadcastSync(Intent(closed).putExtra("sdkTransactionId", "sdk-tx-2"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aMultiSelectChallengeSendsTheCheckedOptionsJoinedByCommas() {
        val answers = mutableListOf<String?>()
        ChallengeCallbackRegistry.registerCallback("sdk-tx-3", object : ChallengeDataCallback {
            override fun submitChallengeData(activity: Activity, userEntry: String?, resendChallenge: ResendChallengeIndicator,
                                             oobContinue: Boolean, whitelistingDataEntry: String?) {
                answers += userEntry
            }

            override fun onCancel() {
                answers += "cancelled"
            }
        })
        // Three options produce three checkboxes, in list order, as the child count check
        // confirms.
        val options = arrayListOf(ChallengeSelectInfoItem("1", "Shop A"), ChallengeSelectInfoItem("2", "Shop B"), ChallengeSelectInfoItem("3", "Shop C"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MultiSelectChallengeActivity::class.java)
            .putExtra("sdkTransactionId", "sdk-tx-3")
            .putExtra("challengeInfoLabel", "Where did you shop?")
            .putExtra("submitAuthenticationLabel", "Confirm")
            .putExtra("uiCustomization", SdkUiCustomization())
            .putParcelableArrayListExtra("challengeSelectInfo", options)
        val screen = Robolectric.buildActivity(MultiSelectChallengeActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val group = screen.findViewById<android.widget.LinearLayout>(R.id.layChallengeSelectInfoGroup)
        assertEquals(3, group.childCount)
        (group.getChildAt(0) as android.widget.CheckBox).isChecked = true
        (group.getChildAt(2) as android.widget.CheckBox).isChecked = true
        screen.findViewById<android.view.View>(R.id.btnSubmitAuthentication).performClick()
        // With the first and third boxes checked the entry is their ids joined by a comma, not
        // their labels.
        assertEquals(listOf<String?>("1,3"), answers)
    }

    @Test
    fun theSdkAndTheAcsDeriveOneSessionKeyAndTheChallengeRequestOpensWithIt() {
        val sdk = Crypto.generateEphemeralKeyPairEc()
        val acs = Crypto.generateEphemeralKeyPairEc()
        // Each side combines its own private key with the other's public key and the same third
        // argument, so both must arrive at identical key bytes.
        val sdkKey = Crypto.generateECDHSecret(acs.public as ECPublicKey, sdk.private as ECPrivateKey, "sdk-ref")
        val acsKey = Crypto.generateECDHSecret(sdk.public as ECPublicKey, acs.private as ECPrivateKey, "sdk-ref")
        assertArrayEquals(sdkKey.encoded, acsKey.encoded)

        val creq = """{"messageType":"CReq","sdkCounterStoA":"003"}"""
        // The last argument, 3, matches sdkCounterStoA in the message and picks the IV that is
        // checked against the JWE's third part below.
        val jwe = Crypto.encryptJwe(creq, "acs-tx", sdkKey, 3)
        // Decrypting with the key derived on the other side gives back the exact request text.
        assertEquals(creq, Crypto.decryptJwe(jwe, acsKey))
        // the IV is not random: the SDK-to-ACS one for message 3
        assertArrayEquals(Crypto.getGcmIvStoA(3), com.nimbusds.jose.util.Base64URL(jwe.split(".")[2]).decode())
    }

    @Test
    fun aTransactionCarriesTheDeviceDataEncryptedForTheDirectoryServer() {
        // A fresh 2048-bit RSA pair; the certificate below wraps its public half so the SDK can
        // encrypt device data to it.
        val ds = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val certificate = org.bouncycastle.x509.X509V1CertificateGenerator().run {
            setSerialNumber(java.math.BigInteger.ONE)
            setIssuerDN(javax.security.auth.x500.X500Principal("CN=DS"))
            setSubjectDN(javax.security.auth.x500.X500Principal("CN=DS"))
            setNotBefore(java.util.Date(0))
            // Valid from the epoch to one day (86,400,000 ms) after now, so the certificate is
            // current while the test runs.
            setNotAfter(java.util.Date(System.currentTimeMillis() + 86_400_000))
            setPublicKey(ds.public)
            setSignatureAlgorithm("SHA256withRSA")
            generate(ds.private)
        }
        val service = ThreeDS2Service()
        service.initialize(RuntimeEnvironment.getApplication(), ParamStore { _, _ -> "wallet-app" }, "ru-RU", SdkUiCustomization(), null)
        // Both certificate slots get the same self-signed certificate.
        service.setCertificatesProvider { TransactionCertificates(certificate, certificate) }
        // The first version string is refused with InvalidParamException, while the same directory
        // id with 2.1.0 is accepted below.
        assertTrue(runCatching { service.createTransaction("A000000658", "1.0.2") }.exceptionOrNull() is InvalidParamException)

        val parameters = service.createTransaction("A000000658", "2.1.0").authenticationRequestParameters
        val jwe = com.nimbusds.jose.JWEObject.parse(parameters.deviceData)
        // deviceData is a compact JWE, and decrypting it with the RSA private key shows that it
        // was encrypted to the certificate's public key.
        jwe.decrypt(com.nimbusds.jose.crypto.RSADecrypter(ds.private))
        val device = com.nimbusds.jose.util.JSONObjectUtils.parse(jwe.payload.toString())
        assertEquals("1.4", device["DV"])
        // DV and the C001 entry under DD are read from the decrypted JSON payload.
        assertEquals("Android", (device["DD"] as Map<*, *>)["C001"])
        // the SDK's ephemeral key goes out without its private part
        val key = com.nimbusds.jose.jwk.ECKey.parse(parameters.sdkEphemeralPublicKey)
        // isPrivate false means the parsed JWK carries only the public parameters.
        assertFalse(key.isPrivate)
    }
}
