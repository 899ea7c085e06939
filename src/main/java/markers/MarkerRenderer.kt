package markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** Adds a marker to the map: its drawable drawn into a bitmap as the icon, or the map's default marker without one. */
class MarkerRenderer(private val context: Context) {
    fun addMarker(map: GoogleMap, position: LatLng, title: String?, @DrawableRes icon: Int?) {
        val options = MarkerOptions().position(position).title(title)
        val drawable = icon?.let { ContextCompat.getDrawable(context, it) }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.draw(Canvas(bitmap))
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
        map.addMarker(options)
    }
}
