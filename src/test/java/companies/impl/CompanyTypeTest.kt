/*
 * Signs in a user who belongs to two companies through the OTP flow and builds company storage
 * with the user's token. It then selects each company in turn through the companies interactor.
 * The reported company type must follow the current selection: the "work" company gives NONE and
 * the "taxi" company gives TAXI.
 */
package companies.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import appserver.AuthHandler
import appserver.api
import appserver.ProfileHandler
import appserver.companiesInteractor
import appserver.companyStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import wallet.auth.api.AuthApi
import wallet2.WalletApi

/** The companies interactor's company type (the main screen's tabs and the sign-in contacts read it) follows the chosen company. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompanyTypeTest {
    private val phone = "79000000001"
    /**
     * Companies 5 and 6 differ in their last argument, "taxi" and "work", which the assertions
     * pair with TAXI and NONE; the user is added to both.
     */
    private val auth = AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addCompany(6, "Courier", 2, "work")
        addUser(phone, 5, 6)
    }
    /**
     * The server starts as soon as the test instance is created, before any API is built.
     */
    private val server = AppServer().register(auth).register(ProfileHandler()).also { it.start() }

    @After
    fun stop() = server.close()

    @Test
    fun theTypeIsTheSelectedCompanysType() = runBlocking {
        val signIn = api(AuthApi::class.java)
        val hash = signIn.sendOtp(OtpSendingReq("+7 900 000-00-01", OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 14"))).hash
        // The code sent to the phone is read back from the auth handler, and the access token from
        // the confirmation authorizes the wallet API below.
        val token = signIn.confirmOtp(OtpConfirmationReq(hash, auth.lastSms(phone))).accessToken
        val context = ApplicationProvider.getApplicationContext<Context>()
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val companies = companiesInteractor(context, storage)

        // The "Courier" company is selected first, so the later TAXI result shows that the type
        // changes with the selection and is not kept from the first call.
        companies.selectCompany(storage.getCompanies().first { it.title == "Courier" })
        assertEquals(CompanyType.NONE, companies.getCompanyType())
        companies.selectCompany(storage.getCompanies().first { it.title == "Park" })
        assertEquals(CompanyType.TAXI, companies.getCompanyType())
    }
}
