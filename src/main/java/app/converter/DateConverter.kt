/*
 * Room converter that writes Date columns as formatted text; a null date stays null.
 */
package app.converter

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates are stored as text in the pattern the DAOs parse back and the SQL's date()/strftime() read,
 * such as "2020-01-02 03:04:05.678".
 */
class DateConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toTimestamp(date: Date?): String? {
            // A new SimpleDateFormat per call means no instance is shared across threads, and it
            // formats in the default time zone.
            return date?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(it) }
        }
    }
}
