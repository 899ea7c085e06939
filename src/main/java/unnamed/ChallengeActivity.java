/*
 * Abstract base screen for a challenge: it finds the transaction's callback, applies the UI
 * customization passed in the intent to the toolbar, text and buttons, and shows a progress
 * overlay over a blurred copy of the content. onCreate reads the transaction ID from the intent,
 * looks the callback up in ChallengeCallbackRegistry and registers a TransactionClosedReceiver,
 * which onDestroy unregisters. Back and the toolbar cancel item both go through cancelChallenge,
 * which reports the cancel to the callback and closes the screen, while onDone closes it without a
 * callback. The progress flag is saved in the instance state and restored in onCreate, so onResume
 * can bring the overlay back after recreation. Subclasses supply applyDarkTheme.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.emvco3ds.sdk.spec.Logger$Level;
import com.emvco3ds.sdk.spec.UiCustomization;
import jp.wasabeef.blurry.Blurry;

import java.util.ArrayList;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeDataCallback;
import ru.lorvimex.tds.sdk.transaction.TransactionClosedReceiver;
import ru.lorvimex.tds.sdk.ui.customization.SdkButtonCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkToolbarCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.SdkButton;

public abstract class ChallengeActivity extends AppCompatActivity implements Listener {

    /**
     * Looked up once in onCreate; cancelChallenge calls it without a null check, so it has to be
     * set before any cancel.
     */
    public ChallengeDataCallback challengeCallback;

    /**
     * Null until onCreateOptionsMenu runs; setupCancelButton returns early while it is null.
     */
    public Menu menu;

    /**
     * Set by showProgress, written to the saved state under "showProgressView" and read back from
     * it in onCreate.
     */
    public boolean progressViewVisible;

    public TransactionClosedReceiver transactionClosedReceiver;

    public ProgressViewManager progressView;

    public SdkUiCustomization uiCustomization;

    /**
     * Converts density-independent pixels to pixels with the display density, then truncates: 48
     * dp at density 2.0 gives 96 px, and a result of 10.7 px becomes 10.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressView = new ProgressViewManager();

        if (savedInstanceState != null) {
            // Restores the flag written by onSaveInstanceState, so a recreated screen stays in
            // progress mode and onResume redraws the overlay.
            progressViewVisible = savedInstanceState.getBoolean("showProgressView");
        }

        Intent intent = getIntent();
        String transID = intent.getStringExtra("sdkTransactionId");

        if (transID == null || transID.trim().isEmpty()) {
            Logger$Level level = Logger$Level.INFO;
            finish();
        }
        Logger$Level level = Logger$Level.INFO;

        // Получаем коллбек
        ChallengeDataCallback callback;
        // Locks the class object, the same monitor the static synchronized registerCallback holds,
        // so this read cannot interleave with a put into the HashMap.
        synchronized (ChallengeCallbackRegistry.class) {
            callback = ChallengeCallbackRegistry.CALLBACKS.get(transID);
        }
        challengeCallback = callback;
        if (challengeCallback == null) {
            finish();
        }

        // Регистрация BR
        transactionClosedReceiver = new TransactionClosedReceiver(transID, this);
        IntentFilter filter = new IntentFilter("ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(transactionClosedReceiver, filter);

        // Получение настроек контрола
        uiCustomization = (SdkUiCustomization) intent.getSerializableExtra("uiCustomization");

        // Keeps the soft keyboard hidden when the window first gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The overlay dialog is dismissed before the window goes away, and the receiver registered
        // in onCreate is then removed so later broadcasts don't reach a destroyed activity.
        if (progressView.dialog != null) {
            progressView.dialog.dismiss();
        }

        //Снятие регистрации
        LocalBroadcastManager.getInstance(this).unregisterReceiver(transactionClosedReceiver);
    }

    //Захват фона
    public final Bitmap captureBackground(Activity activity) {
        try {
            // Blur radius 20 on a copy downsampled by a factor of 2, captured from the scrollView.
            int radius = 20;
            int scaleFactor = 2;
            View tagView = new View(activity);
            tagView.setTag("r");
            View rootView = findViewById(R.id.scrollView);
            Bitmap backgroundBitmap = Blurry.with(activity).radius(radius).sampling(scaleFactor).capture(rootView).get();
            return backgroundBitmap;
        } catch (Exception e) {
            Logger$Level level = Logger$Level.INFO;
            // Any failure yields null, which showProgress and onResume pass on as the overlay
            // background.
            return null;
        }
    }

    /**
     * Применить стиль к тексту
     *
     * @param text текст
     * @param textCustomization кастомизация текста
     */
    public CharSequence styleText(CharSequence text, SdkTextCustomization textCustomization) {
        CharSequence result = null;
        // Returns null when the text or the customization is missing or empty, so callers get null
        // rather than the unstyled text.
        if (text != null && textCustomization != null && !textCustomization.isTextCustomizationEmpty()) {
            ColorStateList textColor = null;
            // The dark color wins only in dark mode and only when set; otherwise the light color
            // is used, and with neither the span leaves the color unspecified.
            if (isDarkTheme() && textCustomization.getTextColorDark() != null) {
                textColor = ColorStateList.valueOf(Color.parseColor(textCustomization.getTextColorDark()));
            } else if (textCustomization.getTextColor() != null) {
                textColor = ColorStateList.valueOf(Color.parseColor(textCustomization.getTextColor()));
            }
            String typeface = null;
            if (textCustomization.getTextFontName() != null) {
                typeface = textCustomization.getTextFontName();
                result = typeface;
            }
            // A size of 1 or less leaves the span size unspecified. A larger size is in sp and becomes px:
            // 16 sp at scaledDensity 2.0 gives 32 px.
            int fontSize = 0;
            if (textCustomization.getTextFontSize() > 1) {
                //px
                fontSize = (int) (textCustomization.getTextFontSize() * getResources().getDisplayMetrics().scaledDensity);
            }
            SpannableString spannableString = new SpannableString(text);
            result = spannableString;

            // One span covers the whole text and is inclusive at both ends, so text inserted at
            // either edge takes the same appearance.
            spannableString.setSpan(
                    new TextAppearanceSpan(typeface, textCustomization.getTextStyle(), fontSize, textColor, null),
                    0,
                    text.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            );
        }

        return result;
    }

    //Отмена выполнения ACS challenge при закрытии транзакции
    @Override
    public void onDone() {
        Logger$Level level = Logger$Level.INFO;
        finish();
    }

    @SuppressLint("WrongConstant")
    public void applyTextStyle(TextView textView, SdkTextCustomization textCustomization) {
        if (textView != null && textCustomization != null && !textCustomization.isTextCustomizationEmpty()) {
            if (isDarkTheme() && textCustomization.getTextColorDark() != null) {
                textView.setTextColor(Color.parseColor(textCustomization.getTextColorDark()));
            } else if (textCustomization.getTextColor() != null) {
                textView.setTextColor(Color.parseColor(textCustomization.getTextColor()));
            }
            // Unlike styleText, any size above 0 is used, and it is passed as sp so the view does
            // the scaling itself.
            if (textCustomization.getTextFontSize() > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textCustomization.getTextFontSize());
            }
            if (textCustomization.getTextFontName() != null) {
                textView.setTypeface(Typeface.create(textCustomization.getTextFontName(), textCustomization.getTextStyle()));
            }
            // Width and margins are copied as given, without the dp conversion applied to button
            // height and corner radius; zero margins and a non-positive width keep what the layout
            // already set.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            if (params != null && textCustomization.getWidth() > 0) params.width = textCustomization.getWidth();
            if (params != null && textCustomization.getLeftMargin() != 0) params.leftMargin = textCustomization.getLeftMargin();
            if (params != null && textCustomization.getRightMargin() != 0) params.rightMargin = textCustomization.getRightMargin();
            if (params != null && textCustomization.getTopMargin() != 0) params.topMargin = textCustomization.getTopMargin();
            if (params != null && textCustomization.getBottomMargin() != 0)  params.bottomMargin = textCustomization.getBottomMargin();

            // Requests a new layout pass so the changed params take effect.
            textView.requestLayout();
        }
    }

    public void applyButtonStyle(SdkButton button, SdkButtonCustomization buttonCustomization) {
        if (buttonCustomization != null && !buttonCustomization.isEmpty()) {
            int defaultColor;
            // The theme's colorPrimary is the fallback fill and the base for the shaded copies; if
            // resolving it throws, a fixed fallback color is used.
            try {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = getTheme();
                theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
                defaultColor = typedValue.data;
            } catch (Exception e) {
                Logger$Level level = Logger$Level.INFO;
                defaultColor = Color.parseColor("#8F8F8F");
            }
            boolean isDarkTheme = isDarkTheme();
            // Фон кнопки: ресурс, картинка или цвет, плюс затенённая копия
            if (isDarkTheme && (buttonCustomization.getBackgroundDrawableDark() != null
                    || buttonCustomization.getBackgroundDrawableDarkRes() > 0)) {
                if (buttonCustomization.getBackgroundDrawableDarkRes() <= 0) {
                    button.bitmapDrawable = new BitmapDrawable(button.getResources(),
                            buttonCustomization.getBackgroundDrawableDark().getBitmap());
                    button.setBackground(button.bitmapDrawable);
                    // A second drawable of the same bitmap is tinted with shadeColor(defaultColor,
                    // 5) in MULTIPLY mode and stored as shadedBitmapDrawable, leaving the visible
                    // background untinted.
                    BitmapDrawable shaded = new BitmapDrawable(button.getResources(),
                            buttonCustomization.getBackgroundDrawableDark().getBitmap());
                    button.shadedBitmapDrawable = shaded;
                    shaded.mutate().setColorFilter(button.shadeColor(defaultColor, 5), PorterDuff.Mode.MULTIPLY);
                } else {
                    button.setBackgroundResource(buttonCustomization.getBackgroundDrawableDarkRes());
                }
            } else if (buttonCustomization.getBackgroundDrawableRes() <= 0) {
                if (buttonCustomization.getBackgroundDrawable() != null) {
                    button.bitmapDrawable = new BitmapDrawable(button.getResources(),
                            buttonCustomization.getBackgroundDrawable().getBitmap());
                    button.setBackground(button.bitmapDrawable);
                    BitmapDrawable shaded = new BitmapDrawable(button.getResources(),
                            buttonCustomization.getBackgroundDrawable().getBitmap());
                    button.shadedBitmapDrawable = shaded;
                    shaded.mutate().setColorFilter(button.shadeColor(defaultColor, 5), PorterDuff.Mode.MULTIPLY);
                } else {
                    if (isDarkTheme && buttonCustomization.getBackgroundColorDark() != null) {
                        int darkColor = Color.parseColor(buttonCustomization.getBackgroundColorDark());
                        // Height is in dp and applied only when nonzero: 40 at density 3.0 becomes
                        // 120 px.
                        if (buttonCustomization.getHeight() != 0) {
                            button.getLayoutParams().height = button.dpToPx(buttonCustomization.getHeight());
                        }
                        // This branch leaves defaultColor untouched, so in dark mode a set dark
                        // color replaces both the theme color and the light background color.
                        button.colorDrawable = new PaintDrawable(darkColor);
                        button.shadedColorDrawable = new PaintDrawable(button.shadeColor(darkColor, 5));
                        // The corner radius is applied only when positive, and both the plain and
                        // shaded drawables get the same radius.
                        if (buttonCustomization.getCornerRadius() > 0) {
                            button.colorDrawable.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                            button.shadedColorDrawable.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                        }
                    } else {
                        // Without a configured color, the fill stays the theme's colorPrimary or
                        // the fallback resolved above.
                        if (buttonCustomization.getBackgroundColor() != null) {
                            defaultColor = Color.parseColor(buttonCustomization.getBackgroundColor());
                        }
                        if (buttonCustomization.getHeight() != 0) {
                            button.getLayoutParams().height = button.dpToPx(buttonCustomization.getHeight());
                        }
                        button.colorDrawable = new PaintDrawable(defaultColor);
                        button.shadedColorDrawable = new PaintDrawable(button.shadeColor(defaultColor, 5));
                        if (buttonCustomization.getCornerRadius() > 0) {
                            button.colorDrawable.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                            button.shadedColorDrawable.setCornerRadius(button.dpToPx(buttonCustomization.getCornerRadius()));
                        }
                    }
                    // Only colorDrawable becomes the background here; shadedColorDrawable is just
                    // stored on the button.
                    button.setBackground(button.colorDrawable);
                }
            } else {
                button.setBackgroundResource(buttonCustomization.getBackgroundDrawableRes());
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            if (params != null && buttonCustomization.getWidth() > 0) params.width = buttonCustomization.getWidth();
            if (params != null && buttonCustomization.getLeftMargin() != 0) params.leftMargin = buttonCustomization.getLeftMargin();
            if (params != null && buttonCustomization.getRightMargin() != 0) params.rightMargin = buttonCustomization.getRightMargin();
            if (params != null && buttonCustomization.getTopMargin() != 0) params.topMargin = buttonCustomization.getTopMargin();
            if (params != null && buttonCustomization.getBottomMargin() != 0) params.bottomMargin = buttonCustomization.getBottomMargin();
            button.requestLayout();
        }
    }

    public abstract void applyDarkTheme(boolean isDarkTheme);

    //Настройка кнопки отмены в меню
    public final void setupCancelButton() {
        // The menu exists only after onCreateOptionsMenu, which calls this method once it has
        // stored the menu.
        if (menu == null) {
            return;
        }

        MenuItem cancelItem = menu.findItem(R.id.cancelTitleButton);

        if (cancelItem != null) {
            // The action view is cast to SdkButton; clicking it cancels exactly like selecting the
            // menu item or pressing back.
            SdkButton cancelButton = (SdkButton) cancelItem.getActionView();
            cancelButton.setOnClickListener(v -> cancelChallenge());

            if (uiCustomization != null && uiCustomization.getToolbarCustomization() != null) {
                SdkToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
                if (toolbarCustomization.getButtonText() != null) {
                    // Turning off all-caps lets the custom text show in its own case.
                    cancelButton.setAllCaps(false);
                    cancelButton.setText(toolbarCustomization.getButtonText());
                }

                // Clearing the state list animator means state changes run no property animation
                // on the button.
                cancelButton.setStateListAnimator(null);
                // The background is styled first, then the text, both from the CANCEL button
                // customization.
                applyButtonStyle(cancelButton, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.CANCEL));
                applyTextStyle(cancelButton, (SdkTextCustomization) uiCustomization.getButtonCustomization(UiCustomization.ButtonType.CANCEL));
            }
        }
    }

    // Метод для установки Toolbar'а
    public void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && uiCustomization != null && uiCustomization.getToolbarCustomization() != null) {
            SdkToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
            // The header text is set first, so the styling step below applies to it; without
            // header text the existing title is styled.
            if (toolbarCustomization.getHeaderText() != null) {
                actionBar.setTitle(toolbarCustomization.getHeaderText());
            }

            if (isDarkTheme() && toolbarCustomization.getBackgroundColorDark() != null) {
                actionBar.setBackgroundDrawable(new PaintDrawable(Color.parseColor(toolbarCustomization.getBackgroundColorDark())));
            } else if (toolbarCustomization.getBackgroundColor() != null) {
                actionBar.setBackgroundDrawable(new PaintDrawable(Color.parseColor(toolbarCustomization.getBackgroundColor())));
            }

            // styleText returns null only for an empty customization or null text, and this check
            // rules out the first case.
            if (!toolbarCustomization.isTextCustomizationEmpty()) {
                actionBar.setTitle(styleText(actionBar.getTitle(), toolbarCustomization));
            }
        }
    }

    //Вызов коллбека на отмену выполнения ACS challenge
    public final void cancelChallenge() {
        // The callback hears of the cancel before the screen closes; this requires the callback
        // found in onCreate.
        challengeCallback.onCancel();
        finish();
    }

    // Метод для отображения индикатора загрузки
    @SuppressLint("SourceLockedOrientationActivity")
    public void showProgress() {
        progressViewVisible = true;

        // Pins the screen to its current orientation family with sensor variants, so the device
        // can still turn 180 degrees but cannot switch between portrait and landscape while
        // progress is shown.
        int orientation = getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // The blurred capture may be null, and so may the color when none is customized.
        progressView.showProgress(this, captureBackground(this), getProgressColor());
    }

    //Получение цвета progress View
    public final String getProgressColor() {
        // The dark color comes first in dark mode; empty strings count as unset through
        // TextUtils.isEmpty, and null is returned when nothing is configured.
        String progressColor = null;
        if (uiCustomization != null) {
            if (uiCustomization.getProgressBarCustomization() != null) {
                if (isDarkTheme() && !TextUtils.isEmpty(uiCustomization.getProgressBarCustomization().getColorDark())) {
                    progressColor = uiCustomization.getProgressBarCustomization().getColorDark();
                } else if (!TextUtils.isEmpty(uiCustomization.getProgressBarCustomization().getColor())) {
                    progressColor = uiCustomization.getProgressBarCustomization().getColor();
                }
            }
        }
        return progressColor;
    }

    //Проверка темной темы системы
    public boolean isDarkTheme() {
        // Masks out the night bits of uiMode; UI_MODE_NIGHT_UNDEFINED counts as light.
        int darkModeFlag = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return darkModeFlag == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void onBackPressed() {
        // Back never pops the screen normally; it always cancels through the callback.
        cancelChallenge();
    }

    //Изменение configuration.uiMode
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The platform calls this only for changes the activity declares it handles, and otherwise
        // recreates it; UI_MODE_NIGHT_UNDEFINED matches no case and leaves the theme unchanged.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Ночной режим не активен
                applyDarkTheme(false);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Ночной режим активен
                applyDarkTheme(true);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.challenge_menu, menu);
        // The menu has to be stored before setupCancelButton, which returns immediately while
        // this.menu is null.
        this.menu = menu;

        setupCancelButton();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selecting the cancel item cancels as well, and returning true marks the event as
        // consumed.
        if (item.getItemId() == R.id.cancelTitleButton) {
            cancelChallenge();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-shows the overlay after recreation or on returning to the screen, using a fresh
        // blurred capture.
        if (progressViewVisible) {
            progressView.showProgress(this, captureBackground(this), getProgressColor());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here and read back in onCreate.
        outState.putBoolean("showProgressView", progressViewVisible);
    }
}
