package app.history

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

// 在计划中 创建的锁定历史
@Entity
data class LockPlanCreateLockHistory(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long? = null,
    @JvmField val planId: Long,
    @JvmField val historyId: Long,
    @JvmField val activeTimeAtPlan: Date,
    @JvmField val lockTime: Int,
)
