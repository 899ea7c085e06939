/*
 * Exposes typed app settings stored in a SecurePrefStore file named "Prefs". Each PrefProperty
 * delegate is read and written through a KProperty handle held in the static properties array.
 * Public getters and setters pass the handle at a fixed index, so that index ties each delegate to
 * its property metadata. removeAll clears the whole file at once.
 */
package prefs.store;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import reflect.PropertyReference;
import reflect.Reflection;

import app.prefs.PrefProperty;
import app.prefs.PrefStore;
import app.prefs.SecurePrefStore;

import kotlin.reflect.KProperty;

public final class AppPrefs extends SecurePrefStore {
    /**
     * The index order is 0 companyId, 1 theme, 2 userRatedApp, 3 lastRateDialogShownTimestamp, 4
     * isFirstSignIn, 5 legalForm, 6 legalFormId. The accessors below hard-code these indexes, so
     * reordering the array breaks them.
     */
    public static final KProperty[] properties;
    public final PrefProperty companyId;
    private final PrefProperty theme;
    public final PrefProperty userRatedApp;
    public final PrefProperty lastRateDialogShownTimestamp;
    private final PrefProperty isFirstSignIn;
    private final PrefProperty legalForm;
    private final PrefProperty legalFormId;

    static {
        // The second PropertyReference argument names the property and the third gives its
        // getter's JVM signature, for example getCompanyId()J for a long getter.
        KProperty[] kPropertyArr = new KProperty[7];
        kPropertyArr[0] = Reflection.factory.property(new PropertyReference(AppPrefs.class, "companyId", "getCompanyId()J"));
        kPropertyArr[1] = Reflection.factory.property(new PropertyReference(AppPrefs.class, "theme", "getTheme()Ljava/lang/String;"));
        kPropertyArr[2] = Reflection.factory.property(new PropertyReference(AppPrefs.class, "userRatedApp", "getUserRatedApp()Z"));
        kPropertyArr[3] = Reflection.factory.property(new PropertyReference(AppPrefs.class, "lastRateDialogShownTimestamp", "getLastRateDialogShownTimestamp()J"));
        kPropertyArr[4] = Reflection.factory.property(new PropertyReference(AppPrefs.class, "isFirstSignIn", "isFirstSignIn()Z"));
        kPropertyArr[5] = Reflection.factory.property(new PropertyReference(AppPrefs.class, "legalForm", "getLegalForm()Ljava/lang/String;"));
        kPropertyArr[6] = Reflection.factory.property(new PropertyReference(AppPrefs.class, "legalFormId", "getLegalFormId()J"));
        properties = kPropertyArr;
    }

    public AppPrefs(Context context) {
        super(context, "Prefs", 1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.companyId = PrefStore.longPref(this, 3);
        this.theme = PrefStore.stringPrefOrDefault(this, "default", 2);
        // userRatedApp starts as false and isFirstSignIn starts as true until something is stored.
        this.userRatedApp = PrefStore.booleanPref(this, false);
        this.lastRateDialogShownTimestamp = PrefStore.longPref(this, 2);
        this.isFirstSignIn = PrefStore.booleanPref(this, true);
        this.legalForm = PrefStore.stringPrefOrDefault(this, null, 3);
        this.legalFormId = PrefStore.longPref(this, 2);
    }

    /** Drops every stored value of this file (on logout). */
    public final void removeAll() {
        // clear() removes every key in the file, including keys other than these seven. apply()
        // updates the in-memory preferences immediately and writes to disk asynchronously.
        prefs.edit().clear().apply();
    }

    // A non-empty built-in id takes precedence over the stored one.
    public final long getCompanyId() {
        // Tracing the code: the literal "4089" has length 4, so the branch is skipped and
        // Long.parseLong returns 4089. The stored companyId is consulted only when this literal is
        // empty.
        String str = "4089";
        if (str.length() == 0) {
            // The stored long is turned into a string and parsed straight back, so the result
            // equals the stored value.
            str = String.valueOf(((Number) this.companyId.getValue(this, properties[0])).longValue());
        }
        return Long.parseLong(str);
    }

    // theme and isFirstSignIn are private fields so that Kotlin reads them through these accessors, as the
    // property handles above name them.
    public final String getTheme() {
        return (String) this.theme.getValue(this, properties[1]);
    }

    public final boolean isFirstSignIn() {
        return ((Boolean) this.isFirstSignIn.getValue(this, properties[4])).booleanValue();
    }

    public final void setFirstSignIn(boolean value) {
        // The boolean is boxed because PrefProperty stores values as objects; isFirstSignIn
        // unboxes it again on read.
        this.isFirstSignIn.setValue(this, Boolean.valueOf(value), properties[4]);
    }

    // The legal form the profile screens keep (profile.session.ProfileSaveAction, ContractorSyncJob).
    public final String getLegalForm() {
        return (String) this.legalForm.getValue(this, properties[5]);
    }

    public final long getLegalFormId() {
        // Reading through Number lets the stored boxed value become a long whichever numeric box
        // type the delegate returns.
        return ((Number) this.legalFormId.getValue(this, properties[6])).longValue();
    }

    public final void setLegalForm(String value) {
        this.legalForm.setValue(this, value, properties[5]);
    }

    public final void setLegalFormId(long value) {
        this.legalFormId.setValue(this, Long.valueOf(value), properties[6]);
    }
}
