package ru.selvotec.feature_documents_impl.acts.presentation.details

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.FileImageDecoderStandIn
import appserver.CoreHandler
import appserver.ProfileHandler
import appserver.PdfRendererStandIn
import appserver.WorkUser
import appserver.idleUntil
import appserver.rowShowing
import appserver.screen
import appserver.signInToDocumentsTab
import appserver.tabsHost
import appserver.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.selvotec.MainActivity
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * On the started app, signed in through its screens: the documents tab's acts entry, the group
 * awaiting the profile's signature and the act's row open the act's details (actDetailsFragment),
 * which load the act's document and offer to sign it; an act's simple signature is made with the
 * code sent by SMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfRendererStandIn::class, PdfRendererStandIn.Page::class, FileImageDecoderStandIn::class])
class ActDetailsScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val documents = DocumentsDispatcher().apply { contractorId = 42 }
        private val user = WorkUser(PHONE, "Документы" to "document_management_system", "Акты" to "acts")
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
    fun theSignButtonSignsTheActsSimpleSignatureWithTheSmsCode() {
        val doc = documents.addDocument(42, "Act for October", provider = "simple")
        val act = documents.addAct(42, "October", "900", documentId = doc.id)
        val (activity, details) = openDetails("October")
        val nav = tabsHost(activity)!!.navController
        fun screen() = tabsHost(activity)?.childFragmentManager?.primaryNavigationFragment

        details.requireView().findViewById<View>(R.id.btn_document_details_sign).findViewById<View>(R.id.loaderButton).performClick()
        idleUntil { screen()?.view?.findViewById<View>(R.id.tv_otp_confirmation_subtitle) != null }
        assertEquals(R.id.simpleSignOtpConfirmationFragment, nav.currentDestination?.id)
        idleUntil { documents.sentCodes.isNotEmpty() && texts(screen()?.view).any { it.startsWith("Отправить SMS ещё раз через") } }
        screen()!!.requireView().findViewById<EditText>(R.id.tiet_otp_confirmation_code).setText(documents.sentCodes.last())
        idleUntil { doc.employeeSignature.status == "signed" && screen() is ActDetailsFragment }
        assertEquals("signed", doc.employeeSignature.status)
        assertEquals(R.id.actDetailsFragment, nav.currentDestination?.id)
        // The act is polled until it leaves the employee's signature; its document then shows signed, with no sign button.
        fun shown() = (screen() as ActDetailsFragment).requireView()
        idleUntil { shown().findViewById<View>(R.id.btn_document_details_sign).visibility != View.VISIBLE }
        assertEquals("pending_company_signature", act.status)
        assertEquals(View.GONE, shown().findViewById<View>(R.id.btn_document_details_sign).visibility)
    }

    /**
     * An act awaiting the company's signature: its download row sends the act document's archive to the
     * system's download manager, and once it is done the screen says where it was saved.
     */
    @Test
    fun theDownloadRowSavesTheActsArchive() {
        val doc = documents.addDocument(42, "Act for September")
        doc.employeeSignature.status = "signed"
        documents.addAct(42, "September", "800", documentId = doc.id).status = "pending_company_signature"
        val (activity, details) = openDetails("September", R.string.acts_wait_company, R.id.rv_document_details)
        // The row comes after the act's details: the user scrolls down to it.
        val rows = details.requireView().findViewById<RecyclerView>(R.id.rv_document_details)
        fun download() = details.view?.findViewById<View>(R.id.btn_action)
        idleUntil {
            rows.adapter!!.itemCount.takeIf { it > 0 }?.let { rows.scrollToPosition(it - 1) }
            download() != null
        }
        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // a tap before the act's document has loaded does nothing: the user taps again until the download starts
        idleUntil {
            if (manager.requestCount == 0) download()!!.performClick()
            manager.requestCount == 1 && download()?.isEnabled == false
        }
        val id = (0L..9L).first { manager.getRequest(it) != null }
        val uri = shadowOf(manager.getRequest(id)).uri
        assertTrue(uri.toString(), uri.path!!.endsWith("/documents/v2/documents/${doc.id}/zip/download"))
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        val saved = activity.getString(R.string.core_file_saved_title)
        fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()
        idleUntil { saved in dialogTexts() && download()?.isEnabled == true }
        assertEquals(true, download()!!.isEnabled)
    }

    /**
     * The act signed meanwhile elsewhere: a pull to refresh (ResetDocumentStateAction: the act, its sign document and
     * its file loaded again) shows it awaiting the company, with no sign button.
     */
    @Test
    fun aPullToRefreshShowsTheActAsTheServerHasItNow() {
        val doc = documents.addDocument(42, "Act for August")
        val act = documents.addAct(42, "August", "700", documentId = doc.id)
        val (_, details) = openDetails("August")
        doc.employeeSignature.status = "signed"
        act.status = "pending_company_signature"
        val refresh = details.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_document_details)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() // the user's pull
        fun sign() = details.requireView().findViewById<View>(R.id.btn_document_details_sign)
        idleUntil { sign().visibility == View.GONE && !refresh.isRefreshing }
        assertEquals(View.GONE, sign().visibility)
    }

    /**
     * The app started and signed in on its screens, the documents tab's acts entry, the [group] and [name]'s
     * row tapped: its details screen, with the view [shown] (the sign button) visible.
     */
    private fun openDetails(name: String, group: Int = R.string.acts_wait_mine_sign, shown: Int = R.id.btn_document_details_sign): Pair<MainActivity, ActDetailsFragment> {
        val activity = signInToDocumentsTab(auth, PHONE)
        fun screen() = tabsHost(activity)?.childFragmentManager?.primaryNavigationFragment
        fun acts() = screen()?.view?.findViewById<View>(R.id.layout_document_types_acts)
        idleUntil { acts()?.visibility == View.VISIBLE }
        acts()!!.performClick()
        fun list(id: Int) = screen()?.view?.findViewById<RecyclerView>(id)
        val awaiting = activity.getString(group)
        idleUntil { awaiting in texts(list(R.id.rv_act_groups)) }
        list(R.id.rv_act_groups)!!.rowShowing(awaiting).performClick()
        // the group's acts screen first, then its rows as they load
        idleUntil { list(R.id.recyclerView) != null }
        fun row() = list(R.id.recyclerView)?.let { rows -> (0 until rows.childCount).map(rows::getChildAt).firstOrNull { texts(it).any { t -> name in t } } }
        idleUntil { row() != null }
        row()!!.performClick()

        fun sign() = (screen() as? ActDetailsFragment)?.view?.findViewById<View>(shown)
        // with the act document's page drawn below the act's rows
        fun page() = (screen() as? ActDetailsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_document_details)
            ?.apply { scrollToPosition((adapter?.itemCount ?: 1) - 1) }?.findViewById<View>(R.id.iv_pdf)
        idleUntil { sign()?.visibility == View.VISIBLE && page() != null }
        assertTrue(page() != null)
        assertEquals(R.id.actDetailsFragment, tabsHost(activity)!!.navController.currentDestination?.id)
        return activity to screen() as ActDetailsFragment
    }
}
