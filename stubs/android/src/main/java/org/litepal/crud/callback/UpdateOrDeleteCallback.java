// Stands in for LitePal's org.litepal.crud.callback.UpdateOrDeleteCallback (result of an async delete).
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {

    /**
     * Called on the main thread with the number of affected rows.
     */
    void onFinish(int rowsAffected);
}
