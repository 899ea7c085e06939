package appserver

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.test.core.app.ApplicationProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.concurrent.Executor

/**
 * The device's cameras for the photo steps under Robolectric (identification, the orders' time
 * sheet): a back and a front camera in the framework's camera manager, as CameraX's Camera2
 * implementation (configured by the manifest's MetadataHolderService) looks them up, and the camera
 * permission granted. Call before the camera screen opens.
 */
object TestCameras {
    /** The HAL's formats that the stream map is built from: JPEG's blob and the private (preview) format. */
    private const val BLOB = 0x21
    private const val IMPLEMENTATION_DEFINED = 0x22

    fun install() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        if (manager.cameraIdList.isNotEmpty()) return
        // A preview's size is one no larger than the display's, so the small ones are there too.
        val sizes = listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240))
        for ((id, facing) in listOf("0" to CameraMetadata.LENS_FACING_BACK, "1" to CameraMetadata.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
                set(CameraCharacteristics.LENS_FACING, facing)
                set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
                set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
                set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
                set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == CameraMetadata.LENS_FACING_BACK)
                set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                    for (format in listOf(BLOB, ImageFormat.YUV_420_888, IMPLEMENTATION_DEFINED)) sizes.forEach { addOutputSize(format, it) }
                }.build())
            }
            shadowOf(manager).addCamera(id, characteristics)
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }
}

/**
 * The camera's shot under Robolectric, whose camera session delivers no image: the photo that the
 * device would save is a plain JPEG written to the file the screen asked for, then handed to the
 * screen's callback on its executor, as CameraX does once a shot is saved. Needs
 * `instrumentedPackages = ["androidx.camera.core.ImageCapture"]` beside the shadow in the test's Config.
 */
@Implements(ImageCapture::class)
class TestCameraShot {
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val file = checkNotNull(options.file)
        // A JPEG that the image decoder reads (in its legacy graphics Robolectric compresses a bitmap to no image data).
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file)
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file), ImageFormat.JPEG)) }
    }
}
