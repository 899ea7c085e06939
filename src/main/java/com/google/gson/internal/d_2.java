package com.google.gson.internal;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

import payslip.PayslipModel;

/**
 * The app's own merged helper under this name (not Gson's): the payslip's title, as the payslips
 * list (PayslipsStateCollector) shows it and its download (PayslipDownloadJob) names the file:
 * the agent, then the period's month (its Russian standalone name) and year.
 */
public final class d_2 {
    private static final Locale RUSSIAN = new Locale("ru", "RU");

    private d_2() {
    }

    public static String u(PayslipModel payslip) {
        String month = Month.of(payslip.periodMonth).getDisplayName(TextStyle.FULL_STANDALONE, RUSSIAN);
        String capitalized = month.substring(0, 1).toUpperCase(RUSSIAN) + month.substring(1);
        return payslip.agent.getName() + ", " + capitalized + " " + payslip.periodYear;
    }
}
