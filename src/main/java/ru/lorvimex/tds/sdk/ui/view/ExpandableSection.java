/*
 * Builds a vertical layout of a heading and a body text and shows or hides the body on each
 * heading click. The body's visibility is the only open-or-closed state: isExpanded reads it back,
 * and handleClick flips it. applyCustomization picks the light or dark colour for each view and
 * hands it to style, which changes only the attributes that are given.
 */
package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.lorvimex.tds.sdk.ui.customization.SdkExpandableSectionCustomization;

/**
 * A section of a challenge screen ("why", "more information"): a heading that opens and closes
 * the text below it. The text starts closed.
 */
public class ExpandableSection extends LinearLayout {
    public final TextView headingView;
    public final TextView textView;

    public ExpandableSection(Context context) {
        this(context, null);
    }

    public ExpandableSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headingView = new TextView(context);
        textView = new TextView(context);
        // GONE, not INVISIBLE, takes the body out of the layout, so a closed section is only as
        // tall as its heading.
        textView.setVisibility(GONE);
        addView(headingView);
        addView(textView);
        // ui.acquiring.clicks.ClickHandler case 0 makes the same call.
        headingView.setOnClickListener(v -> handleClick(this, v));
    }

    public void setButtonText(String text) {
        headingView.setText(text);
    }

    public void setExpandableText(String text) {
        textView.setText(text);
    }

    public boolean isExpanded() {
        return textView.getVisibility() == VISIBLE;
    }

    /** The heading's click: opens a closed section and closes an open one. */
    public static void handleClick(ExpandableSection section, View view) {
        // The state is read through isExpanded, so a body hidden as INVISIBLE anywhere else counts
        // as closed, and the next click makes it VISIBLE.
        section.textView.setVisibility(section.isExpanded() ? GONE : VISIBLE);
    }

    /** Heading and text styles; a dark value is used in the dark theme when it is set. */
    public void applyCustomization(SdkExpandableSectionCustomization customization, boolean isDarkTheme) {
        if (customization == null) {
            return;
        }
        // The dark colour wins only when both hold, e.g. dark theme with a null or empty dark
        // heading colour falls back to getHeadingTextColor.
        String headingColor = isDarkTheme && !TextUtils.isEmpty(customization.getHeadingTextColorDark())
                ? customization.getHeadingTextColorDark() : customization.getHeadingTextColor();
        // The heading is never made italic; only the body takes the customization's italic flag.
        style(headingView, headingColor, customization.getHeadingTextFontSize(), customization.getHeadingTextFontName(), false);
        String textColor = isDarkTheme && !TextUtils.isEmpty(customization.getTextColorDark())
                ? customization.getTextColorDark() : customization.getTextColor();
        style(textView, textColor, customization.getTextFontSize(), customization.getTextFontName(), customization.isItalic());
    }

    private static void style(TextView view, String color, int fontSize, String fontName, boolean italic) {
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException on any string it cannot parse.
            view.setTextColor(Color.parseColor(color));
        }
        // A zero or negative size keeps the view's current size; COMPLEX_UNIT_SP makes the size
        // follow the user's font scale.
        if (fontSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        int style = italic ? Typeface.ITALIC : Typeface.NORMAL;
        // With a font name the family and style are set together; with no name but italic, the
        // current typeface is made italic; with neither, the typeface is left alone, so a
        // non-italic customization does not undo italics set earlier.
        if (!TextUtils.isEmpty(fontName)) {
            view.setTypeface(Typeface.create(fontName, style));
        } else if (italic) {
            view.setTypeface(view.getTypeface(), style);
        }
    }
}
