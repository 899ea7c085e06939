package sheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's base of bottom sheet dialogs (the menu dialog's), a Material bottom sheet. */
abstract class BottomSheetDialogBase : BottomSheetDialogFragment()
