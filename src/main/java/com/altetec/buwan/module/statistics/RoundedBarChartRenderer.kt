/*
 * Draws one bar data set with rounded corners in place of the library's square bars. If shadows
 * are enabled, it first paints a full-height shadow column behind each visible entry. It then
 * fills the base renderer's bar buffer for this data set, converts it to pixels, and draws each
 * bar on screen as a rounded rectangle. Both passes skip bars left of the content area and stop at
 * the first bar past its right edge.
 */
package com.altetec.buwan.module.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import org.koin.core.context.GlobalContext
import kotlin.math.ceil
import util.DensityUtil

class RoundedBarChartRenderer(chart: BarChart) : BarChartRenderer(chart, chart.animator, chart.viewPortHandler) {

    /**
     * Reused for every shadow column so no rectangle is allocated per bar; only left and right are
     * set from values, while top and bottom are replaced with the content edges after the
     * transform.
     */
    val barRect = RectF()

    public override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val chart = mChart
        val trans = chart.getTransformer(dataSet.axisDependency)
        val borderPaint = mBarBorderPaint
        borderPaint.color = dataSet.barBorderColor
        borderPaint.strokeWidth = Utils.convertDpToPixel(0.0f)

        val viewPortHandler = mViewPortHandler
        if (chart.isDrawBarShadowEnabled) {
            val shadowPaint = mShadowPaint
            shadowPaint.color = dataSet.barShadowColor
            val barData = chart.barData
            val barWidth = barData.barWidth
            val leftOffset = barWidth / 2.0f

            // The count is a whole number, so the ceiling changes nothing: with 7 entries both i
            // and min are 7, and every entry gets a shadow column.
            val i = ceil((dataSet.entryCount * 1.0f).toDouble()).toInt()
            val min = minOf(i, dataSet.entryCount)

            for (j in 0 until min) {
                val x = dataSet.getEntryForIndex(j).x

                // The column is centred on the entry's x; with barWidth 0.8 and x = 3 it spans 2.6
                // to 3.4 in chart values before the pixel transform.
                barRect.left = x - leftOffset
                barRect.right = x + leftOffset

                trans.rectValueToPixel(barRect)

                if (!viewPortHandler.isInBoundsLeft(barRect.right)) {
                    continue
                }
                // Once a column starts past the right edge the loop ends, so this relies on
                // entries being ordered by x.
                if (!viewPortHandler.isInBoundsRight(barRect.left)) {
                    break
                }

                barRect.top = viewPortHandler.contentTop()
                barRect.bottom = viewPortHandler.contentBottom()

                canvas.drawRect(barRect, shadowPaint)
            }
        }

        val buffer = mBarBuffers[index]
        // Phases of 1 draw bars at full size with no animation scaling, and inversion is off so
        // bars grow from the baseline as usual.
        buffer.setPhases(1.0f, 1.0f)
        buffer.setInverted(false)
        buffer.setBarWidth(chart.barData.barWidth)
        // The buffer now holds four floats per bar in the order left, top, right, bottom, which
        // the drawing loop reads in steps of 4.
        buffer.feed(dataSet)

        val transformedBuffer = buffer.buffer
        // Converts the value coordinates to screen pixels in place, so the loop below reads pixel
        // positions.
        trans.pointValuesToPixel(transformedBuffer)

        // 判断数据集的颜色
        val singleColor = dataSet.colors.size == 1
        val barPaint = mRenderPaint
        if (singleColor) {
            barPaint.color = dataSet.color
        }

        // 绘制逻辑
        var j = 0
        while (j < transformedBuffer.size) {
            val rightIndex = j + 2
            // A bar whose right edge lies left of the content area is skipped; its four values are
            // passed over together.
            if (!viewPortHandler.isInBoundsLeft(transformedBuffer[rightIndex])) {
                j += 4
                continue
            }
            if (!viewPortHandler.isInBoundsRight(transformedBuffer[j])) {
                break
            }
            if (!singleColor) {
                // j / 4 is the bar number, so j = 8 takes color 2.
                barPaint.color = dataSet.getColor(j / 4)
            }

            // The radius lookup below runs again for every bar and throws if Koin has not been
            // started.
            // Both corner radii are 5dp, converted with the Context registered in Koin
            canvas.drawRoundRect(
                transformedBuffer[j],
                transformedBuffer[j + 1],
                transformedBuffer[rightIndex],
                transformedBuffer[j + 3],
                DensityUtil.dp2px(GlobalContext.get().get<Context>(), 5).toFloat(),
                DensityUtil.dp2px(GlobalContext.get().get<Context>(), 5).toFloat(),
                barPaint
            )
            // Moves to the next bar's left, top, right, bottom group.
            j += 4
        }
    }
}
