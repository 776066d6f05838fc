// Stand-in for AndroidPicker's wheelpicker TimeEntity: an hour, minute and second.
package com.github.gzuliyujiang.wheelpicker.entity

import java.io.Serializable
import java.util.Calendar

class TimeEntity private constructor(val hour: Int, val minute: Int, val second: Int) : Serializable {
    companion object {
        @JvmStatic
        fun target(hour: Int, minute: Int, second: Int) = TimeEntity(hour, minute, second)

        @JvmStatic
        fun now(): TimeEntity {
            val c = Calendar.getInstance()
            return target(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND))
        }
    }
}
