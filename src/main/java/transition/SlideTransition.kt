package transition

import android.view.Gravity
import androidx.transition.Slide

/** A screen's slide in or out over its start edge ([fromStart]) or its end edge. */
class SlideTransition(fromStart: Boolean) : Slide(if (fromStart) Gravity.START else Gravity.END)
