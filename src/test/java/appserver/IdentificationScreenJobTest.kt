package appserver

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * On the started app, signed in through its screens: the identification flow from its intro
 * through the citizenship, the passport page from the camera and the selfie from the gallery, sent,
 * and the passport data approved on the status step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestCameraShot::class, FileImageDecoderStandIn::class], instrumentedPackages = ["androidx.camera.core.ImageCapture"])
class IdentificationScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private val user = WorkUser(PHONE)
        private val auth = user.auth
        private val profile = ProfileHandler()
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home).register(profile)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private fun View.buttonShowing(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    @Test
    fun citizenshipPassportPhotoFromTheCameraAndSelfieFromTheGallery() {
        TestCameras.install()
        val controller = startOnSignIn()
        val activity = controller.get().apply { enterNewPin(auth, PHONE, "2580") }
        val nav = activity.getNavController()!!
        idleUntil { (activity.screen() as? MainFragment)?.view != null }
        // The work home's identification link (identification_intro, the home's ClearTarget) opens the flow.
        activity.runOnUiThread { nav.navigate(R.id.user_identification_flow) }
        fun at(screen: String) = activity.screen()?.let { it.javaClass.simpleName == screen && it.view != null } == true
        idleUntil { at("IdentificationIntroFragment") }
        activity.screen()!!.requireView().findViewById<View>(R.id.layout_identification_intro_start).findViewById<Button>(R.id.btn_identification_button_with_backing).performClick()
        fun countries() = activity.screen()?.view?.findViewById<RecyclerView>(R.id.rv_identification_citizenship)
        idleUntil { texts(countries()).contains("Россия") }
        // A tapped country row is marked (its diff no longer throws in the background).
        countries()!!.rowShowing("Россия").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.screen()!!.requireView().findViewById<View>(R.id.layout_identification_button_citizenship_continue).findViewById<Button>(R.id.btn_identification_button_with_backing).performClick()
        idleUntil { at("IdentificationPassportFragment") }
        fun slots() = activity.screen()?.view?.findViewById<RecyclerView>(R.id.rv_identification_passport)
        idleUntil { (slots()?.childCount ?: 0) > 0 }
        // Continue without a photo: the step stays and says a photo is missing (the text is the selfie
        // step's too: it names no step).
        val missing = "Добавьте фото, чтобы продолжить"
        activity.screen()!!.requireView().findViewById<View>(R.id.layout_identification_button_passport_continue).findViewById<Button>(R.id.btn_identification_button_with_backing).performClick()
        idleUntil { shownTexts(activity.screen()?.view).contains(missing) }
        assertTrue(shownTexts(activity.screen()?.view).contains(missing))
        assertEquals(R.id.identificationPassportFragment, nav.currentDestination?.id)
        // The slot's photo from the camera: the shot is shown for approval, and the approved shot fills the slot.
        slots()!!.getChildAt(0).performClick()
        fun menu() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<ru.selvotec.core.presentation.dialog.menu.BottomMenuDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_bottom_menu)
        idleUntil { (menu()?.childCount ?: 0) == 3 }
        menu()!!.rowShowing(activity.getString(R.string.identification_photo_picker_options_take_photo)).performClick()
        fun camera() = (activity.screen() as? IdentificationPhotoFragment)?.lazyDelegate?.takeIf { it.isInitialized() }?.value?.lifecycleCamera
        idleUntil { camera() != null }
        // A login on this device approved over the camera (its link opens the device trust screen): back on
        // the camera, whose view is new, the preview shows on it.
        openDeviceTrust(controller, auth.lastDevice(PHONE))
        activity.findViewById<android.view.ViewGroup>(R.id.btn_device_trusting_approve).findViewById<Button>(R.id.loaderButton).performClick()
        idleUntil { at("IdentificationPhotoFragment") && camera() != null }
        val photo = activity.screen() as IdentificationPhotoFragment
        assertSame(photo.binding.previewView, photo.lazyDelegate.value.previewView)
        activity.screen()!!.requireView().findViewById<View>(R.id.btn_identification_photo_take).performClick()
        fun approve() = activity.screen()?.view?.findViewById<View>(R.id.btn_identification_photo_approve)?.takeIf { it.isShown }
        idleUntil { approve() != null }
        assertTrue(activity.screen()!!.requireView().findViewById<View>(R.id.iv_identification_photo_preview).isShown)
        approve()!!.performClick()
        val add = activity.getString(R.string.identification_add_photo)
        idleUntil { at("IdentificationPassportFragment") && (slots()?.childCount ?: 0) > 0 && !shownTexts(activity.screen()?.view).contains(add) }
        // The slot's photo opens on its own screen; closed, the page stays in its slot.
        slots()!!.getChildAt(0).findViewById<View>(R.id.iv_identification_photo).performClick()
        idleUntil { at("IdentificationPhotoApproveFragment") }
        activity.screen()!!.requireView().findViewById<View>(R.id.btn_identification_photo_approve_close).performClick()
        idleUntil { at("IdentificationPassportFragment") && (slots()?.childCount ?: 0) > 0 && !shownTexts(activity.screen()?.view).contains(add) }
        assertEquals(false, shownTexts(activity.screen()?.view).contains(missing))
        activity.screen()!!.requireView().findViewById<View>(R.id.layout_identification_button_passport_continue).findViewById<Button>(R.id.btn_identification_button_with_backing).performClick()
        idleUntil { at("IdentificationSelfieFragment") }
        fun selfies() = activity.screen()?.view?.findViewById<RecyclerView>(R.id.rv_identification_selfie)
        idleUntil { (selfies()?.childCount ?: 0) > 0 }
        selfies()!!.getChildAt(0).performClick()
        idleUntil { (menu()?.childCount ?: 0) == 3 }
        menu()!!.rowShowing(activity.getString(R.string.identification_photo_picker_options_from_gallery)).performClick()
        idleUntil { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picked2 = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        val face = android.net.Uri.fromFile(java.io.File(activity.cacheDir, "selfie.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 4, 5, 6)) })
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picked2.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(face))
        idleUntil { !shownTexts(activity.screen()?.view).contains(add) }
        assertEquals(false, shownTexts(activity.screen()?.view).contains(add))
        // Send uploads the selfie with the passport page; the request filed, the status step shows.
        activity.screen()!!.requireView().findViewById<View>(R.id.btn_identification_selfie_send).findViewById<Button>(R.id.loaderButton).performClick()
        idleUntil { at("IdentificationStatusFragment") }
        assertEquals(1, profile.requests.size)
        // The status step loads the request: the data read from the passport, for the user to approve.
        idleUntil { at("PassportDetailsFragment") && shownTexts(activity.screen()?.view).contains("4510 123456") }
        assertTrue(shownTexts(activity.screen()?.view).containsAll(listOf("Петров Иван Сергеевич", "4510 123456")))
        activity.screen()!!.requireView().buttonShowing("Данные верны")!!.performClick()
        // Approved: the status step says the verification is completed.
        val completed = activity.getString(R.string.identification_status_verification_completed)
        idleUntil { at("IdentificationStatusFragment") && shownTexts(activity.screen()?.view).contains(completed) }
        assertTrue(shownTexts(activity.screen()?.view).contains(completed))
        assertEquals("verified", profile.requests.values.single()["status"])
    }
}
