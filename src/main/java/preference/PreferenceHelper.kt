/*
 * Opens the preference file named after the package with "_preferences" appended, and writes
 * single values by their runtime type.
 */
package preference

import android.content.Context
import android.content.SharedPreferences

/** The app's default shared preferences. */
object PreferenceHelper {

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = getPreferences(context).edit()
        // Null removes the key; a type not matched below, such as Double or a Set, is stored as
        // its toString text.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
