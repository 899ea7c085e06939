/*
 * Wraps one map that is read in two ways. onRotationChanged treats its entries as Config keys with
 * RotationListener values and gives each listener an angle measured relative to its config. apply
 * treats the map as an index from a row id to a set of records and fills it from a cursor.
 */
package referrals.rotation;

import android.database.Cursor;
import android.graphics.RectF;

import encoding.ColumnSpec;

import geometry.RectHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import persistence.CursorMapper;
import persistence.DbTables;
import persistence.RowRecord;

import transform.AppState;
import transform.TicketDetailsViewModel;

public final class OrientationDispatcher implements TicketDetailsViewModel, CursorMapper {
    public final Map listeners;

    public OrientationDispatcher(HashMap hashMap) {
        this.listeners = hashMap;
    }

    @Override
    public final void onRotationChanged(AppState appState) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Config key = (Config) entry.getKey();
            // The angle is the rotation minus the key's offset, negated when inverted; for
            // example, rotation 90 with offset 180 and inverted gives -90, which becomes 90.
            int i = appState.rotation - key.offset;
            int i2 = i;
            if (key.inverted) {
                i2 = -i;
            }
            RectF rectF = RectHolder.rect;
            // normalise the angle to [0, 360)
            int i3 = (i2 % 360) + 360;
            ((RotationListener) entry.getValue()).update(i3 % 360, -1);
        }
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ColumnSpec columnSpec = DbTables.spec;
        Map map = this.listeners;
        // Each row adds a RowRecord built from columns 1 and 2 to the set for the id in column 0,
        // and the set is created the first time an id appears.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(j));
            Set set2 = set;
            if (set == null) {
                set2 = new HashSet();
                map.put(Long.valueOf(j), set2);
            }
            set2.add(new RowRecord(cursor.getString(1), cursor.getString(2)));
        }
        // The return value is always null; the result is the filled map.
        return null;
    }
}
