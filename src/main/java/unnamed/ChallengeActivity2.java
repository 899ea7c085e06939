/*
 * Builds the shared native challenge screen from intent extras and the SDK's UI customization;
 * subclasses supply the challenge input itself. onCreate sets the layout and toolbar, then
 * applyDarkTheme sets up the toolbar and cancel button and runs populateViews. populateViews fills
 * the info header and text, the submit and resend buttons, the why and expand sections, the
 * whitelisting checkbox and the two logos. Each optional element is shown only when its extras are
 * present, and set to GONE otherwise. The views it finds are kept in public fields for subclasses,
 * and onDestroy recycles the logo bitmaps that decodeLogo produced.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.emvco3ds.sdk.spec.Logger$Level;
import com.emvco3ds.sdk.spec.UiCustomization;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.customization.SdkButtonCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkExpandableSectionCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkTextCustomization;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.ui.view.ExpandableSection;
import ru.lorvimex.tds.sdk.ui.view.SdkButton;

/**
 * An extension of {@link ChallengeActivity} that extracts native challenge UI component concepts.
 * <p>
 * Components here include the submit and resend buttons and also the dropdowns with extra information.
 */
public abstract class ChallengeActivity2 extends ChallengeActivity {

    /**
     * Resource id 0, which setCompoundDrawablesWithIntrinsicBounds treats as no drawable in that
     * position.
     */
    public static final int NO_ICON = 0;

    /**
     * Set in populateViews when the challengeInfoTextIndicator extra equals Y in any letter case.
     * It selects the warning icon and the error text color.
     */
    public boolean infoTextIsError = false;
    public ExpandableSection expandSection;
    public ExpandableSection whySection;
    /**
     * Kept as fields so onDestroy can reach the bitmaps set on them.
     */
    public ImageView bankLogo, paymentSystemLogo;
    public CheckBox whitelistingCheckBox;
    public SdkButton submitButton;

    /**
     * The native challenge screens share one layout; the subclass puts its challenge fragment into
     * it and binds the submit button after this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before applyDarkTheme runs, because populateViews looks up
        // its views by id and uses them directly.
        setContentView(R.layout.challenge_native_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        applyDarkTheme(isDarkTheme());
    }

    /**
     * The darkTheme argument is not read here; populateViews asks isDarkTheme() itself.
     */
    @Override
    public void applyDarkTheme(final boolean darkTheme) {
        setupToolbar();
        setupCancelButton();
        populateViews();
    }
    /**
     * Can run more than once, because applyDarkTheme calls it. Each run finds the views again and
     * resets their text, styles, visibility and the resend listener from the current intent.
     */
    public final void populateViews() {
        final String bkgHex;
        // Picks the dark background when in dark theme and set, else the light one. With neither
        // set, the scroll view keeps the layout's own background.
        if (isDarkTheme() && uiCustomization.getBackgroundColorDark() != null) {
            bkgHex = uiCustomization.getBackgroundColorDark();
        } else if (uiCustomization.getBackgroundColor() != null) {
            bkgHex = uiCustomization.getBackgroundColor();
        } else {
            bkgHex = null;
        }
        if (bkgHex != null) {
            findViewById(R.id.scrollView).setBackgroundColor(Color.parseColor(bkgHex));
        }

        setupToolbar();

        final FrameLayout frameLayout = findViewById(R.id.challengeFragmentContainer);
        if (frameLayout != null) {
            if (uiCustomization != null) {
                // Indices are read as 0 left, 1 top, 2 right, 3 bottom, so an array of 16, 8, 16,
                // 0 gives 16 on both sides, 8 on top and none below.
                final Integer[] margins = uiCustomization.getChallengeInfoBlockMargins();
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
                if (marginLayoutParams != null) {
                    marginLayoutParams.leftMargin = margins[0];
                }
                if (marginLayoutParams != null) {
                    marginLayoutParams.rightMargin = margins[2];
                }
                if (marginLayoutParams != null) {
                    marginLayoutParams.topMargin = margins[1];
                }
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = margins[3];
                }

                // Needed so the changed margins take effect on the next layout pass.
                frameLayout.requestLayout();
            }
        }

        final Intent intent = getIntent();

        final String chIHeader = intent.getStringExtra("challengeInfoHeader");
        final TextView tvChallengeInfoHeader = findViewById(R.id.tvChallengeInfoHeader);
        tvChallengeInfoHeader.setText(chIHeader);

        final String chIText = intent.getStringExtra("challengeInfoText");
        final TextView tvChallengeInfoText = findViewById(R.id.tvChallengeInfoText);
        tvChallengeInfoText.setText(chIText);

        infoTextIsError = "Y".equalsIgnoreCase(intent.getStringExtra("challengeInfoTextIndicator"));

        // Only an error text gets the warning icon; otherwise 0 places no icon on the left.
        int icon = NO_ICON;
        if (infoTextIsError) {
            icon = R.drawable.ic_sdk_warning;
        }
        // Text challenge screens get no icon from this step.
        if (!(this instanceof TextChallengeActivity)) {
            tvChallengeInfoText.setCompoundDrawablesWithIntrinsicBounds(icon, NO_ICON, NO_ICON, NO_ICON);
        }

        if (uiCustomization != null) {
            applyTextStyle(tvChallengeInfoHeader, uiCustomization.getChallengeInfoHeaderCustomization());
            applyTextStyle(tvChallengeInfoText, uiCustomization.getLabelCustomization());

            // The customized text replaces the intent text only when the intent supplied one. A
            // missing extra therefore leaves the view with no text.
            if (chIText != null && uiCustomization.getChallengeInfoText() != null) {
                tvChallengeInfoText.setText(uiCustomization.getChallengeInfoText());
            }

            final String color;
            // The error color applies when the text is an error and that color is set. Otherwise
            // the normal info color applies if set. With neither, the color from the label style
            // stays.
            if (infoTextIsError && uiCustomization.getChallengeErrorInfoTextColor() != null) {
                color = uiCustomization.getChallengeErrorInfoTextColor();
                tvChallengeInfoText.setTextColor(Color.parseColor(color));
            } else if (uiCustomization.getChallengeInfoTextColor() != null) {
                color = uiCustomization.getChallengeInfoTextColor();
                tvChallengeInfoText.setTextColor(Color.parseColor(color));
            }
            // Clears any icon set above, on every screen type, when the customization turns the
            // indicator off.
            if (!uiCustomization.isShowChallengeInfoTextIndicator()) {
                tvChallengeInfoText.setCompoundDrawablesWithIntrinsicBounds(NO_ICON, NO_ICON, NO_ICON, NO_ICON);
            }
        }

        submitButton = findViewById(R.id.btnSubmitAuthentication);
        final String submitAuthBtnText = intent.getStringExtra("submitAuthenticationLabel");
        if (uiCustomization != null) {
            final SdkButtonCustomization btnCustomization = uiCustomization.getButtonCustomization(UiCustomization.ButtonType.SUBMIT);
            applyTextStyle((TextView) submitButton, (SdkTextCustomization) btnCustomization);
            applyButtonStyle(submitButton, btnCustomization);
        }
        // All caps is off so the label shows in the case the extra gives.
        submitButton.setAllCaps(false);
        submitButton.setText(submitAuthBtnText);

        final SdkButton resendButton = findViewById(R.id.btnResendInformation);
        final String resendButtonText = intent.getStringExtra("resendInformationLabel");
        // Resend is shown only when its label has non-whitespace text; a label of only spaces
        // hides it.
        if (resendButtonText != null && !resendButtonText.trim().isEmpty()) {
            if (uiCustomization != null) {
                final SdkButtonCustomization btnCustomization = uiCustomization.getButtonCustomization(UiCustomization.ButtonType.RESEND);
                applyTextStyle((TextView) resendButton, (SdkTextCustomization) btnCustomization);
                applyButtonStyle(resendButton, btnCustomization);
            }
            resendButton.setAllCaps(false);
            resendButton.setText(resendButtonText);
            // The resend click asks the ACS for a fresh challenge for this screen.
            resendButton.setOnClickListener(v -> challengeCallback.submitChallengeData(this, null, ResendChallengeIndicator.YES, false, null));
            resendButton.setVisibility(View.VISIBLE);
        } else {
            resendButton.setVisibility(View.GONE);
        }

        whySection = findViewById(R.id.whyInformationSection);
        final String whyButtonText = intent.getStringExtra("whyInfoLabel");
        final String whyLabelText = intent.getStringExtra("whyInfoText");
        // Both label and text must be non-null and non-empty. Unlike resend, a whitespace-only
        // string still counts as text here.
        if (whyButtonText != null && !whyButtonText.isEmpty() && whyLabelText != null && !whyLabelText.isEmpty()) {
            whySection.setButtonText(whyButtonText);
            whySection.setExpandableText(whyLabelText);
            whySection.setVisibility(View.VISIBLE);
        } else {
            whySection.setVisibility(View.GONE);
        }

        final String whitelistingInfoText= intent.getStringExtra("whitelistingInfoText");
        whitelistingCheckBox = findViewById(R.id.whitelistingInfoText);
        // The checkbox is visible only when the intent gives it a non-empty label.
        if (whitelistingInfoText != null && !whitelistingInfoText.isEmpty()) {
            whitelistingCheckBox.setText(whitelistingInfoText);
            whitelistingCheckBox.setVisibility(View.VISIBLE);
        } else {
            whitelistingCheckBox.setVisibility(View.GONE);
        }

        expandSection = findViewById(R.id.expandInformationSection);
        final String expandButtonText = intent.getStringExtra("expandInfoLabel");
        final String expandLabelText = intent.getStringExtra("expandInfoText");
        if (expandButtonText != null && !expandButtonText.isEmpty() && expandLabelText != null && !expandLabelText.isEmpty()) {
            expandSection.setButtonText(expandButtonText);
            expandSection.setExpandableText(expandLabelText);
            expandSection.setVisibility(View.VISIBLE);
        } else {
            expandSection.setVisibility(View.GONE);
        }

        if (uiCustomization != null) {
            final SdkExpandableSectionCustomization customization =
                    uiCustomization.getExpandableSectionCustomization();
            // Both sections share one customization object and follow the current theme.
            whySection.applyCustomization(customization, isDarkTheme());
            expandSection.applyCustomization(customization, isDarkTheme());

            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                    whySection.getLayoutParams();
            final ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams)
                    expandSection.getLayoutParams();

            // Width is applied only when positive, so 0 keeps the layout's width. The margins
            // below change only when non-zero, so a zero value never overrides the layout.
            if (customization.getWidth() > 0) {
                if (marginLayoutParams != null) {
                    marginLayoutParams.width = customization.getWidth();
                }
                if (marginLayoutParams1 != null) {
                    marginLayoutParams1.width = customization.getWidth();
                }
            }

            if (customization.getLeftMargin() != 0) {
                if (marginLayoutParams != null) {
                    marginLayoutParams.leftMargin = customization.getLeftMargin();
                }
                if (marginLayoutParams1 != null) {
                    marginLayoutParams1.leftMargin = customization.getLeftMargin();
                }
            }

            if (customization.getRightMargin() != 0) {
                if (marginLayoutParams != null) {
                    marginLayoutParams.rightMargin = customization.getRightMargin();
                }
                if (marginLayoutParams1 != null) {
                    marginLayoutParams1.rightMargin = customization.getRightMargin();
                }
            }

            // Top margin goes only to the why section and bottom margin only to the expand
            // section, while left and right go to both.
            if (customization.getTopMargin() != 0) {
                if (marginLayoutParams != null) {
                    marginLayoutParams.topMargin = customization.getTopMargin();
                }
            }
            if (customization.getBottomMargin() != 0) {
                if (marginLayoutParams1 != null) {
                    marginLayoutParams1.bottomMargin = customization.getBottomMargin();
                }
            }

            whySection.requestLayout();
            expandSection.requestLayout();
        }

        bankLogo = findViewById(R.id.ivBankLogo);
        paymentSystemLogo = findViewById(R.id.ivPaymentSystemLogo);

        final String bankLogoPath = intent.getStringExtra("issuerLogoPath");
        // A logo shows only when its path extra is present. It is decoded from that file, sized
        // for about 120dp square.
        if (bankLogoPath != null) {
            bankLogo.setImageBitmap(decodeLogo(bankLogoPath, dpToPx(120.0F), dpToPx(120.0F)));
            bankLogo.setVisibility(View.VISIBLE);
        } else {
            bankLogo.setVisibility(View.GONE);
        }
        final String paymentLogoPath = intent.getStringExtra("psLogoPath");
        if (paymentLogoPath != null) {
            paymentSystemLogo.setImageBitmap(decodeLogo(paymentLogoPath, dpToPx(120.0F), dpToPx(120.0F)));
            paymentSystemLogo.setVisibility(View.VISIBLE);
        } else {
            paymentSystemLogo.setVisibility(View.GONE);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the logo bitmaps' pixel memory after the activity has been torn down.
        recycleImage(bankLogo);
        recycleImage(paymentSystemLogo);
    }

    /**
     * Null views and views with no drawable are skipped. A drawable that is not a BitmapDrawable
     * throws ClassCastException, which the catch absorbs.
     */
    public final void recycleImage(final ImageView imageView) {
        if (imageView != null) {
            try {
                final BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
                if (bitmapDrawable != null) {
                    bitmapDrawable.getBitmap().recycle();
                }
            } catch (final Exception e) {
                final Logger$Level level = Logger$Level.INFO;
            }
        }
    }

    /** Decodes a downloaded logo, sampled down by powers of two to about the given size. */
    private static Bitmap decodeLogo(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample while halving again still meets both targets. For a 1000x800 file and a
        // 240x240 target: 500x400 fits, so sample is 2; 250x200 fails on height, so it stops at 2
        // and decodes about 500x400.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        // The second pass decodes pixels, keeping one of every sample pixels in each direction.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
