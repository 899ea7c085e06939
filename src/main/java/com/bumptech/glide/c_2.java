package com.bumptech.glide;

import app.items.PdfPreviewItem;
import delegates.DocumentRowDelegatesKt;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import agreementitems.AgreementItem;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import items.TermsItemDelegatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's view and device helpers under the name their callers use (not a class of the image
 * library).
 */
public final class c_2 {
    private c_2() {
    }

    // Runs the action on each tap of the view.
    public static void e(View view, Function0<?> action) {
        ViewExtensions.setOnClick(view, action);
    }

    // A dimension resource in whole pixels for the view's display.
    public static int o(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }

    // Density-independent pixels to pixels on the context's display.
    public static float n(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // The device's id as the app server knows it (its Android id).
    public static String p(ContentResolver contentResolver) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    // The company terms list's row: the agreement's title; a tap hands the row to onClick.
    /** The act details' page rows (delegates.pdfPreviewDelegate): a tap on a page hands it to onClick. */
    public static AdapterDelegate<List<Object>> E(Function1<? super PdfPreviewItem, Unit> onClick) {
        return DocumentRowDelegatesKt.pdfPreviewDelegate(onClick::invoke);
    }

    public static AdapterDelegate<List<Object>> P(Function1<? super AgreementItem, Unit> onClick) {
        return TermsItemDelegatesKt.termsRowDelegate(onClick::invoke);
    }
}
