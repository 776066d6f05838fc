/*
 * Holds the app-wide notice text, skin and lock music; the skin and bgm setters notify data
 * binding so bound views refresh. loadSetting gets the Context from Koin's global container, so
 * Koin must already be started. It then deserializes the setting from a file under filesDir, and
 * falls back to a default when that fails.
 */
package com.altetec.buwan.data.pojo

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.altetec.buwan.BR
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext

/**
 * Assigning notice sends no change notification, unlike setSkin and setBgm.
 */
@Keep
@Parcelize
data class GlobalSetting(
    var notice: String,
    private var skin: Skin,
    private var bgm: LockBgm,
) : BaseObservable(), Parcelable, Serializable {

    @Bindable
    fun getSkin(): Skin = skin

    fun setSkin(skin: Skin) {
        this.skin = skin
        // 数据绑定中 skin 属性的 id
        notifyPropertyChanged(BR.skin)
    }

    @Bindable
    fun getBgm(): LockBgm = bgm

    fun setBgm(bgm: LockBgm) {
        this.bgm = bgm
        // 数据绑定中 bgm 属性的 id
        notifyPropertyChanged(BR.bgm)
    }

    companion object {
        private const val KEY_TOP = "TopGlobalSetting"

        /**
         * 读取全局设置，读取失败时返回默认设置
         */
        fun loadSetting(): GlobalSetting {
            val context = GlobalContext.get().get<Context>()
            val file = File(context.filesDir, KEY_TOP)

            // Any failure is printed and ends in the default below, such as a missing file, a
            // corrupt stream or an object of another type.
            try {
                return FileInputStream(file).use {
                    // The labelled return leaves loadSetting straight from inside use, and use
                    // still closes the file, even when the stream header is unreadable.
                    return@loadSetting ObjectInputStream(it).readObject() as GlobalSetting
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A new default is built on each call from the first skin and the first music entry.
            return GlobalSetting(
                "坚持就是胜利✌️",
                Skin.list[0],
                LockBgm.list[0]
            )
        }

        /**
         * 删除指定 key 对应的文件
         */
        fun delete(key: String) {
            val context = GlobalContext.get().get<Context>()
            val file = File(context.filesDir, key)
            // A missing file is a no-op, and the result of delete is ignored.
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
