package ru.selvotec.feature_documents_impl.documents.presentation.details

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.FileImageDecoderStandIn
import appserver.CoreHandler
import appserver.ProfileHandler
import appserver.WorkUser
import appserver.idleUntil
import appserver.rowShowing
import appserver.screen
import appserver.signInToDocumentsTab
import appserver.tabsHost
import appserver.shownTexts
import appserver.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import appserver.PdfRendererStandIn
import ru.selvotec.MainActivity
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * On the started app, signed in through its screens: the documents tab, its documents entry
 * and a group's tap list the profile's own documents, and a row's tap opens that document
 * (documentDetailsFragment) with its title and type, and sign and reject for the profile's unsigned
 * signature; a simple signature is made with the code sent by SMS, a rejection with its reason, and
 * the screen shows the document's new status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfRendererStandIn::class, PdfRendererStandIn.Page::class, FileImageDecoderStandIn::class])
class DocumentDetailsScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val documents = DocumentsDispatcher().apply { contractorId = 42 }
        private val user = WorkUser(PHONE, "Документы" to "document_management_system")
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home)
            .register(ProfileHandler()).register(documents)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun tappingADocumentOpensItsDetails() {
        documents.addDocument(42, "Contract B", typeName = "Act of work")
        documents.addDocument(43, "Not mine")
        val (_, details) = openDetails("Contract B")
        val shown = texts(details.requireView())
        assertTrue(shown.toString(), "Contract B" in shown && "Act of work" in shown)
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.btn_document_details_sign).visibility)
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.btn_document_details_reject).visibility)
    }

    /** The tabs' nav host, where the documents tab and the screens it opens stand. */
    private fun nav(activity: MainActivity) = tabsHost(activity)!!.navController

    private fun screen(activity: MainActivity) = tabsHost(activity)?.childFragmentManager?.primaryNavigationFragment

    /**
     * The app started and signed in on its screens, the documents tab, its documents entry and [group]'s row
     * tapped, then [name]'s row: its details screen, with its buttons shown (to sign).
     */
    private fun openDetails(name: String, group: String = "Ждут моей подписи"): Pair<MainActivity, DocumentDetailsFragment> {
        val activity = signInToDocumentsTab(auth, PHONE)
        fun entry() = screen(activity)?.view?.findViewById<View>(R.id.layout_document_types_statements)
        idleUntil { entry() != null }
        entry()!!.performClick()
        fun list(id: Int) = screen(activity)?.view?.findViewById<RecyclerView>(id)
        idleUntil { group in texts(list(R.id.rv_document_groups)) }
        list(R.id.rv_document_groups)!!.rowShowing(group).performClick()
        idleUntil { name in texts(list(R.id.rv_documents)) }
        assertTrue(texts(list(R.id.rv_documents)).toString(), "Not mine" !in texts(list(R.id.rv_documents)))
        list(R.id.rv_documents)!!.rowShowing(name).performClick()
        fun details() = screen(activity) as? DocumentDetailsFragment
        // with the document's page drawn below its rows
        fun page() = details()?.view?.let { details()!!.binding.recyclerView }?.apply { scrollToPosition((adapter?.itemCount ?: 1) - 1) }
            ?.findViewById<View>(R.id.iv_pdf)
        idleUntil { details()?.view?.let { name in texts(it) && (group != "Ждут моей подписи" || details()!!.shows(R.id.btn_document_details_reject)) } == true && page() != null }
        assertTrue(page() != null)
        return activity to details()!!
    }

    /**
     * A signed document's download row: the archive goes to the system's download manager (with the
     * user's token), and once it is done the screen says where it was saved and opens the downloads.
     */
    @Test
    fun theDownloadRowSavesTheSignedDocumentsArchive() {
        val doc = documents.addDocument(42, "Signed offer")
        doc.employeeSignature.status = "signed"
        val (activity, details) = openDetails("Signed offer", "Ждут подписи компании")
        fun download() = details.requireView().findViewById<View>(R.id.btn_action)
        idleUntil { download()?.isEnabled == true }
        download().performClick()

        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        idleUntil { manager.requestCount == 1 && download()?.isEnabled == false }
        val id = (0L..9L).first { manager.getRequest(it) != null }
        val request = shadowOf(manager.getRequest(id))
        assertTrue(request.uri.toString(), request.uri.path!!.endsWith("/documents/v2/documents/${doc.id}/zip/download"))
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") })
        assertEquals(false, download().isEnabled)

        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(activity).clearNextStartedActivities() // the main screen's permission request, asked at sign-in
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(activity).nextStartedActivity.action)
        idleUntil { download()?.isEnabled == true }
        assertEquals(true, download().isEnabled)
    }

    private fun DocumentDetailsFragment.shows(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theSignButtonSignsASimpleSignatureWithTheSmsCode() {
        val doc = documents.addDocument(42, "Offer", provider = "simple")
        val (activity, details) = openDetails("Offer")

        // The progress button hands its click listener to the button inside it.
        details.requireView().findViewById<View>(R.id.btn_document_details_sign).findViewById<View>(R.id.loaderButton).performClick()
        idleUntil { screen(activity)?.view?.findViewById<View>(R.id.tv_otp_confirmation_subtitle) != null }
        assertEquals(R.id.simpleSignOtpConfirmationFragment, nav(activity).currentDestination?.id)
        // The code goes out by SMS as the screen opens; typed once the screen took the code's length (its resend timer then runs).
        idleUntil { documents.sentCodes.isNotEmpty() && texts(screen(activity)?.view).any { it.startsWith("Отправить SMS ещё раз через") } }
        val code = documents.sentCodes.last()
        val otp = screen(activity)!!.requireView().findViewById<EditText>(R.id.tiet_otp_confirmation_code)
        otp.setText(if (code == "000000") "111111" else "000000")
        idleUntil { "Неверный код" in texts(screen(activity)?.view) }
        assertTrue(texts(screen(activity)?.view).toString(), "Неверный код" in texts(screen(activity)?.view))
        assertEquals("not_signed", doc.employeeSignature.status)
        assertEquals(R.id.simpleSignOtpConfirmationFragment, nav(activity).currentDestination?.id)

        otp.setText(code)
        idleUntil { (screen(activity) as? DocumentDetailsFragment)?.view?.let { "Подписан мной" in texts(it) } == true }
        assertEquals("signed", doc.employeeSignature.status)
        val shown = screen(activity) as DocumentDetailsFragment
        assertTrue(texts(shown.requireView()).toString(), "Подписан мной" in texts(shown.requireView()))
        assertTrue(!shown.shows(R.id.btn_document_details_sign) && !shown.shows(R.id.btn_document_details_reject))
    }

    @Test
    fun theRejectButtonRejectsWithTheTypedReason() {
        val doc = documents.addDocument(42, "Addendum")
        val (activity, details) = openDetails("Addendum")

        details.requireView().findViewById<View>(R.id.btn_document_details_reject).performClick()
        idleUntil { screen(activity)?.view?.findViewById<EditText>(R.id.et_document_rejection_reason) != null }
        val rejection = screen(activity)!!.requireView()
        // A reason of spaces only: the service refuses it, and its answer reads as one message.
        rejection.findViewById<EditText>(R.id.et_document_rejection_reason).setText("   ")
        idleUntil { rejection.findViewById<View>(R.id.btn_document_rejection).isEnabled }
        rejection.findViewById<View>(R.id.btn_document_rejection).findViewById<View>(R.id.loaderButton).performClick()
        fun refusal() = shownTexts(activity.window.decorView).firstOrNull { it.contains("Укажите причину отказа") }
        idleUntil { refusal() != null }
        assertEquals("Укажите причину отказа", refusal()!!.trim())
        assertEquals("not_signed", doc.employeeSignature.status)
        // A reason over 1500 characters: the field says how long it may be and how long it is, and the button waits.
        rejection.findViewById<EditText>(R.id.et_document_rejection_reason).setText("я".repeat(1501))
        fun reasonError() = rejection.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_document_rejection_reason).error?.toString()
        idleUntil { !reasonError().isNullOrEmpty() }
        assertEquals("Не больше 1500 символов, сейчас 1501", reasonError())
        assertEquals(false, rejection.findViewById<View>(R.id.btn_document_rejection).isEnabled)
        rejection.findViewById<EditText>(R.id.et_document_rejection_reason).setText("Wrong dates")
        idleUntil { rejection.findViewById<View>(R.id.btn_document_rejection).isEnabled }
        rejection.findViewById<View>(R.id.btn_document_rejection).findViewById<View>(R.id.loaderButton).performClick()
        idleUntil { (screen(activity) as? DocumentDetailsFragment)?.view?.let { "Wrong dates" in texts(it) } == true }
        assertEquals("rejected", doc.employeeSignature.status)
        assertEquals("Wrong dates", doc.employeeSignature.rejectReason)
        val shown = screen(activity) as DocumentDetailsFragment
        assertTrue(texts(shown.requireView()).toString(), "Wrong dates" in texts(shown.requireView()))
        assertTrue(!shown.shows(R.id.btn_document_details_sign) && !shown.shows(R.id.btn_document_details_reject))
    }
}
