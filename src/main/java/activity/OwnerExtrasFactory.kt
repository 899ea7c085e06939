package activity

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Hilt's view-model factory builds each view model's SavedStateHandle from the creation extras that
 * activity and fragment 1.5 hand it (the owner's saved state, store and arguments); the activity and
 * fragment 1.3 of this build hand none, so [owner]'s are added here when they are missing. The
 * owner calls [enable] while it is created, as those versions do themselves.
 */
class OwnerExtrasFactory<O>(
    private val owner: O,
    private val arguments: () -> Bundle?,
    private val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory where O : SavedStateRegistryOwner, O : ViewModelStoreOwner {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val all = MutableCreationExtras(extras)
        if (all[SAVED_STATE_REGISTRY_OWNER_KEY] == null) {
            all[SAVED_STATE_REGISTRY_OWNER_KEY] = owner
            all[VIEW_MODEL_STORE_OWNER_KEY] = owner
            arguments()?.let { all[DEFAULT_ARGS_KEY] = it }
        }
        return delegate.create(modelClass, all)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

    companion object {
        fun <O> enable(owner: O) where O : SavedStateRegistryOwner, O : ViewModelStoreOwner =
            owner.enableSavedStateHandles()
    }
}
