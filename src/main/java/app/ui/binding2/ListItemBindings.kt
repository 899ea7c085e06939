package app.ui.binding2

import android.widget.TextView

/** The app info header's views (item_app_info_header) under the names ViewBinder 17 sets them by. */
val ListItemBinding.tvAppName: TextView get() = titleView
val ListItemBinding.tvVersion: TextView get() = subtitleView
