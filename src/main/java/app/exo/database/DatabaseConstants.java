package app.exo.database;

import com.google.android.exoplayer2.g0;

/**
 * Holds the schema version, which is fixed at zero in the static block.
 */
public final class DatabaseConstants {

  public static final int SCHEMA_VERSION;

  static {
    SCHEMA_VERSION = 0;
    g0.a("goog.exo.database");
  }
}
