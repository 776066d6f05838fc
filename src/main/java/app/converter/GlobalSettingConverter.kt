/*
 * Room type converters that share one Moshi instance, built with KotlinJsonAdapterFactory so
 * Kotlin classes map by reflection. Each column type has an objectToString overload for writing
 * and a named reader that never returns null.
 */
package app.converter

import androidx.room.TypeConverter
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Stores the lock setting, the white list and the extra data of plans and histories as JSON text.
 */
class GlobalSettingConverter {
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private val settingAdapter: JsonAdapter<GlobalSetting> = moshi.adapter(GlobalSetting::class.java)

    private val whiteListAdapter: JsonAdapter<List<WhiteListApp>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WhiteListApp::class.java))

    private val extDataAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    @TypeConverter
    fun objectToString(setting: GlobalSetting?): String? = setting?.let { settingAdapter.toJson(it) }

    /**
     * Room picks the objectToString overload by its parameter type.
     */
    @TypeConverter
    fun objectToString(whiteListApp: ArrayList<WhiteListApp>?): String? = whiteListApp?.let { whiteListAdapter.toJson(it) }

    @TypeConverter
    fun objectToString(extData: HashMap<String, Any>?): String? = extData?.let { extDataAdapter.toJson(it) }

    @TypeConverter
    fun stringToGlobalSetting(value: String?): GlobalSetting {
        // A null column, or the JSON literal null, falls back to GlobalSetting.loadSetting().
        // Malformed JSON throws from fromJson.
        return value?.let { settingAdapter.fromJson(it) } ?: GlobalSetting.loadSetting()
    }

    @TypeConverter
    fun stringToWhiteListApps(value: String?): ArrayList<WhiteListApp> {
        // Copying into an ArrayList gives Room the declared type, and null input yields an empty
        // list.
        return ArrayList(value?.let { whiteListAdapter.fromJson(it) } ?: emptyList())
    }

    @TypeConverter
    fun toExtData(value: String?): HashMap<String, Any> {
        // Moshi reads numbers in an untyped map back as Double, so an int stored here returns as,
        // for example, 3.0.
        return HashMap(value?.let { extDataAdapter.fromJson(it) } ?: emptyMap())
    }
}
