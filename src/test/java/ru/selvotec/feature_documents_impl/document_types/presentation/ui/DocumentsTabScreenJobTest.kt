package ru.selvotec.feature_documents_impl.document_types.presentation.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.ProfileHandler
import appserver.WorkUser
import appserver.idleUntil
import appserver.screen
import appserver.shownTexts
import appserver.signInThroughScreens
import appserver.signInToDocumentsTab
import appserver.tabsHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.features.main.presentation.MainFragment
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * From the start, signed in through the sign-in screens, as a user goes: the documents tab opens the document types (the entries the
 * company's menu offers, with the counts awaiting signature), its documents entry the groups, and the first group (awaiting the employee's signature) lists the contractor's
 * unsigned documents only.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsTabScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val documents = DocumentsDispatcher().apply { contractorId = 42 }
        private val user = WorkUser(PHONE, "Документы" to "document_management_system", "Акты" to "acts")
        private val auth = user.auth
        /** Set by a test: the acts service refuses the acts' counts with this detail. */
        @Volatile private var actsCountRefusal: String? = null
        /** The paths the app asked for, in order. */
        private val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        private val server = AppServer()
            .register { call -> asked += call.path; null }
            .register { call -> actsCountRefusal?.takeIf { call.`is`("GET", "acts/api/contractor/acts/count") }
                ?.let { AppServer.error(403, it) } }
            .register(CoreHandler()).register(auth).register(user.home)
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
    fun theDocumentsTabLeadsToAGroupsDocuments() {
        documents.addDocument(42, "Contract A")
        documents.addDocument(42, "Contract B").employeeSignature.status = "signed"
        documents.addDocument(43, "Not mine")
        documents.addAct(42, "Act 1", "100.00")
        val activity = signInThroughScreens(auth, PHONE)
        idleUntil { (activity.screen() as? MainFragment)?.view != null }
        val mainScreen = activity.screen() as MainFragment
        val tabs = mainScreen.bottomNavBinding.bottomNavigation
        idleUntil { tabs.menu.findItem(R.id.documents_graph) != null }
        val host = tabsHost(activity)!!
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

    /**
     * The acts' count refused by the service: the screen shows the service's error (unwrapRefreshResult) and
     * still the contracts' count.
     */
    @Test
    fun aRefusedActsCountShowsTheServicesError() {
        val contract = documents.addDocument(42, "Contract C")
        val awaiting = documents.documents.count { it.contractorId == 42L && it.employeeSignature.status == "not_signed" }
        actsCountRefusal = "Акты компании закрыты"
        try {
            val activity = signInToDocumentsTab(auth, PHONE)
            fun types() = tabsHost(activity)?.childFragmentManager?.primaryNavigationFragment as? DocumentTypesFragment
            fun counter(id: Int) = types()?.view?.findViewById<View>(id)?.findViewById<TextView>(R.id.tv_document_types_counter)?.text?.toString()
            fun shown(text: String) = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
            idleUntil { shown("Акты компании закрыты") && counter(R.id.layout_document_types_statements) == "$awaiting" }
            assertEquals("$awaiting", counter(R.id.layout_document_types_statements))
        } finally {
            actsCountRefusal = null
            synchronized(documents) { documents.documents.remove(contract) }
        }
    }

    /**
     * The counts awaiting the signature are kept once loaded (the first commit's forceRefresh: DocumentsWithContext,
     * loadActs): the document types shown again (Back from the groups) ask no count of the services and keep them;
     * a pull to refresh asks anew and shows the new contract and act.
     */
    @Test
    fun theCountsAreKeptUntilAPullToRefresh() {
        fun awaiting() = synchronized(documents) { documents.documents.count { it.contractorId == 42L && it.employeeSignature.status == "not_signed" } }
        fun actsAwaiting() = synchronized(documents) { documents.acts.count { it.contractorId == 42L && it.status == "pending_employee_signature" } }
        val activity = signInToDocumentsTab(auth, PHONE)
        val host = tabsHost(activity)!!
        fun types() = host.childFragmentManager.primaryNavigationFragment as? DocumentTypesFragment
        fun counter(id: Int) = types()?.view?.findViewById<View>(id)?.findViewById<TextView>(R.id.tv_document_types_counter)?.text?.toString()
        fun counts() = listOf(counter(R.id.layout_document_types_statements), counter(R.id.layout_document_types_acts))
        val before = listOf("${awaiting()}", "${actsAwaiting()}")
        idleUntil { counts() == before }
        assertEquals(before, counts())

        val contract = documents.addDocument(42, "Contract E")
        val act = documents.addAct(42, "Act 2", "200.00")
        try {
            types()!!.requireView().findViewById<View>(R.id.layout_document_types_statements).performClick()
            idleUntil { host.navController.currentDestination?.id == R.id.documentGroupsFragment }
            val shownAgain = asked.size
            activity.onBackPressedDispatcher.onBackPressed()
            // the screen's load on its start: the company's info and settings are asked for, the counts are not
            idleUntil { types()?.view != null && asked.size >= shownAgain + 2 }
            val settled = System.currentTimeMillis() + 500
            idleUntil { System.currentTimeMillis() > settled }
            assertEquals(before, counts())
            assertEquals(emptyList<String>(), asked.drop(shownAgain).filter { it.endsWith("/counts") || it.endsWith("/count") })

            val refresh = types()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.sr_document_types)
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() // the user's pull
            val after = listOf("${awaiting()}", "${actsAwaiting()}")
            idleUntil { counts() == after }
            assertEquals(after, counts())
        } finally {
            synchronized(documents) { documents.documents.remove(contract); documents.acts.remove(act) }
        }
    }
}
