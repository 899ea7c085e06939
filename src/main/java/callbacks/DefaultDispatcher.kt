package callbacks

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** The editor.js blocks' list diff: a block is the same item when it is the same object, unchanged when equal. */
object DefaultDispatcher : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
