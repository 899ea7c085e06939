package app.picker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

import c.t_2;

public abstract class BaseMediaContract extends f.b_2 {
    public String requestId;

    @Override // f.b_2
    public final Intent a(t_2 context, Object input) {
        String str = (String) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "input");
        // Stored so that d can tag the result; a must run before d.
        this.requestId = str;
        // This cast assumes MediaPickContract is the only subclass.
        int i = ((MediaPickContract) this).pickMode;
        Intent intent;
        if (i != 0) {
            intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }
        return intent;
    }


    @Override // f.b_2
    public final Object d(int resultCode, Intent intent) {
        Intent result = null;
        // A null intent, as on cancel, is passed through with no request id attached.
        if (intent != null) {
            String str = this.requestId;
            if (str == null) {
                // A result arriving before a has set requestId fails here.
                Intrinsics.throwUninitializedPropertyAccessException("requestId");
                throw null;
            }
            result = intent.putExtra("REQUEST_ID_KEY", str);
        }
        return new ActivityResult(resultCode, result);
    }
}
