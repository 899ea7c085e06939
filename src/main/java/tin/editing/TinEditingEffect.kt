package tin.editing

/** The TIN editing screen's side effects (TinEditingNoneState: saved, the profile refreshes and the screen closes). */
interface TinEditingEffect
