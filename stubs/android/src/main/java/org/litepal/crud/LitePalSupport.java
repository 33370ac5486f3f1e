// Stands in for LitePal's org.litepal.crud.LitePalSupport: base class of the app's models; save() writes the
// object as a row of its class's table (see ModelTable).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class LitePalSupport {

    /**
     * Row id once saved or loaded, 0 before. Not a column of its own: it is the table's "id" key.
     */
    transient long baseObjId;

    /**
     * Inserts the object, or updates its row when it was saved or loaded before. Returns false on failure.
     */
    public boolean save() {
        SQLiteDatabase db = ModelTable.database(getClass());
        String table = ModelTable.tableName(getClass());
        ContentValues values = ModelTable.values(this);
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        // Only baseObjId gets the new row id here; LitePal also writes it into a field named id
        // when the model declares one.
        baseObjId = id;
        return true;
    }
}
