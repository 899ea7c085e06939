/*
 * Ranks two e_2 values by the Class in their a.j field and returns the rank difference: b_2 ranks
 * 0, MediaCodec ranks 2 and any other class ranks 1.
 */
package media.codec;

import android.media.MediaCodec;

import androidx.camera.core.b_2;
import androidx.camera.core.impl.e_2;

import java.util.Comparator;

import quirks.CodecQuirks;

public final class CodecPriorityComparator implements Comparator {

    public final CodecQuirks deviceQuirks;

    public CodecPriorityComparator(CodecQuirks codecQuirks) {
        deviceQuirks = codecQuirks;
    }

    @Override
    public final int compare(Object left, Object right) {
        int firstPriority;
        e_2 first = (e_2) left;
        e_2 second = (e_2) right;
        // Throws NullPointerException if the comparator was built with null quirks.
        deviceQuirks.getClass();
        // b_2 outputs sort first, MediaCodec outputs last, all others in between
        Class firstClass = first.a.j;
        // Starts at 1, so any class that is neither MediaCodec nor b_2 keeps the middle rank
        // without an else branch.
        int secondPriority = 1;
        if (firstClass == MediaCodec.class) {
            firstPriority = 2;
        } else if (firstClass == b_2.class) {
            firstPriority = 0;
        } else {
            firstPriority = 1;
        }
        Class secondClass = second.a.j;
        if (secondClass == MediaCodec.class) {
            secondPriority = 2;
        } else if (secondClass == b_2.class) {
            secondPriority = 0;
        }
        // Ranks run 0 to 2, so the result stays within -2..2; MediaCodec (2) against b_2 (0) gives
        // 2.
        return firstPriority - Integer.valueOf(secondPriority).intValue();
    }
}
