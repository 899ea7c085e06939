package modules

/** The "More" page module type under the name these response classes use (ww.ModuleItem). */
typealias ModuleResp = ww.ModuleItem
