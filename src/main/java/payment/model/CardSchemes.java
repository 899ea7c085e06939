/*
 * Keeps a shared static SessionHolder that stays null until assigned, plus a validate helper; the
 * static block builds the scheme-to-RID pairs once, when the class is first initialized.
 */
package payment.model;

import android.content.Context;

import attachments.AttachmentSource;

import com.google.gson.j_2;

import maps.MapUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.ClientConfig;

public abstract class CardSchemes {
    public static SessionHolder current;
    /**
     * Only checks that both arguments are non-null, throwing NullPointerException otherwise.
     */
    public static void validate(Intrinsics receiver, Context context) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

    }
    static {
        // RID платёжных систем
        MapUtils.mapOf(new AttachmentSource("visa", "A000000003"), new AttachmentSource("mir", "A000000658"), new AttachmentSource("mc", "A000000004"), new AttachmentSource("upi", "A000000333"));
        new ClientConfig();
        new j_2();
    }
}
