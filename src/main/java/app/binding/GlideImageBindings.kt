package app.binding

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic
import o2.e_2
import r2.a_2
import r2.d_2
import java.util.UUID

object GlideImageBindings {
    @BindingAdapter(
        value = ["android:src", "android:loadUseGlide"],
        requireAll = false,
    )
    @JvmStatic
    fun loadImageWithCache(view: ImageView, @DrawableRes id: Int) {
        val context = view.context
        val glideRequest = Glide.with(view).asDrawable().load(id)
        // 以当前包名为键，查找已缓存的应用版本签名
        val key = r2.b_2.a[context.packageName] as w1.b_2? ?: run {
            // 尝试获取当前应用的包信息
            val packageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                context.packageName
                null
            }
            // 获取不到包信息时使用随机UUID
            val versionKey = d_2(packageInfo?.versionCode?.toString() ?: UUID.randomUUID().toString())
            // putIfAbsent返回null说明本次写入成功，使用新建的签名；否则使用已存在的签名
            r2.b_2.a.putIfAbsent(context.packageName, versionKey) as w1.b_2? ?: versionKey
        }
        // 将夜间模式加入签名，使不同配色模式下的资源分别缓存
        val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // The same key with a different night-mode flag yields a distinct signature.
        val imageKey = a_2(uiMode, key)
        val requestOptions = e_2().o(imageKey)
        glideRequest.apply(requestOptions).into(view)
    }
}
