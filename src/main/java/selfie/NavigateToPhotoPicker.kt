package selfie

import identification.flow.SelfieEffectBase

/** Opens the photo source menu (camera, gallery, files) for the selfie (SideEffectAdapter's last case). */
object NavigateToPhotoPicker : SelfieEffectBase
