package appserver

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateSelector
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import app.items.DatePickerItem
import app.items.NumberInputItem
import app.items.TextInputItem
import ru.selvotec.MainActivity
import server.documents.DocumentsDispatcher
import statements.items.StatementSelectionItem
import statement.items.StatementAttachmentsHeaderItem
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * The statements jobs as a new user does them, signed in through the sign-in screens: the statements list
 * shows its second page once scrolled to its end. The "Employment
 * certificate" form keeps Send off until it is filled in (a date from its picker, a number, a text,
 * the workplace from its list), then sends the statement, and its details, the user's own
 * statement awaiting signature, offer Sign and Reject; Sign has it signed, a refused signing shows
 * the server error. A vacation rescheduled from its menu by
 * the date pickers (Reschedule off until both are chosen) opens the new statement, where a picked
 * file is attached and deleted again (the statement's files). The vacations list scrolled to its end ends in
 * the progress row while its next page loads, then shows that page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfRendererStandIn::class, PdfRendererStandIn.Page::class, FileImageDecoderStandIn::class])
class StatementFormsAndReschedulingScreenTest {
    companion object {
        private const val PHONE = "79000000001"
        private val user = WorkUser(PHONE, "Заявления" to "statements", "Отпуска" to "vacations")
        private val auth = user.auth
        private val statements = StatementsHandler()
        // the documents stand-in first: a statement's document and signature are left to StatementsHandler
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home)
            .register(DocumentsDispatcher()).register(statements).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The app from its start: the phone, the SMS code, a new PIN typed twice, then the main screen's tabs. */
    private fun signIn(): BottomNavigationView {
        activity = signInThroughScreens(auth, PHONE)
        fun main() = screen() as? MainFragment
        idleUntil { main()?.view != null && main()!!.bottomNavBinding.bottomNavigation.menu.size() == 3 }
        host = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        return main()!!.bottomNavBinding.bottomNavigation
    }

    private fun tab(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private fun view(id: Int): View? = tab()?.view?.findViewById(id)

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView?, text: String): View? = list?.let { (0 until it.childCount).map(it::getChildAt) }
        ?.firstOrNull { child -> ArrayList<View>().also { child.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    /** The view under [view] that takes its taps (a progress button's inner button). */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** A user's tap: only an enabled view takes it. */
    private fun tap(view: View) {
        val target = clickable(view) ?: view
        assertTrue("$target is disabled", target.isEnabled)
        target.performClick()
    }

    /** The row of the statement form that shows an item of [type]. */
    private fun formRow(type: Class<*>): View? {
        val form = view(R.id.rv_create_statement) as RecyclerView? ?: return null
        val items = (form.adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<*>).items
        val index = items.indexOfFirst { type.isInstance(it) }
        // scrolled to it, as a user does
        form.scrollToPosition(index)
        return form.findViewHolderForAdapterPosition(index)?.itemView
    }

    /** The page of the statement's document, once drawn: the details' last row, scrolled to. */
    private fun page(): View? = (view(R.id.recycler_view) as RecyclerView?)
        ?.apply { scrollToPosition((adapter?.itemCount ?: 1) - 1) }?.findViewById(R.id.iv_pdf)

    private fun fieldOf(row: View?): EditText? = row as? EditText
        ?: (row as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { fieldOf(g.getChildAt(it)) } }

    @Test
    fun theListShowsItsSecondPageWhenScrolledToItsEnd() {
        // eleven of the user's statements, a page (10) and one: the oldest, a year ago, comes on page 2
        val oldest = LocalDate.now().minusYears(1)
        for (day in 0L until 11L) {
            statements.addStatement("template-certificate", "processing", oldest.plusDays(day).atTime(12, 0).atZone(ZoneId.systemDefault()))
        }
        signIn().selectedItemId = R.id.nav_statements
        fun list() = view(R.id.rv_statements) as RecyclerView?
        idleUntil { list()?.apply { scrollToPosition((adapter?.itemCount ?: 1) - 1) }; row(list(), oldest.format(StatementsHandler.DISPLAY)) != null }
        assertTrue(shownTexts(list()).contains(oldest.format(StatementsHandler.DISPLAY)))
    }

    @Test
    fun aCertificateFilledInOpensTheUsersStatementWithSignAndReject() {
        signIn().selectedItemId = R.id.nav_statements
        idleUntil { view(R.id.btn_statements_create_statement) != null }
        tap(view(R.id.btn_statements_create_statement)!!)
        fun templates() = view(R.id.recyclerView)?.takeIf { host.navController.currentDestination?.id == R.id.statementTemplatesFragment } as RecyclerView?
        // scrolled down to the certificates
        idleUntil { templates()?.apply { scrollToPosition((adapter?.itemCount ?: 1) - 1) }; row(templates(), "Справка с места работы") != null }
        tap(row(templates(), "Справка с места работы")!!)
        // the number field is set up without a crash
        idleUntil { formRow(NumberInputItem::class.java) != null && formRow(TextInputItem::class.java) != null }
        // nothing filled in: Send stays off
        assertEquals(false, clickable(view(R.id.btn_create_statement)!!)!!.isEnabled)
        tap(formRow(DatePickerItem::class.java)!!)
        pick(LocalDate.now())
        idleUntil { fieldOf(formRow(NumberInputItem::class.java)) != null }
        fieldOf(formRow(NumberInputItem::class.java))!!.setText("2")
        idleUntil { fieldOf(formRow(TextInputItem::class.java)) != null }
        fieldOf(formRow(TextInputItem::class.java))!!.setText("Bank")
        idleUntil { formRow(StatementSelectionItem::class.java) != null }
        tap(formRow(StatementSelectionItem::class.java)!!)
        fun workplaces() = view(R.id.recyclerView)?.takeIf { host.navController.currentDestination?.id != R.id.createStatementFragment } as RecyclerView?
        idleUntil { row(workplaces(), "Водитель") != null }
        tap(row(workplaces(), "Водитель")!!)
        idleUntil { host.navController.currentDestination?.id == R.id.createStatementFragment && clickable(view(R.id.btn_create_statement)!!)?.isEnabled == true }
        tap(view(R.id.btn_create_statement)!!)

        // the new statement awaits the user's signature: Sign and Reject, under its document's page
        idleUntil { host.navController.currentDestination?.id == R.id.statementDetailsFragment && view(R.id.btn_statement_details_cancel)?.visibility == View.VISIBLE && page() != null }
        assertEquals(View.VISIBLE, view(R.id.btn_statement_details_ok)!!.visibility)
        assertEquals(View.VISIBLE, view(R.id.btn_statement_details_cancel)!!.visibility)
        assertEquals(View.VISIBLE, page()!!.visibility)

        // Sign: the server signs it (Astral), and the statement, no longer awaiting the signature, drops Sign and Reject
        tap(view(R.id.btn_statement_details_ok)!!)
        idleUntil { view(R.id.btn_statement_details_ok)?.visibility == View.GONE && view(R.id.btn_statement_details_cancel)?.visibility == View.GONE }
        assertEquals(View.GONE, view(R.id.btn_statement_details_ok)!!.visibility)
        assertEquals(View.GONE, view(R.id.btn_statement_details_cancel)!!.visibility)
    }

    /**
     * A signing that fails on the server (Astral, its signing service, does not answer) shows the
     * server error; Reject with a typed reason rejects the statement, whose details then drop Sign and Reject.
     */
    @Test
    fun aFailedSigningShowsTheServerErrorAndRejectTakesAReason() {
        val statement = statements.addStatement("template-certificate", "signing", java.time.ZonedDateTime.now().plusDays(1))
        signIn().selectedItemId = R.id.nav_statements
        fun list() = view(R.id.rv_statements) as RecyclerView?
        idleUntil { (list()?.childCount ?: 0) > 0 && row(list(), "Справка с места работы") != null }
        tap(row(list(), "Справка с места работы")!!)
        idleUntil { host.navController.currentDestination?.id == R.id.statementDetailsFragment && view(R.id.btn_statement_details_ok)?.visibility == View.VISIBLE && page() != null }
        statements.astralAnswers = false
        try {
            tap(view(R.id.btn_statement_details_ok)!!)
            val error = activity.getString(R.string.error_server)
            idleUntil { texts(activity.window.decorView).contains(error) }
            assertTrue(texts(activity.window.decorView).contains(error))
            assertEquals("signing", statement.status)
        } finally {
            statements.astralAnswers = true
        }

        // Reject instead, with a reason typed on the rejection screen: the statement is rejected
        tap(view(R.id.btn_statement_details_cancel)!!)
        idleUntil { host.navController.currentDestination?.id == R.id.documentRejectionFragment && view(R.id.et_document_rejection_reason) != null }
        (view(R.id.et_document_rejection_reason) as EditText).setText("Не та дата")
        idleUntil { clickable(view(R.id.btn_document_rejection)!!)?.isEnabled == true }
        tap(view(R.id.btn_document_rejection)!!)
        idleUntil { statement.status == "rejected" && host.navController.currentDestination?.id == R.id.statementDetailsFragment }
        assertEquals("rejected", statement.status)
        assertEquals("Не та дата", statement.rejectorComment)
        // back on its details, the rejected statement offers neither Sign nor Reject
        idleUntil { view(R.id.btn_statement_details_ok)?.visibility == View.GONE && view(R.id.btn_statement_details_cancel)?.visibility == View.GONE }
        assertEquals(View.GONE, view(R.id.btn_statement_details_ok)!!.visibility)
        assertEquals(View.GONE, view(R.id.btn_statement_details_cancel)!!.visibility)
    }

    /** Picks [date] in the date picker the tapped field opened. */
    @Suppress("UNCHECKED_CAST")
    private fun pick(date: LocalDate) {
        fun picker() = tab()?.childFragmentManager?.fragments?.filterIsInstance<MaterialDatePicker<Long>>()?.firstOrNull()
        idleUntil { picker()?.view != null }
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker()) as DateSelector<Long>
        selector.select(date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
        picker()!!.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idleUntil { picker() == null }
    }

    @Test
    fun theVacationsListEndsInTheProgressRowWhileItsNextPageLoads() {
        // eleven more of the user's vacations, long past: with its two, a page (10) and three
        val oldest = LocalDate.now().minusYears(3)
        for (week in 0L until 11L) {
            statements.addVacation("Ежегодный оплачиваемый отпуск", oldest.plusWeeks(week), oldest.plusWeeks(week).plusDays(2), true)
        }
        statements.laterVacationPagesDelayMillis = 2000
        try {
            signIn().selectedItemId = R.id.nav_vacations
            fun list() = view(R.id.rv_vacations) as RecyclerView?
            fun items() = (list()?.adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<*>?)?.items.orEmpty()
            idleUntil { items().count { it is vacations.VacationUiModel } == 10 }
            // scrolled to its end: the next page is asked for, and the progress row ends the list until it comes
            idleUntil { list()?.apply { scrollToPosition(items().size - 1) }; items().lastOrNull() == common.LoadingItem }
            assertEquals(common.LoadingItem, items().last())
            idleUntil { items().count { it is vacations.VacationUiModel } == 13 }
            assertEquals(13, items().count { it is vacations.VacationUiModel })
            assertTrue(items().none { it == common.LoadingItem })
        } finally {
            statements.laterVacationPagesDelayMillis = 0
        }
    }

    @Test
    fun aVacationRescheduledFromItsMenuOpensTheNewStatement() {
        signIn().selectedItemId = R.id.nav_vacations
        fun rows() = view(R.id.rv_vacations) as RecyclerView?
        idleUntil { row(rows(), "Запланирован") != null }
        tap(row(rows(), "Запланирован")!!)
        fun menuRow() = host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_bottom_menu) }
            ?.let { row(it, host.getString(R.string.vacation_menu_reschedule)) }
        idleUntil { menuRow() != null }
        tap(menuRow()!!)
        idleUntil { host.navController.currentDestination?.id == R.id.vacationReschedulingFragment && view(R.id.btn_vacation_rescheduling) != null }

        // no dates yet: the button waits for both
        assertEquals(false, clickable(view(R.id.btn_vacation_rescheduling)!!)!!.isEnabled)
        val from = LocalDate.now().plusDays(60)
        tap(view(R.id.et_vacation_rescheduling_date_from)!!)
        pick(from)
        tap(view(R.id.et_vacation_rescheduling_date_to)!!)
        pick(from.plusDays(13))
        idleUntil { clickable(view(R.id.btn_vacation_rescheduling)!!)!!.isEnabled }
        assertEquals(from.format(StatementsHandler.DISPLAY), (view(R.id.et_vacation_rescheduling_date_from) as EditText).text.toString())
        tap(view(R.id.btn_vacation_rescheduling)!!)

        // the rescheduling statement, awaiting the user's signature, under its document's page
        idleUntil { host.navController.currentDestination?.id == R.id.statementDetailsFragment && view(R.id.btn_statement_details_cancel)?.visibility == View.VISIBLE && page() != null }
        assertEquals(View.VISIBLE, view(R.id.btn_statement_details_ok)!!.visibility)
        assertEquals(View.VISIBLE, view(R.id.btn_statement_details_cancel)!!.visibility)

        // The statement's files: a file picked from the details is uploaded and listed with its Delete, which removes it
        // scrolled to the files (their header, the files, Add), above the document's page
        fun details() = (view(R.id.recycler_view) as RecyclerView?)?.apply {
            scrollToPosition((adapter as com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<*>).items.indexOfFirst { it is StatementAttachmentsHeaderItem })
        }
        val attach = host.getString(R.string.statement_details_attachments_add)
        idleUntil { row(details(), attach) != null }
        tap(row(details(), attach)!!)
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "leave.txt").apply { writeText("leave") }
        val uri = Uri.parse("content://appserver.picked/leave.txt")
        Robolectric.setupContentProvider(PickedFiles::class.java, "appserver.picked")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        fun delete() = row(details(), "leave.txt")?.findViewById<View>(R.id.btn_statement_details_attachment_delete)
        idleUntil { delete()?.visibility == View.VISIBLE }
        tap(delete()!!)
        idleUntil { row(details(), "leave.txt") == null && row(details(), attach) != null }
        assertEquals(null, row(details(), "leave.txt"))
    }
}
