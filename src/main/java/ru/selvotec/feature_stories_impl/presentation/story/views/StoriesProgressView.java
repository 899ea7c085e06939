package ru.selvotec.feature_stories_impl.presentation.story.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** Row of story progress segments; currentIndex is the one playing, reversing asks for a step back. */
public final class StoriesProgressView extends LinearLayout {
    public final ArrayList segments = new ArrayList();
    public int currentIndex;
    public boolean reversing;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
