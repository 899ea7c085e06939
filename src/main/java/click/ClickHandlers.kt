package click

import android.view.View

/** Runs [handler] on each click of the view. */
fun View.setClickHandler(handler: () -> Unit) = setOnClickListener { handler() }
