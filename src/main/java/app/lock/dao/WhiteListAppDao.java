/*
 * Room DAO declaration for WhiteListApp rows. Room generates the implementation from these
 * annotations; the single-item methods satisfy BaseDao, and each suspending method takes a
 * Continuation.
 */
package app.lock.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.altetec.buwan.data.db.entity.WhiteListApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class WhiteListAppDao implements BaseDao {
    @Query("SELECT * FROM WhiteListApp")
    @NotNull
    public abstract Flow<List<WhiteListApp>> observeAll();

    /**
     * Removes every row whose mainActivity is absent from the given list, keeping only the apps
     * named in it; Room expands :list into one bind parameter per element.
     */
    @Query("DELETE FROM WhiteListApp WHERE mainActivity NOT IN (:list)")
    @Nullable
    public abstract Object deleteNotIn(@NotNull ArrayList<String> list, @NotNull Continuation<? super Unit> continuation);

    @Override
    @Delete
    @Nullable
    public abstract Object delete(Object item, @NotNull Continuation continuation);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public abstract Object insert(Object item, @NotNull Continuation continuation);

    /**
     * Bulk insert; REPLACE means an incoming app with an existing primary key overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public abstract Object insert(@NotNull List<WhiteListApp> whiteListApps, @NotNull Continuation<? super Unit> continuation);

    @Override
    @Update
    @Nullable
    public abstract Object update(Object item, @NotNull Continuation continuation);
}
