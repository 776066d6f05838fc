// Stand-in for AndroidPicker's wheelpicker TimeWheelLayout: an hour wheel (0-23) and a minute
// wheel (0-59) side by side, giving the selected time.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

class TimeWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val hourWheel = NumberPicker(context).apply { minValue = 0; maxValue = 23; setFormatter { "%02d".format(it) } }
    private val minuteWheel = NumberPicker(context).apply { minValue = 0; maxValue = 59; setFormatter { "%02d".format(it) } }

    init {
        orientation = HORIZONTAL
        addView(hourWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(minuteWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    val selectedHour: Int get() = hourWheel.value
    val selectedMinute: Int get() = minuteWheel.value

    /**
     * time.second is ignored, since this stub has no second wheel; AndroidPicker's layout also
     * sets its second wheel.
     */
    fun setDefaultValue(time: TimeEntity) {
        hourWheel.value = time.hour
        minuteWheel.value = time.minute
    }
}
