// Stands in for LitePal (org.litepal.LitePal, the LitePal ORM library): the static entry points this app
// calls, working on Android's SQLiteDatabase with one table per model class (see crud/ModelTable).
package org.litepal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.ModelTable;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class LitePal {

    /**
     * Async operations run one after another on this thread, so a delete queued before a save finishes first.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "LitePal");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Must be called once (from the Application) before any other call.
     */
    public static void initialize(Context context) {
        // LitePal.initialize itself only keeps the context, and LitePal takes the database name,
        // version and mapped classes from litepal.xml; this stub reads no configuration and makes
        // a table for any model class on first use.
        ModelTable.init(context);
    }

    /**
     * conditions[0] is the where clause ("col = ?"), the rest are its arguments.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /**
     * Deletes the rows of the model's table that match the conditions (all rows without conditions).
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelTable.database(modelClass).delete(ModelTable.tableName(modelClass),
                ModelTable.whereClause(conditions), ModelTable.whereArgs(conditions));
    }

    /**
     * deleteAll on the background thread; the listener gets the number of deleted rows on the main thread.
     */
    public static UpdateOrDeleteExecutor deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        final UpdateOrDeleteExecutor executor = new UpdateOrDeleteExecutor();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                executor.finish(deleteAll(modelClass, conditions));
            }
        });
        return executor;
    }

    /**
     * Returned by deleteAllAsync. The listener may be set before or after the operation finishes.
     */
    public static class UpdateOrDeleteExecutor {

        private UpdateOrDeleteCallback callback;
        private Integer rowsAffected;

        public void listen(UpdateOrDeleteCallback callback) {
            synchronized (this) {
                this.callback = callback;
                if (rowsAffected == null) {
                    return;
                }
            }
            post();
        }

        void finish(int rows) {
            synchronized (this) {
                rowsAffected = rows;
                if (callback == null) {
                    return;
                }
            }
            post();
        }

        private void post() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish(rowsAffected);
                }
            });
        }
    }
}
