package images

import android.widget.ImageView

object ImageViews {
    /** Shows the drawable resource [res] in [view]. */
    fun setImage(view: ImageView, res: Int) {
        view.setImageResource(res)
    }
}
