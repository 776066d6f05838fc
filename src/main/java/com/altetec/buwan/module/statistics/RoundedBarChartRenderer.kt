package com.altetec.buwan.module.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import kotlin.math.ceil
import util.DensityUtil

/**
 * Draws each bar as a rounded rectangle, with an optional full-height shadow column behind it.
 */
class RoundedBarChartRenderer(chart: BarChart) : o3.b_2(chart, chart.animator, chart.viewPortHandler) {

    val barRect = RectF()

    public override fun j(canvas: Canvas, dataSet: m3.a_2, index: Int) {
        val chart = g
        val trans = chart.a(dataSet.w())
        val renderPaint = this.k
        renderPaint.color = dataSet.d()
        dataSet.E()
        renderPaint.strokeWidth = p3.f_2.c(0.0f)
        dataSet.E()

        val viewPortHandler = a_5
        if (chart.d()) {
            val shadowPaint = this.j
            shadowPaint.color = dataSet.O()
            val barData = chart.barData
            val barWidth = barData.j
            // This is half the bar width in x units, so with width 0.8 a bar at x = 3 spans 2.6 to
            // 3.4.
            val leftOffset = barWidth / 2.0f

            val i = ceil((dataSet.Y() * 1.0f).toDouble()).toInt()
            // The ceil of a whole count is the count itself, so every entry is visited.
            val min = minOf(i, dataSet.Y())

            for (j in 0 until min) {
                val x = (dataSet.k(j) as BarEntry).u

                barRect.left = x - leftOffset
                barRect.right = x + leftOffset

                trans.i(barRect)

                // Bars whose right edge fails the check are skipped, and the first bar whose left
                // edge fails ends the loop, so later entries are not drawn.
                if (!viewPortHandler.e(barRect.right)) {
                    continue
                }
                if (!viewPortHandler.f(barRect.left)) {
                    break
                }

                // The shadow spans the full height of the viewport rect, whatever the bar value.
                barRect.top = viewPortHandler.b.top
                barRect.bottom = viewPortHandler.b.bottom

                canvas.drawRect(barRect, shadowPaint)
            }
        }

        val buffer = this.i[index]
        buffer.c = 1.0f
        buffer.d = 1.0f
        chart.c(dataSet.w())
        buffer.e = false
        buffer.f = chart.barData.j
        buffer.a(dataSet)

        // The buffer holds four floats per bar: left, top, right and bottom, in the order passed
        // to drawRoundRect below.
        val transformedBuffer = buffer.b
        trans.f(transformedBuffer)

        // 判断数据集的颜色
        val singleColor = dataSet.o().size == 1
        val border = this.c
        // With one color, the paint is set once here; otherwise each bar sets its own color in the
        // loop.
        if (singleColor) {
            border.color = dataSet.x()
        }

        // 绘制逻辑
        var j = 0
        while (j < transformedBuffer.size) {
            val heightIndex = j + 2
            if (!viewPortHandler.e(transformedBuffer[heightIndex])) {
                j += 4
                continue
            }
            if (!viewPortHandler.f(transformedBuffer[j])) {
                break
            }
            if (!singleColor) {
                // j / 4 is the bar number, so j = 8 takes color N(2).
                border.color = dataSet.N(j / 4)
            }

            // The radius lookup below runs again for every bar and throws if Koin has not been
            // started.
            dataSet.G()
            dataSet.s()

            // Both corner radii are 5dp, converted with the Context registered in Koin
            canvas.drawRoundRect(
                transformedBuffer[j],
                transformedBuffer[j + 1],
                transformedBuffer[heightIndex],
                transformedBuffer[j + 3],
                DensityUtil.dp2px(
                    (f7.a_2.a ?: error("KoinApplication has not been started"))
                        .a.c().c(null, Context::class, null) as Context,
                    5
                ).toFloat(),
                DensityUtil.dp2px(
                    (f7.a_2.a ?: error("KoinApplication has not been started"))
                        .a.c().c(null, Context::class, null) as Context,
                    5
                ).toFloat(),
                border
            )
            j += 4
        }
    }
}
