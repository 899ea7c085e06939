package ru.selvotec.feature_documents_impl.documents.presentation.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.P01CoreHandler
import appserver.P10ProfileHandler
import appserver.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * E1 on the started app: a group's documents (documentsFragment, as a group's tap opens it) list the
 * profile's own documents, and a row's tap opens that document (documentDetailsFragment) with its
 * title and type; with no signature of the profile's in its state, neither sign nor reject is offered.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentDetailsScreenJobTest {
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

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tappingADocumentOpensItsDetails() {
        documents.addDocument(42, "Contract A")
        documents.addDocument(42, "Contract B", typeName = "Act of work")
        documents.addDocument(43, "Not mine")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        nav.navigate(R.id.documents_graph)
        nav.navigate(R.id.documentsFragment, bundleOf("group" to DocumentGroup.PENDING_EMPLOYEE_SIGNATURE))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        fun list() = screen()?.view?.findViewById<RecyclerView>(R.id.rv_documents)
        idleUntil { texts(list()).containsAll(listOf("Contract A", "Contract B")) }
        assertEquals(listOf("Contract A", "Contract B"), texts(list()).filter { it.startsWith("Contract") || it == "Not mine" }.sorted())

        val rows = list()!!
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Contract B" in texts(it) }
        row.performClick()
        idleUntil { (screen() as? DocumentDetailsFragment)?.view?.let { "Contract B" in texts(it) } == true }
        val details = screen() as DocumentDetailsFragment
        val shown = texts(details.requireView())
        assertTrue(shown.toString(), "Contract B" in shown && "Act of work" in shown)
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.btn_document_details_sign).visibility)
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.btn_document_details_reject).visibility)
    }
}
