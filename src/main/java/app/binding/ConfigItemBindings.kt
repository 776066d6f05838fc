/*
 * Binding adapters that give ConfigItemView two-way android:text binding and fade a TextView's
 * background when it is disabled. setTextChangeListener hooks a text watcher onto the view's inner
 * edit text. Each change then fires the InverseBindingListener, and binding reads the new value
 * back through getConfigText.
 */
package app.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.buwan.widget.ConfigItemView
import kotlin.jvm.JvmStatic

object ConfigItemBindings {
    @InverseBindingAdapter(attribute = "android:text", event = "android:textAttrChanged")
    @JvmStatic
    fun getConfigText(view: ConfigItemView): String {
        return view.getText()
    }

    @BindingAdapter(
        value = [
            "android:beforeTextChanged",
            "android:onTextChanged",
            "android:afterTextChanged",
            "android:textAttrChanged"
        ], requireAll = false
    )
    @JvmStatic
    fun setTextChangeListener(
        view: ConfigItemView,
        listener: InverseBindingListener?
    ) {
        // Only the listener is passed, so the watcher's sole job is to notify binding of each
        // edit.
        TextViewBindingAdapter.setTextWatcher(
            view.getEditTextView(), null, null, null, listener
        )
    }

    object EnabledAlphaBindings {
        @BindingAdapter(value = ["android:enabled", "android:changeAlpha"], requireAll = false)
        @JvmStatic
        fun setEnabledWithAlpha(view: TextView, enabled: Boolean) {
            view.isEnabled = enabled
            val newDrawable = view.background.mutate()// 防止意外修改共享同一状态的其它 drawable
            // Alpha follows the enabled flag just set: true gives 255 (opaque), and false gives
            // 127, roughly half.
            newDrawable.alpha = if (view.isEnabled) 255 else 127
            view.background = newDrawable
        }
    }
}
