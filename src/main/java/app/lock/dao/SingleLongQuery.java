/*
 * Long counterpart of IntegerCountQuery: runs the bound query on the DAO's database and returns
 * column 0 of the first row, or null when there is no row or the value is NULL.
 */
package app.lock.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class SingleLongQuery implements Callable<Long> {
    public final LockPlanDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SingleLongQuery(LockPlanDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Long call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            // Single-use: the query is returned to Room's pool here.
            query.release();
        }
    }
}
