package app.history

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

// 在计划中 创建的锁定历史
@Entity
data class LockPlanCreateLockHistory(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val planId: Long,
    val historyId: Long,
    val activeTimeAtPlan: Date,
    val lockTime: Int,
)
