/*
 * Shows an HTML challenge page in a web view and hands the page's result to the challenge callback
 * at most once. onCreate decodes the Base64 HTML extras, loads the main page and keeps an optional
 * refresh page. onPause and onResume choose between them, so returning after a real pause shows
 * the refresh page, while a rotation reloads the main page. refreshUi and dataSubmitted are saved
 * in the instance state, so a recreated activity keeps both. Callers outside the activity reach
 * submitData either directly or through the UI thread.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.widget.Toolbar;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator;
import ru.lorvimex.tds.sdk.ui.view.SdkWebView;

import unnamed.ChallengeWebViewClient;
import unnamed.ChallengeActivity;

import callbacks.ChallengeListener;

/**
 * Activity for the HTML challenge UI.
 */
public class HtmlChallengeActivity extends ChallengeActivity {

    /**
     * The decoded HTML from the "acsHtml" extra. onResume reloads it whenever the refresh page is
     * not chosen.
     */
    public String acsHtml;
    /**
     * Set in onPause and read in onResume. It is true only when the pause was not caused by a
     * configuration change.
     */
    public boolean refreshUi = false;
    public String acsHtmlRefresh;
    public SdkWebView webView;
    /**
     * Guards against a second submission. It is atomic because submitData can be reached from the
     * callback thread as well as the UI thread.
     */
    public final AtomicBoolean dataSubmitted = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.challenge_html_activity);
        // Restores both flags after recreation. Without this, a rotated activity could submit
        // again or show the wrong page.
        if (savedInstanceState != null) {
            refreshUi = savedInstanceState.getBoolean("refreshUi");
            dataSubmitted.set(savedInstanceState.getBoolean("dataSubmitted"));
        }
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupToolbar();
        webView = findViewById(R.id.webView);

        final ChallengeWebViewClient client = new ChallengeWebViewClient(new ChallengeListener(10, this));
        webView.setSdkWebViewClient(client);

        final Intent intent = getIntent();
        // Both extras are expected as URL-safe Base64 without padding, encoded from UTF-8 text.
        final String acsHtmlExtra = intent.getStringExtra("acsHtml");
        final String acsHtmlRefreshExtra = intent.getStringExtra("acsHTMLRefresh");

        if (acsHtmlExtra != null) {
            try {
                acsHtml = new String(
                        Base64.decode(acsHtmlExtra.getBytes(StandardCharsets.UTF_8.name()),
                                Base64.URL_SAFE | Base64.NO_PADDING),
                        StandardCharsets.UTF_8.name()
                );
            } catch (UnsupportedEncodingException e) {
                Logger$Level level = Logger$Level.INFO;
            }
            webView.loadDataWithBaseURL(null, acsHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        } else {
            Logger$Level level = Logger$Level.INFO;
            // Without main HTML there is nothing to show, so the activity closes itself.
            finish();
        }

        // The refresh page is only decoded here. It is first shown by onResume after a pause that
        // was not a configuration change.
        if (acsHtmlRefreshExtra != null) {
            acsHtmlRefresh = null;
            try {
                acsHtmlRefresh = new String(
                        Base64.decode(acsHtmlRefreshExtra.getBytes(StandardCharsets.UTF_8.name()),
                                Base64.URL_SAFE | Base64.NO_PADDING),
                        StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                Logger$Level level = Logger$Level.INFO;
            }
        }
    }

    @Override
    public void applyDarkTheme(final boolean isDarkTheme) {
    }

    @Override
    public void onPause() {
        super.onPause();

        /*
         * On resume the refresh HTML is loaded, unless this pause comes from a configuration change.
         */
        refreshUi = !isChangingConfigurations();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: the user switches apps and returns, so refreshUi is true and the refresh page
        // loads. After a rotation refreshUi is false and the main page reloads. If no refresh page
        // was supplied, the main page always loads.
        if (refreshUi && acsHtmlRefresh != null) {
            webView.loadDataWithBaseURL(null, acsHtmlRefresh, "text/html", StandardCharsets.UTF_8.name(), null);
        } else {
            webView.loadDataWithBaseURL(null, acsHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        bundle.putBoolean("refreshUi", refreshUi);
        bundle.putBoolean("dataSubmitted", dataSubmitted.get());
    }

    /**
     * Posts the submission to the UI thread, because showProgress touches views.
     */
    private void showMessageOnUiThread(final String cresString) {
        runOnUiThread(() -> submitData(cresString));
    }

    private void submitData(String cres) {
        // Data is submitted only once.
        if (dataSubmitted.compareAndSet(false, true)) {
            showProgress();
            challengeCallback.submit(this, cres, ResendChallengeIndicator.NO, false, null);
        } else {
            Logger$Level level = Logger$Level.INFO;
        }
    }

    /**
     * Calls submitData on the caller's thread. Use it only when that thread is already the UI
     * thread.
     */
    public static void submitDataFromCallback(HtmlChallengeActivity activity, String cres) {
        activity.submitData(cres);
    }

    /**
     * Unlike submitDataFromCallback, this posts the submission to the UI thread first.
     */
    public static void showMessageFromCallback(HtmlChallengeActivity activity, String cresString) {
        activity.showMessageOnUiThread(cresString);
    }
}
