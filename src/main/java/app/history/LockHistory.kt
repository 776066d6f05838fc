/*
 * A Room entity that records one lock session. It holds the planned start and length, the lock
 * settings, the white-listed apps and the lock type. The var fields (real start, real length,
 * finish and force-quit flags) record how the session actually ran. Complex fields are stored
 * through GlobalSettingConverter.
 */
package app.history

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import app.converter.GlobalSettingConverter
import java.util.Date

/**
 * The id stays null until Room inserts the row and generates it.
 */
@Entity
data class LockHistory(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long? = null,
    @JvmField val startTime: Date,
    @JvmField var realStartTime: Date,
    // 设定时间
    @JvmField val lockTimeLength: Int,
    @field:TypeConverters(GlobalSettingConverter::class)
    @JvmField val lockSetting: GlobalSetting,
    @field:TypeConverters(GlobalSettingConverter::class)
    @JvmField val whiteListApp: ArrayList<WhiteListApp> = arrayListOf(),
    @JvmField val lockType: LockType = LockType.OneKeyLock,

    @JvmField var realLockTimeLength: Int? = 0,
    @JvmField var isFinish: Boolean = false,
    // 是否是强制退出的
    @JvmField var isForceQuit: Boolean = false,
    @field:TypeConverters(GlobalSettingConverter::class)
    @JvmField val extData: HashMap<String, Any> = hashMapOf(),
)
