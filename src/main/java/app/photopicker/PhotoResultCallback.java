/*
 * Receives the activity result from either picker launcher and passes it to the sheet's host. The
 * request id is read from the result's data intent. It is then bound with the caller's callback
 * into a BoundCall, and the host's handleResult receives the raw result together with that call.
 * When there is no data intent, or it has no REQUEST_ID_KEY extra, nothing reaches the host.
 */
package app.photopicker;

import android.content.Intent;

import androidx.activity.result.ActivityResult;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;

import tasks.BoundCall;

public final class PhotoResultCallback implements ActivityResultCallback {
    // Which launcher this callback was registered for; both variants handle the result the same way
    public final int variant;
    /**
     * Supplies the host whose handleResult gets every accepted result.
     */
    public final PhotoPickerSheet sheet;
    /**
     * Filled from the sheet's galleryCallback argument, not from its onPhotoSelected.
     */
    public final Function1 onPhotoSelected;

    public PhotoResultCallback(PhotoPickerSheet sheet, Function1 onPhotoSelected, int variant) {
        this.variant = variant;
        this.sheet = sheet;
        this.onPhotoSelected = onPhotoSelected;
    }

    /**
     * obj must be an ActivityResult: any other type throws ClassCastException, and a null result
     * fails the checkNotNull.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int variant = this.variant;
        Function1 onPhotoSelected = this.onPhotoSelected;
        PhotoPickerSheet sheet = this.sheet;
        switch (variant) {
            case 0:
                {
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    Intrinsics.checkNotNullParameter(onPhotoSelected, "$onPhotoSelected");
                    Intrinsics.checkNotNull(activityResult);
                    Intent intent = activityResult.getData();
                    // A result with no data intent, such as one that carries no picked content,
                    // falls through to return without calling the host.
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("REQUEST_ID_KEY");
                        if (stringExtra != null) {
                            // Packs the callback together with the request id taken from the
                            // intent, so the host gets both the result and the id-bound call.
                            BoundCall call = new BoundCall(onPhotoSelected, 22, stringExtra);
                            sheet.host.handleResult(activityResult, call);
                        }
                    }
                    return;
                }
            default:
                {
                    ActivityResult activityResult = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    Intrinsics.checkNotNullParameter(onPhotoSelected, "$onPhotoSelected");
                    Intrinsics.checkNotNull(activityResult);
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("REQUEST_ID_KEY");
                        if (stringExtra != null) {
                            BoundCall call = new BoundCall(onPhotoSelected, 22, stringExtra);
                            sheet.host.handleResult(activityResult, call);
                        }
                    }
                    return;
                }
        }
    }
}
