/*
 * Chart axis label formatter that prints only whole values: 3.0 becomes "3", while 2.5 gets an
 * empty label.
 */
package com.altetec.buwan.module.statistics

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the left axis with whole numbers only (counts and minutes); in-between ticks stay blank.
 */
class IntegerAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        if (value % 1f == 0f) value.toInt().toString() else ""
}
