/*
 * Runs each challenge type through the SDK from a freshly built main activity. A helper creates a
 * transaction, has AcsStandIn open a challenge for the transaction's authentication request
 * parameters, and calls doChallenge. It then builds the challenge screen from the intent that the
 * SDK started. Each test enters or picks an answer and submits it, builds any follow-up screen the
 * same way, and waits for the shared ResultRegistry to get a state. The Challenge object that
 * AcsStandIn returns records the entries it received and the final transStatus, and the tests
 * check both at the end.
 */
package appserver

import acs.AcsStandIn
import android.app.Activity
import android.view.View
import android.widget.RadioButton
import app.threeds.ParamStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import receiver.ResultHandler
import result.ResultRegistry
import ru.lorvimex.tds.sdk.R
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates
import ru.lorvimex.tds.sdk.service.ThreeDS2Service
import ru.lorvimex.tds.sdk.transaction.ChallengeParameters
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization
import ru.lorvimex.tds.sdk.ui.view.SdkEditText
import ru.selvotec.MainActivity
import unnamed.StatusLogger

/**
 * A 3-D Secure challenge from the app's activity to the SDK's result, against the ACS stand-in
 * (HTTPS on this machine, reached through the acsURL of the challenge's signed content): the SDK's
 * transaction, the challenge the ACS opens for it, doChallenge; the challenge screen that opens takes
 * the cardholder's answer, the ACS answers from it, and the SDK reports the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDsChallengeScreenJobTest {
    companion object {
        /**
         * Only the core handler is registered; the challenge traffic goes to AcsStandIn through
         * the acsURL, not to this server.
         */
        private val server = AppServer().register(CoreHandler())
        // made in the first test, once the run's TLS provider (Robolectric's Conscrypt) is in place
        private val acs by lazy { AcsStandIn() }

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() {
            server.close()
            acs.close()
        }
    }

    /** Starts a challenge of [uiType] wanting [answer] from the app's activity: the challenge and the screen class that opened, built. */
    private fun challenge(uiType: String, answer: String): Pair<AcsStandIn.Challenge, Activity> {
        // A new activity is built for each challenge; setup takes it through create, start and
        // resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val service = ThreeDS2Service()
        // The parameter store answers "wallet-app" for every lookup, whatever the key.
        service.initialize(activity, ParamStore { _, _ -> "wallet-app" }, "ru-RU", SdkUiCustomization(), null)
        // The DS CA certificate of AcsStandIn fills both certificate slots, so both come from the
        // same AcsStandIn instance.
        service.setCertificatesProvider { TransactionCertificates(acs.dsCaCertificate, acs.dsCaCertificate) }
        val transaction = service.createTransaction("A000000658", "2.1.0")
        val areq = transaction.authenticationRequestParameters
        // The ACS opens its side with the SDK's own transaction ID, reference number, ephemeral
        // key and message version, plus the screen type to show and the answer it will accept.
        val opened = acs.open(areq.sdkTransactionID, areq.sdkReferenceNumber, areq.sdkEphemeralPublicKey, areq.messageVersion, uiType, answer)
        val parameters = ChallengeParameters().apply {
            set3DSServerTransactionID(opened.threeDsServerTransId)
            setAcsTransactionID(opened.acsTransId)
            setAcsRefNumber(opened.acsRefNumber)
            setAcsSignedContent(opened.acsSignedContent)
        }
        // Cleared so that each test's wait for a state sees only this challenge's outcome, not a
        // state left behind by an earlier test.
        ResultRegistry.state = null
        // doChallenge starts a challenge activity rather than returning one, so next looks up the
        // intent that it started.
        transaction.doChallenge(activity, parameters, ResultHandler(), 5)
        return opened to next(activity)!!
    }

    /** The challenge screen that [from] started, built; null when none started. */
    private fun next(from: Activity): Activity? {
        var intent: android.content.Intent? = null
        idleUntil {
            // nextStartedActivity pops one recorded intent per call and gives null when none are
            // left, which ends the sequence. Intents for other screens are used up and dropped.
            // Once a match is found, the intent is kept across later polls.
            intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("ChallengeActivity") == true }
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        return intent?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
    }

    private fun submit(screen: Activity) {
        // Runs pending main-thread work first, so the screen's content is in place before the
        // submit button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.btnSubmitAuthentication).performClick()
    }

    @Test
    fun aTextChallengeTakesTheCodeAfterAWrongOneAndTheSdkReportsItsEnd() {
        val (opened, screen) = challenge(AcsStandIn.TEXT, "123456")
        assertTrue(screen is TextChallengeActivity)
        // A wrong code comes first: the ACS answers with another text challenge, which the SDK
        // starts from this screen.
        screen.findViewById<SdkEditText>(R.id.etChallengeData).setText("000000")
        submit(screen)
        val again = next(screen)!!
        assertTrue(again is TextChallengeActivity)
        again.findViewById<SdkEditText>(R.id.etChallengeData).setText("123456")
        submit(again)
        idleUntil { ResultRegistry.state != null }
        assertTrue(ResultRegistry.state is StatusLogger)
        // AcsStandIn records each entry in order: the wrong code, then the right one.
        assertEquals(listOf("000000", "123456"), opened.entries)
        assertEquals("Y", opened.transStatus)
    }

    @Test
    fun aSingleSelectChallengeSendsThePickedOption() {
        // "email" is the option's value, and "Письмо на почту" is the label of the button clicked
        // below.
        val (opened, screen) = challenge(AcsStandIn.SINGLE_SELECT, "email")
        assertTrue(screen is SingleSelectChallengeActivity)
        // Idles first so the radio group's buttons exist before they are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val group = screen.findViewById<android.view.ViewGroup>(R.id.radioGroupChallengeSelectInfo)
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<RadioButton>()
            .single { it.text == "Письмо на почту" }.performClick()
        submit(screen)
        idleUntil { ResultRegistry.state != null }
        assertTrue(ResultRegistry.state is StatusLogger)
        // Only the picked option's value reaches the ACS.
        assertEquals(listOf("email"), opened.entries)
        assertEquals("Y", opened.transStatus)
    }

    @Test
    fun anOutOfBandChallengeEndsOnceTheBankAppConfirmed() {
        // Nothing is typed in an out-of-band challenge, so the expected answer is empty.
        val (opened, screen) = challenge(AcsStandIn.OUT_OF_BAND, "")
        assertTrue(screen is OutOfBandChallengeActivity)
        // A submit before the bank app has confirmed gets another out-of-band screen from the ACS.
        submit(screen)
        val again = next(screen)!!
        assertTrue(again is OutOfBandChallengeActivity)
        // Marks the transaction confirmed in AcsStandIn, so the next submit ends the challenge
        // with status Y.
        acs.confirmOutOfBand(opened.acsTransId)
        submit(again)
        idleUntil { ResultRegistry.state != null }
        assertTrue(ResultRegistry.state is StatusLogger)
        assertEquals("Y", opened.transStatus)
    }
}
