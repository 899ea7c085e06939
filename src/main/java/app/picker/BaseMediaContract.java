/*
 * Activity-result contract that builds an image-picking intent from a request id. It returns the
 * raw result code and data as an ActivityResult, with that id added to the data. It casts itself
 * to MediaPickContract to read pickMode, so any other subclass fails in createIntent.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class BaseMediaContract extends ActivityResultContract {
    public String requestId;

    @Override
    public final Intent createIntent(Context context, Object input) {
        String str = (String) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "input");
        // Stored so that parseResult can tag the result; createIntent must run before parseResult.
        this.requestId = str;
        int i = ((MediaPickContract) this).pickMode;
        Intent intent;
        // pickMode 0 uses ACTION_PICK on the external images collection. Any non-zero value uses
        // GET_CONTENT filtered to image MIME types.
        if (i != 0) {
            intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        return intent;
    }


    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Intent result = null;
        // A null intent skips the requestId check altogether and yields an ActivityResult whose
        // data is null.
        if (intent != null) {
            String str = this.requestId;
            if (str == null) {
                // A result arriving before createIntent has set requestId fails here.
                Intrinsics.throwUninitializedPropertyAccessException("requestId");
                throw null;
            }
            // putExtra returns the same intent, so the caller's intent object gains the extra in
            // place.
            result = intent.putExtra("REQUEST_ID_KEY", str);
        }
        return new ActivityResult(resultCode, result);
    }
}
