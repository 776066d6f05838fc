/*
 * Declares suspending insert, delete and update for any entity type, so DAOs can share them.
 * Insert replaces an existing row with the same primary key instead of failing.
 */
package app.lock.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseDao<T> {
    //插入
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(T t, @NotNull Continuation<? super Unit> continuation);

    //删除
    @Delete
    @Nullable
    Object delete(T t, @NotNull Continuation<? super Unit> continuation);

    //更新
    @Update
    @Nullable
    Object update(T t, @NotNull Continuation<? super Unit> continuation);
}
