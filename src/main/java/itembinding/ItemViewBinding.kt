package itembinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import items.TermsRowBinding
import taxi.caspiy.R

/** The app info list's agreement row (item_terms) under the name AppInfoHeaderInflater 0 inflates it by. */
object ItemViewBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup): TermsRowBinding =
        TermsRowBinding(inflater.inflate(R.layout.item_terms, parent, false) as TextView)
}
