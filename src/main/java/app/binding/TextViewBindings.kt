/*
 * Binding adapters for TextView. One sets the start compound drawable and keeps the other three,
 * optionally sizing it to its intrinsic dimensions. The other sets text through the stock adapter,
 * then places an EditText's cursor after the last character.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import kotlin.jvm.JvmStatic

object TextViewBindings {
    @BindingAdapter(
        value = ["android:drawableStart", "android:useDrawableSize"], requireAll = false
    )
    @JvmStatic
    fun setDrawableStart(view: TextView, drawable: Drawable?, useDrawableSize: Boolean?) {
        drawable?.run {
            if (useDrawableSize == true) {
                // setCompoundDrawablesRelative keeps the drawable's existing bounds. Without
                // useDrawableSize, a drawable that was never given bounds draws nothing.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
        // Only index 0 is replaced; indices 1 to 3 (top, end, bottom) are passed back unchanged so
        // they survive.
        val currentDrawables = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(
            drawable,
            currentDrawables[1],
            currentDrawables[2],
            currentDrawables[3]
        )
    }

    /**
     * 通过 TextViewBindingAdapter.setText() 设置文字；若为 EditText，将光标移到文字末尾
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setTextKeepCursor(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
        if (view is EditText) {
            // The index equals the text length, so for "abc" the cursor lands at 3, after the last
            // character.
            view.setSelection(view.length())
        }
    }
}
