package app.photopicker

import androidx.fragment.app.Fragment

/**
 * The photo source menu that the identification screens are given: [show] ties it to a screen and
 * its request key; a photo picked from the menu reaches [onPhotoSelected], one taken or chosen
 * through the launchers reaches [galleryCallback]. [PhotoPickerSheet] is the one kind;
 * SideEffectAdapter builds its menu's arguments from it.
 */
interface PhotoPickerOptions {
    fun show(fragment: Fragment, requestKey: String, onPhotoSelected: Function1<*, *>, galleryCallback: Function1<*, *>)
}
