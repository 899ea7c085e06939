package imaging

import app.camera.LifecycleCameraBinder
import app.orders3.WorkTimeSheetViewFunction
import identification.photo.PhotoCompressionOptions
import java.io.File

/**
 * The identification photo screen's shot, as its effect handler starts it (SideEffectAdapter 26, on
 * PhotoCaptured): the screen's bound [camera] writes the shot to the file and hands the saved shot
 * (its uri and image format) to the callback, as the time sheet's camera does (WorkTimeSheetAction
 * 2). A failed shot is dropped. The saved shot is then stored at the options by the screen's
 * saved-shot step (PhotoFileCopyCoroutine: `File.copy`).
 */
class PhotoProcessor(private val camera: LifecycleCameraBinder) {
    fun process(file: File, @Suppress("UNUSED_PARAMETER") options: PhotoCompressionOptions, onSaved: Function2<Any?, Any?, Any?>) {
        camera.takePicture(file, WorkTimeSheetViewFunction.NO_OP, onSaved)
    }
}
