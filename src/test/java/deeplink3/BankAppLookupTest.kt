package deeplink3

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.tinkoff.acquiring.sdk.responses.NspkC2bResponse

/** The SBP payment link is offered to each installed bank app under that bank's own scheme. */
@RunWith(RobolectricTestRunner::class)
class BankAppLookupTest {

    /** Only banks with an app installed are listed; each gets the link's host and path, without its query. */
    @Test
    fun installedBankAppsGetTheLinkUnderTheirScheme() {
        val packageManager = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
        val app = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "ru.bank.one"; name = "ru.bank.one.Pay" } }
        shadowOf(packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("bank100000000111://qr.nspk.ru/AD10006M")), app)

        val banks = listOf(NspkC2bResponse.NspkAppInfo("bank100000000111"), NspkC2bResponse.NspkAppInfo("bank100000000004"))
        val apps = PackageManagerResolver(packageManager).resolve("https://qr.nspk.ru/AD10006M?type=02&sum=1000", banks)

        assertEquals(mapOf("ru.bank.one" to "bank100000000111://qr.nspk.ru/AD10006M"), apps.toMap())
    }
}
