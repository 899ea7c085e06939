package render;

import android.net.Uri;

import java.io.File;

import identification.photo.IdentificationPhotoParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

/**
 * Runs once a photo has been processed; kind picks the screen. Kind 3 (the identification photo
 * screen, SideEffectAdapter 26): the compressed photo in file is shown for approval, the camera
 * is let go.
 */
public final class PhotoProcessedCallback extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;
    public final File file;

    public PhotoProcessedCallback(Object owner, int kind, File file) {
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                IdentificationPhotoParams viewModel = ((IdentificationPhotoFragment) this.owner).getViewModel();
                viewModel.approvePhotoUri = Uri.fromFile(this.file);
                viewModel.isActive = false;
                viewModel.updateState();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PhotoProcessedCallback kind " + this.kind + " has no branch");
        }
    }
}
