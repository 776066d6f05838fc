/*
 * Holds one lock plan as a Room row that can also be parcelled and bound to the editor screen. The
 * weekday checkbox properties read and write single bits of repeatWeekdaysFlag and notify data
 * binding. nextLockDate and millisUntilNextLock turn the stored time, weekdays and duration into
 * the next run. getKey supplies the label that the lock-setting list shows.
 */
package com.altetec.buwan.data.db.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.altetec.buwan.BR
import com.altetec.buwan.data.db.LockType
import com.altetec.buwan.data.pojo.GlobalSetting
import com.altetec.buwan.module.base.BaseLockSettingDialogFragment.LockSettingAdapter
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A lock plan. lockTime is in minutes. A Regular plan repeats at repeatAtTime ("HH:mm") on the
 * weekdays set in repeatWeekdaysFlag, one hex digit per day: Monday 0x1000000 down to Sunday 0x1.
 */
@Parcelize
@Entity
data class LockPlan(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long? = null,
    @JvmField var lockTime: Int = 0,
    @JvmField val lockType: LockType,
    @JvmField var title: String = "",
    @JvmField var setting: GlobalSetting,
    @JvmField var whiteListApp: ArrayList<WhiteListApp> = arrayListOf(),
    @JvmField var isActive: Boolean = false,
    @JvmField var repeatWeekdaysFlag: Int = 0,
    @JvmField var repeatAtTime: String = "",
) : BaseObservable(), Parcelable, LockSettingAdapter.ItemDisplay {

    /**
     * A one-key plan or an untitled plan is labelled by its length, so lockTime 30 gives "30分钟".
     */
    override fun getKey(): String = if (lockType == LockType.OneKeyLock || title.isEmpty()) "${lockTime}分钟" else title

    // 锁定时长的输入框文本，非数字记为 0
    fun setLockTimeText(text: String?) {
        // So " 45 " gives 45, while "4.5", "" or null give 0.
        lockTime = text?.trim()?.toIntOrNull() ?: 0
    }

    /**
     * The start of the first run whose lock has not ended yet: a run still going keeps its past
     * start, else the next repeatAtTime on a set weekday. With no weekday set every day counts.
     */
    val nextLockDate: Date
        get() {
            // A missing or non-numeric hour or minute becomes 0, so an empty repeatAtTime means
            // midnight.
            val parts = repeatAtTime.split(":")
            val now = System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0)
                set(Calendar.MINUTE, parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // Starting from yesterday lets a run that began before midnight and is still going
                // be found: 22:00 with lockTime 180, checked at 00:30, returns yesterday 22:00.
                add(Calendar.DAY_OF_YEAR, -1)
            }
            // Yesterday plus eight more days covers every weekday at least once after today; if
            // none matches, the date eight days ahead comes back.
            repeat(9) {
                val day = weekdayFlag(calendar.get(Calendar.DAY_OF_WEEK))
                // `and` binds tighter than `!=`, so this tests the day's bit; a run counts while
                // its end, start plus lockTime minutes, is still ahead.
                if ((repeatWeekdaysFlag == 0 || repeatWeekdaysFlag and day != 0) && calendar.timeInMillis + lockTime * 60000L > now) {
                    return calendar.time
                }
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            return calendar.time
        }

    // 距下次锁定的毫秒数，锁定进行中为 0
    val millisUntilNextLock: Long
        get() = maxOf(0L, nextLockDate.time - System.currentTimeMillis())

    private fun isRepeatOn(flag: Int) = repeatWeekdaysFlag and flag == flag

    private fun setRepeatOn(flag: Int, on: Boolean, fieldId: Int) {
        // Turning a day on ORs its bit in, turning it off masks the bit out with the inverted
        // flag; the other days stay untouched.
        repeatWeekdaysFlag = if (on) repeatWeekdaysFlag or flag else repeatWeekdaysFlag and flag.inv()
        // Notifying after the flag has changed lets the bound checkbox read the new value.
        notifyPropertyChanged(fieldId)
    }

    var monday: Boolean
        @Bindable get() = isRepeatOn(MONDAY)
        set(value) = setRepeatOn(MONDAY, value, BR.monday)

    var tuesday: Boolean
        @Bindable get() = isRepeatOn(TUESDAY)
        set(value) = setRepeatOn(TUESDAY, value, BR.tuesday)

    var wednesday: Boolean
        @Bindable get() = isRepeatOn(WEDNESDAY)
        set(value) = setRepeatOn(WEDNESDAY, value, BR.wednesday)

    var thursday: Boolean
        @Bindable get() = isRepeatOn(THURSDAY)
        set(value) = setRepeatOn(THURSDAY, value, BR.thursday)

    var friday: Boolean
        @Bindable get() = isRepeatOn(FRIDAY)
        set(value) = setRepeatOn(FRIDAY, value, BR.friday)

    var saturday: Boolean
        @Bindable get() = isRepeatOn(SATURDAY)
        set(value) = setRepeatOn(SATURDAY, value, BR.saturday)

    var sunday: Boolean
        @Bindable get() = isRepeatOn(SUNDAY)
        set(value) = setRepeatOn(SUNDAY, value, BR.sunday)

    /**
     * Each weekday owns one hex digit, so the flags OR together; weekdayFlag maps a Calendar day
     * to its digit, e.g. Wednesday (4): (8 - 4) % 7 = 4, and times 4 shifts 1 by 16 to 0x10000.
     */
    companion object {
        const val MONDAY = 0x1000000
        const val TUESDAY = 0x100000
        const val WEDNESDAY = 0x10000
        const val THURSDAY = 0x1000
        const val FRIDAY = 0x100
        const val SATURDAY = 0x10
        const val SUNDAY = 0x1

        // Calendar.SUNDAY (1) is 0x1, Calendar.SATURDAY (7) is 0x10 ... Calendar.MONDAY (2) is 0x1000000
        @JvmStatic
        fun weekdayFlag(dayOfWeek: Int): Int = 1 shl ((8 - dayOfWeek) % 7 * 4)
    }
}
