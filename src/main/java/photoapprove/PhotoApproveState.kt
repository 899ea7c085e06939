package photoapprove

import android.net.Uri

/** The photo approve screen's state: the photo it shows (SideEffectAdapter case 27). */
class PhotoApproveState(@JvmField val photoUri: Uri)
