package ru.selvotec.feature_documents_impl.acts.presentation.details

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.P01CoreHandler
import appserver.P10ProfileHandler
import appserver.PdfRendererStandIn
import appserver.idleUntil
import appserver.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * E3 on the started app: the acts awaiting the profile's signature (actsFragment) list its own act,
 * and a row's tap opens the act's details (actDetailsFragment), which load the act's document and
 * offer to sign it; an act's simple signature is made with the code sent by SMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfRendererStandIn::class])
class ActDetailsScreenJobTest {
    companion object {
        private val documents = DocumentsDispatcher().apply { contractorId = 42 }
        private val server = AppServer().register(P01CoreHandler()).register(P10ProfileHandler()).register(documents)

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
        val nav = activity.getNavController()!!
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment

        details.requireView().findViewById<View>(R.id.btn_document_details_sign).findViewById<View>(R.id.loaderButton).performClick()
        idleUntil { screen()?.view?.findViewById<View>(R.id.tv_otp_confirmation_subtitle) != null }
        assertEquals(R.id.simpleSignOtpConfirmationFragment, nav.currentDestination?.id)
        idleUntil { documents.sentCodes.isNotEmpty() && texts(screen()?.view).any { it.startsWith("Send the SMS again in") } }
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

    /** The app started, its acts to sign listed, and [name]'s row tapped: its details screen, with sign shown. */
    private fun openDetails(name: String): Pair<MainActivity, ActDetailsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        nav.navigate(R.id.documents_graph)
        nav.navigate(R.id.actsFragment, bundleOf("group" to ActGroup.PENDING_EMPLOYEE_SIGNATURE))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        fun list() = screen()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { texts(list()).any { name in it } }
        val rows = list()!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).any { t -> name in t } }.performClick()

        fun sign() = (screen() as? ActDetailsFragment)?.view?.findViewById<View>(R.id.btn_document_details_sign)
        idleUntil { sign()?.visibility == View.VISIBLE }
        assertEquals(R.id.actDetailsFragment, nav.currentDestination?.id)
        assertEquals(View.VISIBLE, sign()!!.visibility)
        return activity to screen() as ActDetailsFragment
    }
}
