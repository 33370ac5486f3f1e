// Stands in for LitePal's org.litepal.FluentQuery: the where(...).order(...).find(...) chain this app uses.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.ModelTable;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * SQL ORDER BY text, e.g. "timestamp desc".
     */
    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        Cursor cursor = ModelTable.database(modelClass).query(ModelTable.tableName(modelClass), null,
                ModelTable.whereClause(conditions), ModelTable.whereArgs(conditions), null, null, orderBy);
        try {
            return ModelTable.read(cursor, modelClass);
        } finally {
            cursor.close();
        }
    }
}
