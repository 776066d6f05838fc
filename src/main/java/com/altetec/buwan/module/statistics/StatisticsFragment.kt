/*
 * Shows three seven-day statistics charts, each fed by one flow from the statistics view model.
 * onViewCreated binds both view models to the layout, then passes each flow with its chart to
 * attach2Chart. attach2Chart styles the chart once and starts a collector on the view lifecycle
 * scope. ChartFlowCollector turns every emitted map into a new data set, styles it through the
 * companion's configureBarDataSet and redraws. Only map keys from 0 to 6 fall inside the fixed x
 * range, and the x labels come from the view model's dateLabels.
 */
package com.altetec.buwan.module.statistics

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.altetec.buwan.databinding.FragmentStatisticsBinding
import com.altetec.buwan.di.viewModel
import com.altetec.buwan.module.base.MYBaseFragment
import display.ActivityBarHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * 统计页 Fragment
 */
class StatisticsFragment : MYBaseFragment<FragmentStatisticsBinding, StatisticsViewModel>() {

    override fun isDataBindingEnabled(): Boolean {
        return false
    }

    override val viewModel: StatisticsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top summary view model is fetched directly from Koin with get, not through the
        // viewModel delegate used for the statistics view model.
        binding.top = get<TopStatisticsViewModel>()
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // All three charts get identical styling, and each call launches its own independent
        // collector.
        attach2Chart(viewModel.lockTimesFlow, binding.chartLockTimes)
        attach2Chart(viewModel.forceQuitFlow, binding.chartForceQuit)
        attach2Chart(viewModel.lockTimeLengthFlow, binding.chartLockTimeLengthMinute)
    }

    fun attach2Chart(flow: Flow<Map<Int, Int>>, chart: BarLineChartBase<*>) {
        // 禁用缩放
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        // 通用样式
        val base = 0xD9FFFFFF.toInt()
        chart.xAxis.textSize = 10f
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.textColor = base
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The formatter maps an x value to dateLabels at that index, so x 0 shows the label for
        // six days ago and x 6 shows "今日".
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(viewModel.dateLabels)

        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.textColor = base
        chart.axisLeft.valueFormatter = IntegerAxisFormatter()

        // A half-unit margin on each side keeps the bars at x 0 and x 6 from being cut off at the
        // chart edges.
        chart.xAxis.axisMinimum = -0.5f
        chart.xAxis.axisMaximum = 6.5f

        // 右侧 Y 轴与图例、描述不显示
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.description.isEnabled = false
        chart.setTouchEnabled(false)

        // 柱状图使用自定义 renderer
        if (chart is BarChart) {
            // The renderer is replaced before any data arrives, so the first draw already uses it.
            chart.renderer = RoundedBarChartRenderer(chart)
        }

        // 使用 viewLifecycleOwner：在 Fragment 的视图级别自动取消，避免泄漏
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect(ChartFlowCollector(chart, this@StatisticsFragment))
        }
    }

    /**
     * 图表数据收集器，将 [Map] 中的 x-y 关系绘制到图表上
     */
    private class ChartFlowCollector(
        private val chart: BarLineChartBase<*>,
        private val fragment: StatisticsFragment,
    ) : FlowCollector<Map<Int, Int>> {
        /**
         * Each emission rebuilds the entries from every map pair and replaces chart.data whole, so
         * no entries from earlier emissions remain; an empty map yields an empty data set.
         */
        override suspend fun emit(values: Map<Int, Int>) {
            // A chart that is neither a BarChart nor a LineChart gets no new data and is only
            // redrawn.
            when (chart) {
                is BarChart -> {
                    val entries = values.map { (x, y) ->
                        BarEntry(x.toFloat(), y.toFloat())
                    }
                    val dataSet = BarDataSet(entries, "")
                    configureBarDataSet(fragment, dataSet)
                    chart.data = BarData(dataSet)
                }

                is LineChart -> {
                    val entries = values.map { (x, y) ->
                        BarEntry(x.toFloat(), y.toFloat())
                    }
                    val dataSet = LineDataSet(entries, "")
                    configureBarDataSet(fragment, dataSet)
                    chart.data = LineData(dataSet)
                }
            }

            // Assigning data does not redraw the chart by itself; invalidate triggers the redraw.
            chart.invalidate()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityBarHelper.setup(requireActivity())
    }

    private companion object {
        /**
         * Taking BaseDataSet lets one styling routine serve both the bar and line branches.
         */
        fun configureBarDataSet(
            fragment: StatisticsFragment,
            dataSet: BaseDataSet<*>,
        ) {
            dataSet.setColor(0xD9FFFFFF.toInt())

            dataSet.setValueTextColor(0xD9FFFFFF.toInt())

            dataSet.valueTextSize = 10f
            dataSet.valueFormatter = DataSetValueFormatter()
        }
    }
}
