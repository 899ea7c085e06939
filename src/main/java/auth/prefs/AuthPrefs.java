/*
 * Stores an access token and a refresh token as two string preferences in a SecurePrefStore named
 * "AuthorizationPrefs". Each getter and setter hands its PrefProperty the KProperty at a fixed
 * index of propertyDelegates. The static block fills that array during class initialization, which
 * the language runs before any instance exists, so the accessors always find it populated.
 */
package auth.prefs;

import android.content.Context;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.prefs.PrefProperty;
import app.prefs.PrefStore;
import app.prefs.SecurePrefStore;

public final class AuthPrefs extends SecurePrefStore {
    public static final KProperty[] propertyDelegates;
    /**
     * Both preferences pass null as their default, so getToken and getRefreshToken can return null
     * before anything is stored.
     */
    public final PrefProperty tokenPref = PrefStore.stringPrefOrDefault(this, null, 3);
    public final PrefProperty refreshTokenPref = PrefStore.stringPrefOrDefault(this, null, 3);

    static {
        // Index 0 describes token and index 1 refreshToken; the accessors below read these fixed
        // positions, so the order here and there must stay in step.
        KProperty[] delegates = new KProperty[2];
        MutablePropertyReference1Impl tokenRef = new MutablePropertyReference1Impl(AuthPrefs.class, "token", "getToken()Ljava/lang/String;", 0);
        delegates[0] = Reflection.mutableProperty1(tokenRef);
        delegates[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AuthPrefs.class, "refreshToken", "getRefreshToken()Ljava/lang/String;", 0));
        propertyDelegates = delegates;
    }

    public AuthPrefs(Context context) {
        super(context, "AuthorizationPrefs", 0);
    }

    public final String getToken() {
        return (String) tokenPref.getValue(this, propertyDelegates[0]);
    }

    public final void setToken(String token) {
        tokenPref.setValue(this, token, propertyDelegates[0]);
    }

    public final String getRefreshToken() {
        return (String) refreshTokenPref.getValue(this, propertyDelegates[1]);
    }

    public final void setRefreshToken(String refreshToken) {
        refreshTokenPref.setValue(this, refreshToken, propertyDelegates[1]);
    }

    /** The stateless module the DI graph reads (ServiceFactory case 40) before it builds these prefs. */
    public static final Object DEFAULT = new Object();
}
