package app.exo.database;

import android.database.sqlite.SQLiteDatabase;

/** Provides a readable and writable {@link SQLiteDatabase}. */
public interface SqliteDatabaseProvider {

  /** Returns a readable and writable {@link SQLiteDatabase}. */
  SQLiteDatabase getWritableDatabase();
}
