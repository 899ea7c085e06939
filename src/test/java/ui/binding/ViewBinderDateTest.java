/*
 * Binds DateItems into a TextView through ViewBinder and reads back the text shown. bind() uses
 * one TextView for both views of DateBinding. It sets the holder's item, then invokes the binder
 * with an empty payload list.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.items.DateItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import corebinding.DateBinding;
import java.time.LocalDate;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The list's date rows: nearby days get a word, other dates a pattern with the year only when it differs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewBinderDateTest {

    private String bind(LocalDate date) {
        Context context = ApplicationProvider.getApplicationContext();
        TextView text = new TextView(context);
        AdapterDelegateViewBindingViewHolder holder = new AdapterDelegateViewBindingViewHolder(new DateBinding(text, text), text);
        holder.set_item$kotlin_dsl_viewbinding_release(new DateItem(date));
        new ViewBinder(holder, 12).invoke(Collections.emptyList());
        return text.getText().toString();
    }

    @Test
    public void nearbyDaysGetWordsOtherDatesAPattern() {
        // The dates are relative to LocalDate.now(), so the word cases hold on whatever day the
        // test runs.
        LocalDate today = LocalDate.now();
        assertEquals("Сегодня", bind(today));
        assertEquals("Вчера", bind(today.minusDays(1)));
        assertEquals("Завтра", bind(today.plusDays(1)));
        // This date is outside the nearby days and its year differs from the current one, so the
        // year is shown.
        assertEquals("05 March 2001", bind(LocalDate.of(2001, 3, 5)));
    }
}
