package files;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

/**
 * A handler of file results, as repository holders and screens are given it; the photo picker
 * hands it its activity results.
 */
public final class FileResultHandler {

    /**
     * The photo picker's result (a photo from the camera, the gallery or the files): the picked
     * photo's uri goes to onPicked; a cancelled pick, or one without data, hands nothing on.
     */
    public final void handleResult(ActivityResult result, Function1 onPicked) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
            onPicked.invoke(data.getData());
        }
    }
}
