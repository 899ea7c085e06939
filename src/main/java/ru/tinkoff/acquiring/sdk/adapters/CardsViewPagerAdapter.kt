package ru.tinkoff.acquiring.sdk.adapters

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import savedstate.SavedPagerStateCreator

internal class CardsViewPagerAdapter {


    /**
     * Class SavedPagerState holds the saved states of the pager items.
     */
    internal class SavedPagerState(
        /**
         * Mapping between an item view id and its saved view hierarchy.
         */
        val states: SparseArray<SparseArray<Parcelable>>?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // -1 marks a null outer array, distinguishing it from an empty one that writes 0.
            if (states == null) {
                dest.writeInt(-1)
                return
            }

            // mapping between an id and a state holder size
            val size = states.size()
            dest.writeInt(size)
            for (i in 0 until size) {
                // Each entry is written as its key followed by its inner state, so a reader must
                // consume them in the same order.
                dest.writeInt(states.keyAt(i))

                // mapping between view hierarchy states and their ids
                val state = states.valueAt(i)
                if (state == null) {
                    // -1 marks a null inner array; the loop moves on to the next key without
                    // writing pairs.
                    dest.writeInt(-1)
                    continue
                }
                val N = state.size()
                dest.writeInt(N)
                for (j in 0 until N) {
                    dest.writeInt(state.keyAt(j))
                    // Inner entries are written as id then Parcelable, N times, e.g. 2 entries
                    // write int, parcelable, int, parcelable.
                    dest.writeParcelable(state.valueAt(j), flags)
                }
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
             * requires.
             */
            @JvmField
            val CREATOR = SavedPagerStateCreator()
        }
    }
}
