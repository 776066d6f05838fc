/*
 * Stores and reads lock history rows in a Room database, with writes going through three adapters
 * and reads exposed as Flows. Each write runs inside an explicit transaction that Room's coroutine
 * helper executes off the calling thread. Each read builds one RoomSQLiteQuery, binds its
 * arguments, and hands Room a Callable that turns cursor rows into a LockHistory, a count, a list
 * of ItemData or a map keyed by day offset. Every Flow watches the LockHistory table and re-runs
 * its Callable after any write to that table. All methods share __db and the converters, and the
 * adapters must exist before any write, which the init block ensures.
 */
package app.lock.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.converter.DateConverter
import app.converter.GlobalSettingConverter
import app.history.LockHistory
import com.altetec.buwan.data.db.AppDatabase
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.module.statistics.LockRecordAdapter.ItemData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class LockHistoryDaoImpl(
    database: AppDatabase,
) : LockHistoryDao() {
    @JvmField
    val __dateConverter = DateConverter()

    @JvmField
    val __jsonConverter =  GlobalSettingConverter()

    /**
     * The single database that all transactions, queries and Flow invalidation tracking in this
     * DAO run against.
     */
    @JvmField
    val __db: RoomDatabase = database

    /**
     * Built in init with both this DAO and the database, so it can reach the DAO's public fields.
     */
    @JvmField
    val __insertionAdapterOfLockHistory: LockHistoryInsertionAdapter

    /**
     * Unlike the other two adapters, this one is given only the database.
     */
    val __deletionAdapterOfLockHistory: LockHistoryDeletionAdapter

    val __updateAdapterOfLockHistory: LockHistoryUpdateAdapter

    /**
     * Runs once per DAO, before any insert, delete or update can reach the adapters these lines
     * assign.
     */
    init {
        this.__insertionAdapterOfLockHistory = LockHistoryInsertionAdapter(this, database)
        this.__deletionAdapterOfLockHistory = LockHistoryDeletionAdapter(database)
        this.__updateAdapterOfLockHistory = LockHistoryUpdateAdapter(this, database)
    }

    /**
     * Static helpers that take the DAO as a first argument; the readers below call them with
     * this@LockHistoryDaoImpl.
     */
    companion object {
        // Converts between LockType and the name stored in the database
        @JvmStatic
        fun lockTypeToString(dao: LockHistoryDaoImpl, __lockType: LockType?): String? {
            // Each listed enum constant maps to its exact name, for example LockType.Regular
            // becomes "Regular", and null stays null; any other value reaching the else branch
            // throws IllegalArgumentException.
            val _tmp: String? = when (__lockType) {
                LockType.Strict -> "Strict"
                LockType.Regular -> "Regular"
                LockType.OneKeyLock -> "OneKeyLock"
                LockType.Supervise -> "Supervise"
                null -> null
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " +
                        __lockType)
            }
            return _tmp
        }

        @JvmStatic
        fun stringToLockType(dao: LockHistoryDaoImpl, __string: String?): LockType? {
            // Matching is exact and case-sensitive, so "OneKeyLock" maps but "onekeylock" throws
            // IllegalArgumentException, which fails the whole read that called it.
            val _tmp: LockType? = when (__string) {
                "Strict" -> LockType.Strict
                "Regular" -> LockType.Regular
                "OneKeyLock" -> LockType.OneKeyLock
                "Supervise" -> LockType.Supervise
                null -> null
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                        __string)
            }
            return _tmp
        }
    }

    /**
     * Passing true marks the work as a transaction for CoroutinesRoom, which runs the Callable off
     * the caller's thread and suspends until it finishes.
     */
    public override suspend fun insert(lockHistory: LockHistory) {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfLockHistory.insert(lockHistory)
                    // Only reached if the adapter did not throw; otherwise endTransaction in the
                    // finally block rolls the insert back.
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Same transaction pattern as insert; the deletion adapter's handle call matches the row to
     * remove.
     */
    public override suspend fun delete(lockHistory: LockHistory) {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                __db.beginTransaction()
                try {
                    __deletionAdapterOfLockHistory.handle(lockHistory)
                    // Skipped when handle throws, so a failed delete is rolled back by
                    // endTransaction.
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Same transaction pattern as insert and delete, using the update adapter's handle.
     */
    public override suspend fun update(lockHistory: LockHistory) {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            public override fun call() {
                __db.beginTransaction()
                try {
                    __updateAdapterOfLockHistory.handle(lockHistory)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Emits the first row whose isFinish is 0, or null when there is none, and emits again after
     * each change to LockHistory; any further unfinished rows are never read.
     */
    public override fun getUnfinishedHistory(): Flow<LockHistory?> {
        val _sql: String = "SELECT * FROM LockHistory WHERE isFinish = 0"
        // Acquired once and reused by every re-run of the Flow, since the Callable below queries
        // the same statement each time.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<LockHistory?> {
            // Returns the statement to Room's pool only when the Callable is garbage-collected,
            // tying its lifetime to the Flow's.
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): LockHistory? {
                // Runs on every emission, opening a fresh cursor against the shared statement.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Indices are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws IllegalArgumentException.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
                    val _cursorIndexOfRealStartTime: Int = getColumnIndexOrThrow(_cursor, "realStartTime")
                    val _cursorIndexOfLockTimeLength: Int = getColumnIndexOrThrow(_cursor, "lockTimeLength")
                    val _cursorIndexOfLockSetting: Int = getColumnIndexOrThrow(_cursor, "lockSetting")
                    val _cursorIndexOfWhiteListApp: Int = getColumnIndexOrThrow(_cursor, "whiteListApp")
                    val _cursorIndexOfLockType: Int = getColumnIndexOrThrow(_cursor, "lockType")
                    val _cursorIndexOfRealLockTimeLength: Int = getColumnIndexOrThrow(_cursor,
                            "realLockTimeLength")
                    val _cursorIndexOfIsFinish: Int = getColumnIndexOrThrow(_cursor, "isFinish")
                    val _cursorIndexOfIsForceQuit: Int = getColumnIndexOrThrow(_cursor, "isForceQuit")
                    val _cursorIndexOfExtData: Int = getColumnIndexOrThrow(_cursor, "extData")
                    val _result: LockHistory?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long?
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId)
                        }
                        val _tmpStartTime: Date?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStartTime)
                        }
                        // The stored text must follow the pattern yyyy-MM-dd HH:mm:ss.SSS exactly;
                        // parse throws on other text, and the result is then forced non-null.
                        _tmpStartTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).parse(_tmp)!!
                        val _tmpRealStartTime: Date
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfRealStartTime)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfRealStartTime)
                        }
                        // realStartTime is parsed with the same pattern and the same rules as
                        // startTime.
                        _tmpRealStartTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).parse(_tmp_1)!!
                        val _tmpLockTimeLength: Int
                        // getInt returns the stored integer; a NULL lockTimeLength would be read
                        // as 0 by Android cursors.
                        _tmpLockTimeLength = _cursor.getInt(_cursorIndexOfLockTimeLength)
                        val _tmpLockSetting: GlobalSetting
                        val _tmp_2: String?
                        if (_cursor.isNull(_cursorIndexOfLockSetting)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLockSetting)
                        }
                        // The raw JSON text, or null, goes straight to the converter, which
                        // decides how a NULL column is represented.
                        _tmpLockSetting = __jsonConverter.stringToGlobalSetting(_tmp_2)
                        val _tmpWhiteListApp: ArrayList<WhiteListApp>
                        val _tmp_3: String?
                        if (_cursor.isNull(_cursorIndexOfWhiteListApp)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfWhiteListApp)
                        }
                        // Same converter, reading the whitelist as a JSON list.
                        _tmpWhiteListApp = __jsonConverter.stringToWhiteListApps(_tmp_3)
                        val _tmpLockType: LockType?
                        val _tmp_4: String?
                        _tmp_4 = _cursor.getString(_cursorIndexOfLockType)
                        _tmpLockType = stringToLockType(this@LockHistoryDaoImpl, _tmp_4)
                        val _tmpRealLockTimeLength: Int?
                        if (_cursor.isNull(_cursorIndexOfRealLockTimeLength)) {
                            _tmpRealLockTimeLength = null
                        } else {
                            // Stays null when the column is NULL, unlike lockTimeLength, which is
                            // read as a plain Int.
                            _tmpRealLockTimeLength = _cursor.getInt(_cursorIndexOfRealLockTimeLength)
                        }
                        val _tmpIsFinish: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFinish)
                        // SQLite holds booleans as integers, so any non-zero value counts as true;
                        // 1 is true and 0 is false.
                        _tmpIsFinish = _tmp_5 != 0
                        val _tmpIsForceQuit: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsForceQuit)
                        _tmpIsForceQuit = _tmp_6 != 0
                        val _tmpExtData: HashMap<String, Any>
                        val _tmp_7: String?
                        if (_cursor.isNull(_cursorIndexOfExtData)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfExtData)
                        }
                        // extData is decoded into a HashMap by the same JSON converter.
                        _tmpExtData = __jsonConverter.toExtData(_tmp_7)
                        // Arguments are positional and must follow LockHistory's constructor
                        // order; the !! on lockType throws if the stored type was NULL.
                        _result = LockHistory(_tmpId,_tmpStartTime,_tmpRealStartTime,_tmpLockTimeLength,_tmpLockSetting,_tmpWhiteListApp,_tmpLockType!!,_tmpRealLockTimeLength,_tmpIsFinish,_tmpIsForceQuit,_tmpExtData)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the cursor even when a date parse or enum
                    // conversion throws.
                    _cursor.close()
                }
            }
        })
    }

    /**
     * COUNT(*) always yields exactly one row, so the value is 0 rather than null when no lock has
     * finished.
     */
    public override fun getFinishedCount(): Flow<Int?> {
        val _sql: String = "SELECT COUNT(*) FROM LockHistory WHERE isFinish = 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<Int?> {
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): Int? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int?
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int?
                        if (_cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }
        })
    }

    public override fun getTotalLockTime(): Flow<Int?> {
        // SUM over no rows is NULL, and COALESCE turns that into 0; for example, finished locks of
        // 1500000 and 5400000 give 6900000.
        val _sql: String = "SELECT COALESCE(SUM(realLockTimeLength), 0) FROM LockHistory WHERE isFinish = 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<Int?> {
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): Int? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int?
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int?
                        if (_cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            // Read with getInt, whose range ends at 2147483647, about 596 hours
                            // when the sum is in milliseconds.
                            _tmp = _cursor.getInt(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }
        })
    }

    /**
     * isForce filters on isForceQuit: null disables the filter, and 0 or 1 selects that value.
     * Each result row is one finished lock, newest realStartTime first. It carries that lock's
     * formatted duration from b and its day's count and total from a, joined on the same
     * yyyy/MM/dd date. Subquery a, too, counts only finished rows, so the per-day figures match the
     * listed rows. Durations are in ms. 5400000 gives "1小时30分钟" (5400000 / 3600000
     * = 1 and 1800000 / 60000 = 30). 1500000 is under an hour, so only "25分钟" is produced. A NULL
     * realLockTimeLength makes timeLength NULL.
     */
    public override fun getLockRecords(isForce: Int?): Flow<List<ItemData>> {
        // Subquery a, subquery b and l are cross-joined; b.id = l.id attaches each row's duration
        // text, and date = date1 attaches its day's totals. The unqualified date, realStartTime,
        // isFinish and isForceQuit resolve to l, because a and b expose no columns with those
        // names. STRFTIME accepts the stored yyyy-MM-dd HH:mm:ss.SSS text as a time value.
        val _sql: String = """
        SELECT
            STRFTIME('%Y/%m/%d',realStartTime) AS date,
            STRFTIME('%Y/%m/%d %H:%M',realStartTime) AS time,
            a.dateLockTimes,
            l.lockType,
            b.timeLength,
            a.dateLockTimeLength
        FROM
            (
		        SELECT
                    STRFTIME('%Y/%m/%d', realStartTime) AS date1,
			        COUNT(*) as dateLockTimes,
                    CASE 
                        WHEN sum(realLockTimeLength) < 3600000 THEN ''
                        ELSE CAST (sum(realLockTimeLength) / 3600000 AS TEXT) || '小时'
                    END
                    || CAST ((sum(realLockTimeLength) % 3600000) / 60000 AS TEXT) || '分钟' AS dateLockTimeLength
		        FROM
			        LockHistory
                WHERE 
                    isFinish = 1 AND (? IS NULL OR isForceQuit = ?)
		        GROUP BY date1
	        ) as a,
            (
                SELECT 
                    id,
                    CASE 
                        WHEN realLockTimeLength < 3600000 THEN ''
                    ELSE 
                        CAST(realLockTimeLength / 3600000 AS TEXT) || '小时'
                    END 
                    || CAST((realLockTimeLength % 3600000) / 60000 AS TEXT) || '分钟' AS timeLength
                FROM LockHistory
            ) as b,
            LockHistory as l
        WHERE 
            isFinish = 1 AND date = date1 AND b.id = l.id
            AND (? IS NULL OR isForceQuit = ?)
        ORDER BY realStartTime DESC
    """
        // Four placeholders all take the same isForce value, with two in subquery a and two in the
        // outer WHERE; with isForce = 1, "? IS NULL" is false and isForceQuit = 1 must hold.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
        var _argIndex: Int = 1
        // A null isForce is bound as SQL NULL, which makes "? IS NULL" true and turns the filter
        // off at that position.
        if (isForce == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, isForce.toLong())
        }
        _argIndex = 2
        if (isForce == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, isForce.toLong())
        }
        _argIndex = 3
        if (isForce == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, isForce.toLong())
        }
        _argIndex = 4
        if (isForce == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, isForce.toLong())
        }
        // The bound statement is fixed for the life of this Flow; a different isForce needs a new
        // call.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<List<ItemData>> {
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): List<ItemData> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // The list is presized to the row count, and an empty cursor yields an empty
                    // list.
                    val _result: MutableList<ItemData> = ArrayList<ItemData>(_cursor.getCount())
                    // The cursor starts before the first row, so moveToNext visits every row in
                    // the ORDER BY order.
                    while (_cursor.moveToNext()) {
                        val _item: ItemData
                        val _tmpDate: String?
                        if (_cursor.isNull(0)) {
                            _tmpDate = null
                        } else {
                            _tmpDate = _cursor.getString(0)
                        }
                        val _tmpTime: String?
                        if (_cursor.isNull(1)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = _cursor.getString(1)
                        }
                        val _tmpDateLockTimes: String?
                        if (_cursor.isNull(2)) {
                            _tmpDateLockTimes = null
                        } else {
                            // COUNT is an integer in SQLite, but getString returns its decimal
                            // text, so a day with 3 locks yields "3".
                            _tmpDateLockTimes = _cursor.getString(2)
                        }
                        val _tmpLockType: LockType?
                        val _tmp: String?
                        _tmp = _cursor.getString(3)
                        // Uses the same strict name mapping as getUnfinishedHistory; an unknown
                        // name throws.
                        _tmpLockType = stringToLockType(this@LockHistoryDaoImpl, _tmp)
                        val _tmpTimeLength: String?
                        if (_cursor.isNull(4)) {
                            _tmpTimeLength = null
                        } else {
                            _tmpTimeLength = _cursor.getString(4)
                        }
                        val _tmpDateLockTimeLength: String?
                        if (_cursor.isNull(5)) {
                            _tmpDateLockTimeLength = null
                        } else {
                            _tmpDateLockTimeLength = _cursor.getString(5)
                        }
                        // Every field is forced non-null, so a NULL in any column, such as
                        // timeLength for a NULL realLockTimeLength, throws here and fails the
                        // emission.
                        _item = ItemData(_tmpDate!!,_tmpDateLockTimes!!,_tmpDateLockTimeLength!!,_tmpLockType!!,_tmpTime!!,_tmpTimeLength!!)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }
        })
    }

    public override fun getForceQuitCount(): Flow<Int?> {
        // Counts finished locks marked isForceQuit = 1; like getFinishedCount, this always returns
        // one row and is 0 when none match.
        val _sql: String = "SELECT COUNT(*) FROM LockHistory WHERE isFinish = 1 AND isForceQuit = 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<Int?> {
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): Int? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int?
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int?
                        if (_cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(0)
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }
        })
    }

    /**
     * Keys run from 0 to 6, and a day with no matching lock has no entry, so callers have to
     * supply their own default for missing keys.
     */
    public override fun getForceQuitDailyCounts(): Flow<Map<Int?, Int?>> {
        // d is 6 minus the whole days between today and the startTime date. Today is 6 and six
        // days ago is 0, so a lock started two days ago falls into d = 4. Today is taken in the
        // local zone, as startTime is stored.
        // startTime is compared as text against 'YYYY-MM-DD', which works because the stored
        // pattern starts with yyyy-MM-dd.
        val _sql: String = """
            SELECT
            	6 - (
            		julianday(date('now', 'localtime')) - julianday(date(startTime))
            	) AS d ,COUNT(*) as count
            FROM
            	LockHistory
            WHERE
            	isFinish = 1
            AND startTime >= DATE('now', 'localtime', '-6 days')
            AND isForceQuit = 1
            GROUP BY d
    """
        // No arguments are bound, because both date bounds come from SQLite's 'now'.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<Map<Int?, Int?>> {
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): Map<Int?, Int?> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // The SQL aliases d and count are looked up by name, so renaming either alias
                    // in the query breaks this lookup.
                    val _cursorIndexOfD: Int = getColumnIndexOrThrow(_cursor, "d")
                    val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
                    // GROUP BY d keeps the keys distinct, so each key is written once; julianday
                    // differences come back as REAL, and getInt truncates a value like 4.0 to 4.
                    val _result: MutableMap<Int?, Int?> = mutableMapOf<Int?, Int?>()
                    while (_cursor.moveToNext()) {
                        val _key: Int?
                        if (_cursor.isNull(_cursorIndexOfD)) {
                            _key = null
                        } else {
                            _key = _cursor.getInt(_cursorIndexOfD)
                        }
                        // A NULL count always replaces the entry for its key
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _result.put(_key, null)
                            continue
                        }
                        val _value: Int?
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _value = null
                        } else {
                            _value = _cursor.getInt(_cursorIndexOfCount)
                        }
                        // Keeps the first value seen for a key; with distinct group keys, this
                        // never skips a row.
                        if (!_result.containsKey(_key)) {
                            _result.put(_key, _value)
                        }
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }
        })
    }

    /**
     * Same day buckets as getForceQuitDailyCounts, but counting every finished lock in the last
     * seven local days, whether or not it was force-quit.
     */
    public override fun getDailyLockCounts(): Flow<Map<Int?, Int?>> {
        val _sql: String = """
            SELECT
            	6 - (
            		julianday(date('now', 'localtime')) - julianday(date(startTime))
            	) AS d ,COUNT(*) as count
            FROM
            	LockHistory
            WHERE
            	isFinish = 1
            AND startTime >= DATE('now', 'localtime', '-6 days')
            GROUP BY d
    """
        // Statement and Flow handling match the other daily queries, re-running after any
        // LockHistory change.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<Map<Int?, Int?>> {
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): Map<Int?, Int?> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfD: Int = getColumnIndexOrThrow(_cursor, "d")
                    val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
                    val _result: MutableMap<Int?, Int?> = mutableMapOf<Int?, Int?>()
                    while (_cursor.moveToNext()) {
                        val _key: Int?
                        if (_cursor.isNull(_cursorIndexOfD)) {
                            _key = null
                        } else {
                            _key = _cursor.getInt(_cursorIndexOfD)
                        }
                        // A NULL count always replaces the entry for its key
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _result.put(_key, null)
                            continue
                        }
                        val _value: Int?
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _value = null
                        } else {
                            _value = _cursor.getInt(_cursorIndexOfCount)
                        }
                        // Puts each day's count under its offset key, once per distinct key.
                        if (!_result.containsKey(_key)) {
                            _result.put(_key, _value)
                        }
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }
        })
    }

    /**
     * Sums the planned lockTimeLength rather than realLockTimeLength, read as milliseconds;
     * integer division truncates, so 6900000 becomes 6900 s and then 115 minutes, and 89999
     * becomes 89 s and then 1.
     */
    public override fun getDailyLockMinutes(): Flow<Map<Int?, Int?>> {
        val _sql: String = """
            SELECT
            	6 - (
            		julianday(date('now', 'localtime')) - julianday(date(startTime))
            	) AS d ,SUM(lockTimeLength)/1000/60 as count
            FROM
            	LockHistory
            WHERE
            	isFinish = 1
            AND startTime >= DATE('now', 'localtime', '-6 days')
            GROUP BY d
    """
        // Same statement lifetime as the other Flow queries; it is released when the Callable is
        // collected.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("LockHistory"), object : Callable<Map<Int?, Int?>> {
            protected fun finalize() {
                _statement.release()
            }

            public override fun call(): Map<Int?, Int?> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfD: Int = getColumnIndexOrThrow(_cursor, "d")
                    val _cursorIndexOfCount: Int = getColumnIndexOrThrow(_cursor, "count")
                    val _result: MutableMap<Int?, Int?> = mutableMapOf<Int?, Int?>()
                    while (_cursor.moveToNext()) {
                        val _key: Int?
                        if (_cursor.isNull(_cursorIndexOfD)) {
                            _key = null
                        } else {
                            _key = _cursor.getInt(_cursorIndexOfD)
                        }
                        // A NULL count always replaces the entry for its key
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _result.put(_key, null)
                            continue
                        }
                        val _value: Int?
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _value = null
                        } else {
                            // The integer minute total is read as an Int, keyed by the same day
                            // offset d used by the other daily maps.
                            _value = _cursor.getInt(_cursorIndexOfCount)
                        }
                        if (!_result.containsKey(_key)) {
                            _result.put(_key, _value)
                        }
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }
        })
    }
}
