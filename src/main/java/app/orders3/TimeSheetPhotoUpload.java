package app.orders3;

import android.net.Uri;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

/**
 * Runs when the camera has saved the time sheet's photo to file: the screen's preview shows it and
 * the view model keeps it for sending.
 */
public final class TimeSheetPhotoUpload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final WorkTimeSheetVerificationFragment fragment;
    public final Uri uri;
    public final int index;

    public TimeSheetPhotoUpload(File file, WorkTimeSheetVerificationFragment fragment, Uri uri, int index, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.fragment = fragment;
        this.uri = uri;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimeSheetPhotoUpload(file, fragment, uri, index, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TimeSheetPhotoUpload) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The same file is written by every shot, so the image view is reset before it is set again.
        fragment.getBinding().previewImage.setImageURI(null);
        fragment.getBinding().previewImage.setImageURI(Uri.fromFile(file));
        fragment.createViewModel().onPhotoTaken(uri);
        return Unit.INSTANCE;
    }
}
