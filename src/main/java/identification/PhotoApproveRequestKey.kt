package identification

import android.net.Uri

/** Builds the in-app deep link that opens the identification status screen for a request. */
class PhotoApproveRequestKey {

    fun create(requestId: String?): String {
        val builder = Uri.Builder().scheme("selvotec").authority("identification_status")
        if (requestId != null) {
            builder.appendQueryParameter("request_id", requestId)
        }
        return builder.build().toString()
    }
}
