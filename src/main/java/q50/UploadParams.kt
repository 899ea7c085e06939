package q50

import android.net.Uri
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams

/** What one identification upload sends (BuildSelfieUploadForm): the flow's country, the selfie and the passport pages. */
internal class UploadParams(
    val identity: IdentificationParams,
    val selfie: Uri,
    val passportPages: List<Uri>,
)
