package sections

import app.ui.diff.DiffItem

/*
 * Kinds of the taxi home's rows by the space the list keeps around them (HomeFragmentObserver 0):
 * a spaced row and a section's row get 16 dp at the sides and 8 dp between; a section's first row,
 * right under its header, gets 16 dp on three sides.
 */

/** A row kept apart from its neighbours like the balance. */
interface SpacedItem : DiffItem

/** The header over a section's rows. */
interface SectionHeaderItem : DiffItem

/** A row of a section. */
interface SectionItem : DiffItem
