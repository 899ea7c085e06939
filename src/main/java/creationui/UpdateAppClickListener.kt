package creationui

import android.content.DialogInterface
import android.net.Uri
import androidx.fragment.app.Fragment
import links.UriOpener

/** The update dialog's confirm button: opens the app's store page (SideEffectAdapter case 8, kind 0). */
class UpdateAppClickListener(private val kind: Int, private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment.requireContext()
        UriOpener.open(context, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
        dialog.dismiss()
    }
}
