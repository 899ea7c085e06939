package specs

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import identificationitems.IdentificationPhotoData
import taxi.caspiy.R

/** The document screens' taken photo. */
object ResetFilterSpec {

    /** A tap on the photo opens it ([onClick]); its cross drops it so the slot asks again ([onRemove]). */
    fun createDelegate(onClick: (IdentificationPhotoData) -> Any?, onRemove: (IdentificationPhotoData) -> Any?) =
        adapterDelegate<IdentificationPhotoData, Any>(R.layout.item_identification_photo) {
            val photoView = findViewById<ImageView>(R.id.iv_identification_photo)
            photoView.setOnClickListener { onClick(item) }
            findViewById<ImageView>(R.id.iv_identification_photo_remove).setOnClickListener { onRemove(item) }
            bind {
                Glide.with(photoView).load(item.uri).centerCrop().into(photoView)
            }
        }
}
