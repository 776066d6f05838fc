package app.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.AndroidResourceSignature
import kotlin.jvm.JvmStatic

object GlideImageBindings {
    @BindingAdapter(
        value = ["android:src", "android:loadUseGlide"],
        requireAll = false,
    )
    @JvmStatic
    fun loadImageWithCache(view: ImageView, @DrawableRes id: Int) {
        val context = view.context
        val glideRequest = Glide.with(view).asDrawable().load(id)
        // Glide's resource signature: the app's version key (cached per package name; a random
        // key when the package info can't be read) together with the night-mode flag, so the same
        // id in another app version or colour mode is cached separately.
        val imageKey = AndroidResourceSignature.obtain(context)
        val requestOptions = RequestOptions().signature(imageKey)
        glideRequest.apply(requestOptions).into(view)
    }
}
