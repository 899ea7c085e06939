/*
 * Shows a text-entry challenge screen and sends what the user typed back through
 * challengeCallback. onCreate puts a ChallengeTextFragment into the fragment container, passing it
 * the "challengeInfoLabel" extra, and wires the submit button. onStart and applyDarkTheme restyle
 * the entry box and the info label from uiCustomization. When infoTextIsError is set, the box is
 * refilled with Transaction.lastChallengeDataEntry in the error color. applyTextBoxStyle, reached
 * through a static entry point, clears that unchanged text and restores the normal color.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.focus.TextBoxFocusListener;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;
import ru.lorvimex.tds.sdk.transaction.Transaction;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextBoxCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.SdkEditText;


import unnamed.ChallengeActivity2;
import unnamed.ChallengeTextFragment;

/**
 * Text challenge activity
 */
public class TextChallengeActivity extends ChallengeActivity2 {

    @Override
    public void applyDarkTheme(boolean z) {
        // Runs the whole styling sequence again, so every themed element picks up the light or
        // dark values chosen through isDarkTheme().
        setupToolbar();
        setupCancelButton();
        populateViews();
        styleTextBox();
        styleChallengeInfoLabel();
    }

    /**
     * Does nothing unless both the view and the label customization exist. A width of zero or
     * less, and margins equal to zero, leave the layout's own values in place, so negative margins
     * are still applied. The cast requires the view's layout params to be MarginLayoutParams.
     */
    public final void styleChallengeInfoLabel() {
        TextView textView = findViewById(R.id.tvChallengeInfoLabel);
        if (textView != null && this.uiCustomization != null
                && this.uiCustomization.getChallengeInfoLabelCustomization() != null) {
            SdkTextCustomization labelCustomization = this.uiCustomization.getChallengeInfoLabelCustomization();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            if (layoutParams != null) {
                if (labelCustomization.getWidth() > 0) {
                    layoutParams.width = labelCustomization.getWidth();
                }
                if (labelCustomization.getLeftMargin() != 0) {
                    layoutParams.leftMargin = labelCustomization.getLeftMargin();
                }
                if (labelCustomization.getRightMargin() != 0) {
                    layoutParams.rightMargin = labelCustomization.getRightMargin();
                }
                if (labelCustomization.getTopMargin() != 0) {
                    layoutParams.topMargin = labelCustomization.getTopMargin();
                }
                if (labelCustomization.getBottomMargin() != 0) {
                    layoutParams.bottomMargin = labelCustomization.getBottomMargin();
                }
            }
            // Text is reset from the raw intent extra on every call, before the label
            // customization is applied.
            textView.setText(getIntent().getStringExtra("challengeInfoLabel"));
            applyTextStyle(textView, labelCustomization);
        }
    }

    /**
     * Each color follows one rule: use the dark value when isDarkTheme() is true and that value is
     * non-empty, otherwise use the light value if it is non-empty. If neither is set, the view
     * keeps its current look. The refill after an error and the focus listener run even when there
     * is no text box customization.
     */
    public final void styleTextBox() {
        final SdkEditText sdkEditText = findViewById(R.id.etChallengeData);
        if (sdkEditText != null) {
            if (!(this.uiCustomization == null || this.uiCustomization.getTextBoxCustomization() == null)) {
                SdkTextBoxCustomization textBoxCustomization = this.uiCustomization.getTextBoxCustomization();
                // getBorderColor never returns null, but getBorderColorDark can, so
                // TextUtils.isEmpty treats null and empty the same way for both.
                if (!isDarkTheme() || textBoxCustomization.getBorderColorDark() == null || TextUtils.isEmpty(textBoxCustomization.getBorderColorDark())) {
                    String borderColor = textBoxCustomization.getBorderColor();
                    if (!(borderColor == null || TextUtils.isEmpty(borderColor))) {
                        sdkEditText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(textBoxCustomization.getBorderColor())));
                    }
                } else {
                    sdkEditText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(textBoxCustomization.getBorderColorDark())));
                }
                if (!isDarkTheme() || textBoxCustomization.getCursorColorDark() == null || TextUtils.isEmpty(textBoxCustomization.getCursorColorDark())) {
                    String cursorColor = textBoxCustomization.getCursorColor();
                    // The cursor color is only set on API level 29 and above, in both the light
                    // and the dark branch.
                    if (!(cursorColor == null || TextUtils.isEmpty(cursorColor)) && Build.VERSION.SDK_INT >= 29) {
                        sdkEditText.setCursorColor(Color.parseColor(textBoxCustomization.getCursorColor()));
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    sdkEditText.setCursorColor(Color.parseColor(textBoxCustomization.getCursorColorDark()));
                }
                // This drops the underline drawable. A background color set below can still
                // install a new background afterward.
                if (textBoxCustomization.getDisableLine()) {
                    sdkEditText.setBackgroundDrawable(null);
                    sdkEditText.setBackground(null);
                }
                if (!isDarkTheme() || textBoxCustomization.getBackgroundColorDark() == null || TextUtils.isEmpty(textBoxCustomization.getBackgroundColorDark())) {
                    String backgroundColor = textBoxCustomization.getBackgroundColor();
                    if (!(backgroundColor == null || TextUtils.isEmpty(backgroundColor))) {
                        // The border tint set above is cleared first, so it does not recolor the
                        // new fill.
                        sdkEditText.setBackgroundTintList(null);
                        if (textBoxCustomization.getCornerRadius() <= 0) {
                            sdkEditText.setBackgroundColor(Color.parseColor(textBoxCustomization.getBackgroundColor()));
                        } else {
                            // A gradient with two identical colors gives a solid fill that can
                            // carry rounded corners. The radius is used as raw pixels, with no
                            // density scaling.
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(textBoxCustomization.getBackgroundColor()), Color.parseColor(textBoxCustomization.getBackgroundColor())});
                            gradientDrawable.setCornerRadius((float) textBoxCustomization.getCornerRadius());
                            sdkEditText.setBackground(gradientDrawable);
                        }
                    }
                } else {
                    sdkEditText.setBackgroundTintList(null);
                    if (textBoxCustomization.getCornerRadius() <= 0) {
                        sdkEditText.setBackgroundColor(Color.parseColor(textBoxCustomization.getBackgroundColorDark()));
                    } else {
                        GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(textBoxCustomization.getBackgroundColorDark()), Color.parseColor(textBoxCustomization.getBackgroundColorDark())});
                        gradientDrawable2.setCornerRadius((float) textBoxCustomization.getCornerRadius());
                        sdkEditText.setBackground(gradientDrawable2);
                    }
                }
                if (textBoxCustomization.getHeight() != 0) {
                    // Height is treated as dp and rounded to pixels. For example, 45 at density
                    // 1.5 gives 67.5 + 0.5 = 68.0, which becomes 68 px.
                    sdkEditText.setHeight((int) ((((float) textBoxCustomization.getHeight()) * getResources().getDisplayMetrics().density) + 0.5f));
                }
                // Width and margins, unlike height, are passed through as raw pixels.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sdkEditText.getLayoutParams();
                if (layoutParams != null && textBoxCustomization.getWidth() > 0) {
                    layoutParams.width = textBoxCustomization.getWidth();
                }
                if (layoutParams != null && textBoxCustomization.getLeftMargin() != 0) {
                    layoutParams.leftMargin = textBoxCustomization.getLeftMargin();
                }
                if (layoutParams != null && textBoxCustomization.getRightMargin() != 0) {
                    layoutParams.rightMargin = textBoxCustomization.getRightMargin();
                }
                if (layoutParams != null && textBoxCustomization.getTopMargin() != 0) {
                    layoutParams.topMargin = textBoxCustomization.getTopMargin();
                }
                if (layoutParams != null && textBoxCustomization.getBottomMargin() != 0) {
                    layoutParams.bottomMargin = textBoxCustomization.getBottomMargin();
                }
                // The params object was changed in place, so a new layout pass is needed for the
                // changes to take effect.
                sdkEditText.requestLayout();
                // Input type is applied whenever a text box customization exists. It defaults to
                // 1, which is InputType.TYPE_CLASS_TEXT.
                sdkEditText.setInputType(textBoxCustomization.getInputType());
                applyTextStyle(sdkEditText, textBoxCustomization);
            }
            // After an error, the previous entry is shown again. It is only colored with
            // errorTextColor when that value is set.
            if (this.infoTextIsError && Transaction.lastChallengeDataEntry != null) {
                sdkEditText.setText(Transaction.lastChallengeDataEntry);
                SdkUiCustomization sdkUiCustomization = this.uiCustomization;
                if (!(sdkUiCustomization == null || sdkUiCustomization.getTextBoxCustomization() == null || this.uiCustomization.getTextBoxCustomization().getErrorTextColor() == null)) {
                    sdkEditText.setTextColor(Color.parseColor(this.uiCustomization.getTextBoxCustomization().getErrorTextColor()));
                }
            }
            // A new listener replaces the previous one each time styling runs.
            sdkEditText.setOnFocusChangeListener(new TextBoxFocusListener(this, sdkEditText, 0));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        SdkUiCustomization sdkUiCustomization = this.uiCustomization;
        String stringExtra = intent.getStringExtra("challengeInfoLabel");
        // With no UI customization, the raw extra string is passed on unstyled.
        CharSequence charSequence = sdkUiCustomization != null ? styleText(stringExtra, this.uiCustomization.getLabelCustomization()) : stringExtra;
        Fragment fragment = new ChallengeTextFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putCharSequence("challengeInfoLabel", charSequence);
        fragment.setArguments(bundle2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace leaves only this fragment in the container, even when one was restored from
        // saved state.
        fragmentTransaction.replace(R.id.challengeFragmentContainer, fragment);
        fragmentTransaction.commit();
        this.submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styling runs again on every start, after super.onStart. The null checks in both methods
        // make them do nothing when a view is not found.
        styleTextBox();
        styleChallengeInfoLabel();
    }


    /**
     * Gathers the answer and hands it to challengeCallback.submitChallenge with
     * ResendChallengeIndicator.NO and false.
     */
    private void onSubmitClick(View view) {
        Boolean isChecked;
        SdkEditText sdkEditText = findViewById(R.id.etChallengeData);
        // Without an entry box or text, the screen finishes through onDone and nothing is
        // submitted.
        if (sdkEditText == null || sdkEditText.getText() == null) {
            onDone();
            return;
        }
        showProgress();
        String obj = sdkEditText.getText().toString();
        CheckBox checkBox = findViewById(R.id.whitelistingInfoText);
        // The checkbox is stored in a field as well as in the local variable.
        this.whitelistingCheckBox = checkBox;
        String str = null;
        // The whitelisting flag stays null when the checkbox is hidden, and is "Y" or "N" when it
        // is visible.
        if (checkBox.getVisibility() == View.VISIBLE) {
            CheckBox checkBox2 = this.whitelistingCheckBox;
            isChecked = checkBox2.isChecked();
            str = isChecked.booleanValue() ? "Y" : "N";
        }
        this.challengeCallback.submitChallenge(this, obj, ResendChallengeIndicator.NO, false, str);
    }

    // Entry points for the focus and click listener classes
    public static void applyTextBoxStyleStatic(TextChallengeActivity textChallengeActivity, SdkEditText sdkEditText, View view, boolean z) {
        // Forwards to the private instance method, so code outside the class can reach it.
        textChallengeActivity.applyTextBoxStyle(sdkEditText, view, z);
    }

    public static void onSubmitClickStatic(TextChallengeActivity textChallengeActivity, View view) {
        // Forwards to the private submit handler.
        textChallengeActivity.onSubmitClick(view);
    }

    /**
     * When z is true and the box still holds exactly the last submitted entry, the text is cleared
     * so the user types a fresh value. For example, "1234" is cleared, but an edited "12345" is
     * kept. In every case the normal textColor, if set, replaces the error color.
     */
    private void applyTextBoxStyle(SdkEditText sdkEditText, View view, boolean z) {
        if (z && sdkEditText.getText() != null) {
            String obj = sdkEditText.getText().toString();
            String str2 = Transaction.lastChallengeDataEntry;
            if (obj.equals(str2)) {
                sdkEditText.setText("");
            }
        }
        SdkUiCustomization sdkUiCustomization = this.uiCustomization;
        if (sdkUiCustomization != null && sdkUiCustomization.getTextBoxCustomization() != null && this.uiCustomization.getTextBoxCustomization().getTextColor() != null) {
            sdkEditText.setTextColor(Color.parseColor(this.uiCustomization.getTextBoxCustomization().getTextColor()));
        }
    }
}
