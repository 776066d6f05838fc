/*
 * Describes a skin by name, drawable resource id and free flag, and keeps a fixed catalogue whose
 * first entry is GlobalSetting's default. As with LockBgm, equality and hashing ignore isFree, so
 * a skin matches its catalogue entry by name and drawable alone.
 */
package com.altetec.buwan.data.pojo

import android.os.Parcelable
import com.altetec.buwan.R
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Skin(val name: String, val bg: Int, val isFree: Boolean = false) : Parcelable,
    Serializable {

    // isFree 不参与比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Skin) return false
        if (name != other.name) return false
        return bg == other.bg
    }

    /**
     * bg is already an Int, so it is added directly without hashing.
     */
    override fun hashCode(): Int {
        return name.hashCode() * 31 + bg
    }

    companion object {
        @JvmField
        val list = listOf(
            Skin("默认", R.drawable.bg_splash, true),
            Skin("广阔大海", R.drawable.bg_skin_1),
            Skin("热情如火", R.drawable.bg_skin_2),
            Skin("如沐春风", R.drawable.bg_skin_3),
            Skin("寂静星空", R.drawable.bg_skin_4),
            Skin("浩瀚宇宙", R.drawable.bg_skin_5),
            Skin("孤独星球", R.drawable.bg_skin_6),
        )
    }
}
