/*
 * Three statement adapters are built once in the constructor and reused by every call. Each write
 * is a suspend call through CoroutinesRoom.execute and commits only when setTransactionSuccessful
 * is reached, so a throwing statement rolls back. The Flow from observeAll is driven by the table
 * changes these writes cause. deleteNotIn matches rows by mainActivity, not by id.
 */
package app.lock.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altetec.buwan.data.db.entity.WhiteListApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the WhiteListApp table, keyed by id. Writes run in a transaction; observeAll re-runs its
 * query whenever WhiteListApp changes.
 */
public final class WhiteListAppDao_Impl extends WhiteListAppDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<WhiteListApp> __insertionAdapterOfWhiteListApp;
    public final EntityDeletionOrUpdateAdapter<WhiteListApp> __deletionAdapterOfWhiteListApp;
    public final EntityDeletionOrUpdateAdapter<WhiteListApp> __updateAdapterOfWhiteListApp;

    public WhiteListAppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row with an existing id is replaced instead of failing on the
        // key.
        this.__insertionAdapterOfWhiteListApp = new EntityInsertionAdapter<WhiteListApp>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WhiteListApp` (`packageName`,`mainActivity`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WhiteListApp entity) {
                // Columns are bound in the SQL's order: 1 is packageName, 2 is mainActivity and 3
                // is id.
                statement.bindString(1, entity.getPackageName());
                statement.bindString(2, entity.getMainActivity());
                statement.bindString(3, entity.getId());
            }
        };
        this.__deletionAdapterOfWhiteListApp = new EntityDeletionOrUpdateAdapter<WhiteListApp>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so delete matches by key whatever the other fields hold.
                return "DELETE FROM `WhiteListApp` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WhiteListApp entity) {
                statement.bindString(1, entity.getId());
            }
        };
        this.__updateAdapterOfWhiteListApp = new EntityDeletionOrUpdateAdapter<WhiteListApp>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint conflict. An id that matches
                // no row changes nothing.
                return "UPDATE OR ABORT `WhiteListApp` SET `packageName` = ?,`mainActivity` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WhiteListApp entity) {
                statement.bindString(1, entity.getPackageName());
                statement.bindString(2, entity.getMainActivity());
                statement.bindString(3, entity.getId());
                // The id is bound twice, once as the new value and once in WHERE, so update never
                // changes the key itself.
                statement.bindString(4, entity.getId());
            }
        };
    }

    @Override
    public Object insert(Object item, Continuation continuation) {
        // The true argument marks the callable as transactional for Room's coroutine dispatch, and
        // the callable also opens a transaction itself.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The item arrives untyped from the suspend bridge and is cast here; anything
                    // other than a WhiteListApp throws ClassCastException.
                    __insertionAdapterOfWhiteListApp.insert((WhiteListApp) item);
                    // Only reaching this line commits; an exception skips it, and endTransaction
                    // then rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(List<WhiteListApp> whiteListApps, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // All rows share one transaction, so if one insert throws, none of the list is
                    // kept.
                    __insertionAdapterOfWhiteListApp.insert(whiteListApps);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(Object item, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows deleted, which is ignored here; a missing
                    // id is not an error.
                    __deletionAdapterOfWhiteListApp.handle((WhiteListApp) item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(Object item, Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __updateAdapterOfWhiteListApp.handle((WhiteListApp) item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteNotIn(ArrayList<String> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One placeholder per element of the list.
                StringBuilder sql = StringUtil.newStringBuilder();
                // Deletes the rows whose mainActivity is not in the list, keeping only the apps
                // named in it.
                sql.append("DELETE FROM WhiteListApp WHERE mainActivity NOT IN (");
                // For a list of three elements, the SQL ends in NOT IN (?,?,?).
                StringUtil.appendPlaceholders(sql, list.size());
                sql.append(")");
                // The statement is compiled on every call because the placeholder count depends on
                // the list size.
                SupportSQLiteStatement statement = __db.compileStatement(sql.toString());
                int argIndex = 1;
                for (String item : list) {
                    // A null element is bound as SQL NULL. NOT IN then yields NULL for every
                    // unmatched row, so nothing is deleted.
                    if (item == null) {
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindString(argIndex, item);
                    }
                    argIndex++;
                }
                // The statement is compiled before the transaction opens; only its execution runs
                // inside it.
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<WhiteListApp>> observeAll() {
        // Acquired from Room's shared query pool, with no bind arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WhiteListApp", 0);
        // false runs the query without a transaction. The array names the tables whose changes
        // re-run the callable.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"WhiteListApp"}, new Callable<List<WhiteListApp>>() {
            @Override
            public List<WhiteListApp> call() {
                Cursor cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Columns are looked up by name, so the order in which SELECT * returns them
                    // does not matter.
                    int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int mainActivityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mainActivity");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    List<WhiteListApp> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new WhiteListApp(cursor.getString(packageNameColumn), cursor.getString(mainActivityColumn), cursor.getString(idColumn)));
                    }
                    return result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to the pool only when the callable is garbage
                // collected, because the Flow may run it many times.
                statement.release();
            }
        });
    }
}
