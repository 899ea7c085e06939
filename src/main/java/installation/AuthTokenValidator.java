/*
 * Decides whether the token data in an installation state is stale, through one lazily created
 * validator built over a shared store. The first getInstance call creates the store if needed,
 * then the validator, and later calls return that same validator.
 */
package installation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import qb.a_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AuthTokenValidator {
    /**
     * One hour, i.e. 3600 seconds, used as the look-ahead margin in isAlmostExpired.
     */
    public static final long MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches a whole input of exactly 39 characters: a literal 'A' followed by 38 word characters
     * or hyphens.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static AuthTokenValidator instance;
    public final n4.i_2 store;

    public AuthTokenValidator(@NonNull n4.i_2 store) {
        this.store = store;
    }

    public static AuthTokenValidator getInstance() {
        if (n4.i_2.b == null) {
            n4.i_2.b = new n4.i_2(18);
        }
        n4.i_2 store = n4.i_2.b;
        if (instance == null) {
            instance = new AuthTokenValidator(store);
        }
        return instance;
    }

    public final boolean isAlmostExpired(@NonNull a_2 state) {
        if (TextUtils.isEmpty(state.c)) {
            return true;
        }
        // An empty state.c counts as expired. Otherwise, with state.f + state.e = 5000 and now =
        // 2000 seconds, 5000 < 2000 + 3600, so the result is true.
        return (state.f + state.e) < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + MAX_AGE_SECONDS;
    }
}
