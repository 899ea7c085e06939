package click

import android.view.View
import com.bumptech.glide.ViewExtensions

/** Runs [handler] on each click of the view (the app's click helper, [ViewExtensions.setOnClick]). */
fun View.setClickHandler(handler: () -> Unit) = ViewExtensions.setOnClick(this, handler)
