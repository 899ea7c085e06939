package app.di;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import collect.ApprovalViewModel;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

/**
 * Holder with no state; built without a router. It makes the photo approve screen's model from
 * the photo in the screen's arguments.
 */
public final class ProviderHolder42 implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Bundle arguments = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        IdentificationPhoto photo = arguments == null ? null : arguments.getParcelable("PHOTO_TO_APPROVE_ARG_KEY");
        if (photo == null) {
            throw new IllegalStateException("Parcelable with key PHOTO_TO_APPROVE_ARG_KEY must exist");
        }
        return (T) new ApprovalViewModel(photo);
    }
}
