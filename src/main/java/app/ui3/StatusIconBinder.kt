package app.ui3

import android.graphics.drawable.Animatable
import android.widget.ImageView

/** Shows a chat message's delivery icon; an animated one (sending) runs while shown. */
object StatusIconBinder {

    @JvmStatic
    fun setIcon(view: ImageView, iconRes: Int) {
        view.setImageResource(iconRes)
        (view.drawable as? Animatable)?.start()
    }
}
