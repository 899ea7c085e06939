/*
 * Wraps the Context that the state mapper uses to resolve strings and format file sizes.
 */
package statement.details.state;

import android.content.Context;

public final class StatementDetailsResources {
    public final Context context;

    public StatementDetailsResources(Context context) {
        this.context = context;
    }
}
