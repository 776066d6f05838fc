/*
 * Describes a lock background music track by display name, resource string and free flag, and
 * keeps a fixed catalogue in the companion. Equality and hashing use only name and resource, so
 * two tracks that differ only in isFree are equal. For example, list.indexOf finds the catalogue
 * entry for a track whose isFree differs from it. GlobalSetting takes its default track from index
 * 0 of that catalogue, so the order of the entries matters.
 */
package com.altetec.buwan.data.pojo

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling from the constructor properties, so isFree is still carried
 * through a Parcel even though equals ignores it.
 */
@Parcelize
data class LockBgm(val name: String, val resource: String, val isFree: Boolean = false) :
    Parcelable, Serializable {

    // isFree 不参与比较
    override fun equals(other: Any?): Boolean {
        // An identical reference is equal at once, and anything that is not a LockBgm, including
        // null, is never equal.
        if (this === other) return true
        if (other !is LockBgm) return false
        // Name and then resource are compared, and isFree is skipped.
        if (name != other.name) return false
        if (resource != other.resource) return false
        return true
    }

    /**
     * Only the two fields that equals compares are combined, so equal tracks hash alike whatever
     * their isFree; any overflow in the multiply just wraps around.
     */
    override fun hashCode(): Int {
        return name.hashCode() * 31 + resource.hashCode()
    }

    companion object {
        /**
         * JvmField exposes the list to Java as a static field instead of a getter. Of the fifteen
         * entries, only the first three are marked free, and the rest take the default false.
         */
        @JvmField
        val list = listOf(
            LockBgm("无", "", true),
            LockBgm(
                "miss the sunset",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/2189F720564A075B21ADA83FDB236E5F.mp3",
                true
            ),
            LockBgm(
                "海浪",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/08D1CA073692F9BCB3FDF423A63E1970.mp3",
                true
            ),
            LockBgm(
                "安静的午后",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/7993D84979BB7BA2F84151F6D8E321F6.mp3"
            ),
            LockBgm(
                "钢琴曲",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/87FCED0A4C47ADDBF4985C12ABCA2872.mp3"
            ),
            LockBgm(
                "林海",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/92C9869F36D15BD38C4747A5ADA69455.mp3"
            ),
            LockBgm(
                "My Soul",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/090C24E620ACB709EABED80214CB6462.mp3"
            ),
            LockBgm(
                "提升动力",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/A1E4DA117B8E17DA68C458D03CE91D64.mp3"
            ),
            LockBgm(
                "风吹树叶",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/839B3ACA0C0E542E42BFCC6648D3071F.mp3"
            ),
            LockBgm(
                "空谷暖风",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/D727E9248F8D8786C9E8081BBD9F4857.mp3"
            ),
            LockBgm(
                "石缝清泉",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/88B2F1F4DCD488A24E752AC6D3D90463.mp3"
            ),
            LockBgm(
                "鱼儿戏水",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/845DA5AC9BE3952E5C5E0CADFC25BAA1.mp3"
            ),
            LockBgm(
                "林中鸟鸣",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/117D47F13BC9FB5EAF5E87C0A8446592.mp3"
            ),
            LockBgm(
                "雨声",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/331488AC72C930653775437DA50F22E2.mp3"
            ),
            LockBgm(
                "火炉",
                "https://cdn.media.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/D97A62D3E66B8A6B7497818BCCF48F1C.mp3"
            )
        )
    }
}
