/*
 * A chart ValueFormatter used to label data set values.
 */
package com.altetec.buwan.module.statistics

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels each bar or point with its value as a whole number.
 */
class DataSetValueFormatter : ValueFormatter() {
    /**
     * toInt truncates toward zero, so 2.9 shows as 2 and -1.5 as -1.
     */
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
