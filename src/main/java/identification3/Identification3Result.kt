package identification3

import android.content.ContentResolver
import com.bumptech.glide.c_2
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/** What the identification requests' use cases return: the request's state. */
typealias Identification3Result = IdentificationState

/** The device id the app server keeps the requests under (the Android id). */
internal fun ContentResolver.deviceId(): String = c_2.p(this)
