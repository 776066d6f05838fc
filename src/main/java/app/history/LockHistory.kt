package app.history

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.db.entity.WhiteListApp
import com.altetec.buwan.data.pojo.GlobalSetting
import converter.GlobalSettingConverter
import java.util.Date

/**
 * Room assigns id when it is null on insert. realLockTimeLength starts at 0 apart from the set
 * lockTimeLength. The list and map fields are stored through GlobalSettingConverter.
 */
@Entity
data class LockHistory(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val startTime: Date,
    var realStartTime: Date,
    // 设定时间
    val lockTimeLength: Int,
    @field:TypeConverters(GlobalSettingConverter::class)
    val lockSetting: GlobalSetting,
    @field:TypeConverters(GlobalSettingConverter::class)
    val whiteListApp: ArrayList<WhiteListApp> = arrayListOf(),
    val lockType: LockType = LockType.OneKeyLock,

    var realLockTimeLength: Int? = 0,
    var isFinish: Boolean = false,
    // 是否是强制退出的
    var isForceQuit: Boolean = false,
    @field:TypeConverters(GlobalSettingConverter::class)
    val extData: HashMap<String, Any> = hashMapOf(),
)
