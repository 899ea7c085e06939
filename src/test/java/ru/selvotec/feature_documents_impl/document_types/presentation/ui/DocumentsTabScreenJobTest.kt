package ru.selvotec.feature_documents_impl.document_types.presentation.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.P01CoreHandler
import appserver.P03AuthHandler
import appserver.P04MainHandler
import appserver.P05MoneyHandler
import appserver.P10ProfileHandler
import appserver.idleUntil
import appserver.shownTexts
import auth.prefs.AuthPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * E1 from the main screen, as a user goes: the documents tab opens the document types (the entries the
 * company's menu offers, with the counts awaiting signature), its documents entry the groups, and the first group (awaiting the employee's signature) lists the contractor's
 * unsigned documents only.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsTabScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val documents = DocumentsDispatcher().apply { contractorId = 42 }
        private val main = P04MainHandler(P05MoneyHandler()).apply {
            addCompany(6, "Courier", "work")
            addEmployee(PHONE, 6)
        }
        private val auth = P03AuthHandler().apply {
            addCompany(6, "Courier", 2, "work")
            addUser(PHONE, 6)
            addMenuItem(6, "Главная", "home", true, true)
            addMenuItem(6, "Документы", "document_management_system", true, false)
            addMenuItem(6, "Акты", "acts", true, false)
        }
        private val server = AppServer().register(P01CoreHandler()).register(auth).register(main)
            .register(P10ProfileHandler()).register(documents)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
            server.tokens["token-1"] = PHONE
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theDocumentsTabLeadsToAGroupsDocuments() {
        documents.addDocument(42, "Contract A")
        documents.addDocument(42, "Contract B").employeeSignature.status = "signed"
        documents.addDocument(43, "Not mine")
        documents.addAct(42, "Act 1", "100.00")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        AuthPrefs(ApplicationProvider.getApplicationContext()).setToken("token-1")
        activity.runOnUiThread { nav.navigate(R.id.mainFragment) }
        idleUntil { (root.childFragmentManager.primaryNavigationFragment as? MainFragment)?.view != null }
        val mainScreen = root.childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = mainScreen.bottomNavBinding.bottomNavigation
        idleUntil { tabs.menu.findItem(R.id.documents_graph) != null }
        val host = mainScreen.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun tab(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        fun on(id: Int) = host.navController.currentDestination?.id == id && tab()?.view != null &&
            tab()!!.javaClass.name == (host.navController.currentDestination as FragmentNavigator.Destination).className

        tabs.selectedItemId = R.id.documents_graph
        idleUntil { on(R.id.documentTypesFragment) }
        val types = tab()!!.requireView()
        fun entry(id: Int) = types.findViewById<View>(id)
        fun counter(id: Int) = entry(id).findViewById<TextView>(R.id.tv_document_types_counter).text.toString()
        // the company's menu has acts but no payslips; one contract and one act await the contractor's signature
        idleUntil { entry(R.id.layout_document_types_acts).visibility == View.VISIBLE && counter(R.id.layout_document_types_acts) == "1" }
        assertEquals(listOf(View.VISIBLE, View.GONE),
            listOf(R.id.layout_document_types_acts, R.id.layout_document_types_payslips).map { entry(it).visibility })
        assertEquals(listOf("1", "1"), listOf(R.id.layout_document_types_statements, R.id.layout_document_types_acts).map { counter(it) })
        entry(R.id.layout_document_types_statements).performClick()

        idleUntil { on(R.id.documentGroupsFragment) && tab()!!.requireView().findViewById<RecyclerView>(R.id.rv_document_groups).childCount > 0 }
        tab()!!.requireView().findViewById<RecyclerView>(R.id.rv_document_groups).getChildAt(0).performClick()

        fun list() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_documents)
        idleUntil { on(R.id.documentsFragment) && "Contract A" in shownTexts(list()) }
        assertEquals(listOf("Contract A"), shownTexts(list()).filter { it.startsWith("Contract") || it == "Not mine" })
    }
}
