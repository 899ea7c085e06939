package app.di;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams;

/**
 * Holder with no state; built without a router. It makes the identification photo screen's model
 * (identification.photo.IdentificationPhotoParams, the class the screen asks for) from the photo
 * parameters in the screen's arguments.
 */
public final class ProviderHolder41 implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Bundle arguments = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        PhotoParams params = arguments == null ? null : arguments.getParcelable("PHOTO_PARAMS_ARG_KEY");
        if (params == null) {
            throw new IllegalStateException("Parcelable with key PHOTO_PARAMS_ARG_KEY must exist");
        }
        try {
            return modelClass.getDeclaredConstructor(PhotoParams.class).newInstance(params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }
}
