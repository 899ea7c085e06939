/*
 * Sets up a bottom-menu photo picker with three sources (take photo, gallery, files) and wires the
 * results back to callers. show must run first: it stores the request key, registers a fragment
 * result listener under that key for the menu choice, and registers two activity result launchers
 * whose results go to PhotoResultCallback. buildArguments then reads the stored key to build the
 * menu's argument bundle. Under the usual androidx rule, show has to be called while the fragment
 * can still register for activity results.
 */
package app.photopicker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.picker.MediaPickContract;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.binding6.EffectRetryAction;

import files.FileResultHandler;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

import adapt.BundleUtils;

import kotlin.collections.builders.ListBuilder;

import androidx.activity.result.ActivityResultLauncher;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import app.resources.CoroutineLaunchers;

import taxi.caspiy.R;

public final class PhotoPickerSheet implements PhotoPickerOptions {
    /**
     * Null until show registers it with MediaPickContract(1) and a variant 0 PhotoResultCallback.
     */
    public ActivityResultLauncher fileResultLauncher;
    /**
     * Registered alongside the file launcher, using MediaPickContract(0) and a variant 1 callback.
     */
    public ActivityResultLauncher galleryResultLauncher;
    /**
     * Written by show; buildArguments throws an uninitialized-property exception while it is still
     * null.
     */
    public String requestKey;
    public final FileResultHandler host;
    public final PhotoPickerConfig config;

    public PhotoPickerSheet(FileResultHandler host, PhotoPickerConfig config) {
        this.host = host;
        this.config = config;
    }

    /**
     * Produces a bundle with four entries: requestKey, the given requestId, the title as a
     * StringResource, and "menu", an array of three items with ids TAKE_PHOTO_ID, FROM_GALLERY_ID
     * and FROM_FILES_ID in that order.
     */
    public final Bundle buildArguments(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Pair[] entries = new Pair[4];
        String requestKey = this.requestKey;
        if (requestKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestKey");
            throw null;
        }
        entries[0] = new Pair("requestKey", requestKey);
        entries[1] = new Pair("requestId", requestId);
        StringResource title = StringResourceResolver.fromNullableInt(R.string.identification_photo_picker_options_title);
        entries[2] = new Pair("title", title);
        ListBuilder bottomMenuItemList = new ListBuilder();
        bottomMenuItemList.addAll((Collection) CoroutineLaunchers.listOf(new BottomMenuSelectableItem[]{new BottomMenuSelectableItem("TAKE_PHOTO_ID",
                new StringResource.IntResource(R.string.identification_photo_picker_options_take_photo), 0),
                new BottomMenuSelectableItem("FROM_GALLERY_ID",
                new StringResource.IntResource(R.string.identification_photo_picker_options_from_gallery), 0),
                new BottomMenuSelectableItem("FROM_FILES_ID",
                new StringResource.IntResource(R.string.identification_photo_picker_options_from_files), 0)}));
        // The list is converted to a typed BottomMenuSelectableItem array, so the bundle stores an
        // array under "menu", not a List.
        Object[] menu = kotlin.collections.CollectionsKt.build(bottomMenuItemList).toArray(new BottomMenuSelectableItem[0]);
        entries[3] = new Pair("menu", menu);
        return BundleUtils.bundleOf(entries);
    }

    /**
     * onPhotoSelected goes to the fragment result listener for the menu choice, while
     * galleryCallback is handed to both activity result callbacks.
     */
    public final void show(Fragment fragment, String requestKey, Function1 onPhotoSelected, Function1 galleryCallback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.requestKey = requestKey;
        BundleUtils.setFragmentResultListener(fragment, requestKey, new EffectRetryAction(onPhotoSelected, 4, this));
        this.fileResultLauncher = (ActivityResultLauncher) fragment.registerForActivityResult(new MediaPickContract(1), new PhotoResultCallback(this, galleryCallback, 0));
        this.galleryResultLauncher = (ActivityResultLauncher) fragment.registerForActivityResult(new MediaPickContract(0), new PhotoResultCallback(this, galleryCallback, 1));
    }
}
