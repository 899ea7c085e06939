package p5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's cursor helper under the name the sign-keys query (app.dispatch2.LoadSignKeysFunction) uses. */
public final class BiometricSupportChecker {
    private BiometricSupportChecker() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
