/*
 * Shows one dashboard item, passed in as a serialized Chart argument, as a gauge counter or as a
 * bar, pie or line chart built from rows fetched over the network. onViewCreated calls loadChart,
 * which fills chartDrawData and starts loadChartDetails; the rows then reach
 * buildChartFromWebData, which picks a builder by chart type. Each builder narrows rows with
 * applyFilter, turns them into chart entries, draws through a background job and post, then calls
 * updateLegend for captions from Room. chartDrawData, selectedFilter and the palette are shared by
 * all steps, and a spinner pick re-runs buildChartFromWebData on the cached rows.
 */
package si.ralsaren.farming.control.panel

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSpinner
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import arrow.core.Either

import com.arasthel.asyncjob.AsyncJob
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.LinkedTreeMap

import eu.ralsaren.gaugechart.GaugeView

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.chart.AnlyCaptions
import si.ralsaren.db_room.model.chart.Chart
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.DataLabFarming.Companion.appContext
import si.ralsaren.farming.R
import si.ralsaren.farming.control.panel.formatter.CustomAxisValueFormatter
import si.ralsaren.farming.control.panel.model.ChartDrawData
import si.ralsaren.farming.control.panel.model.ChartType
import si.ralsaren.farming.control.panel.model.DashboardComponentType
import si.ralsaren.test.ResponseHelperTest
import si.ralsaren.test.RestClientTest

class ChartFragment : BaseFragment() {

    /**
     * Reset to 0 by applyFilter whenever a filter field exists, and incremented by each spinner
     * selection before a rebuild.
     */
    var spinnerCheck = 0
    /**
     * Set in loadChart from the fragment arguments; every builder and callback reads it, so any of
     * them running before loadChart would throw an uninitialized-property error.
     */
    lateinit var chartDrawData: ChartDrawData
    /**
     * Empty means no filter value chosen yet, in which case applyFilter takes the first non-empty
     * distinct value; the spinner listener overwrites it with the picked item, and it persists
     * across rebuilds.
     */
    var selectedFilter: String = ""
    /**
     * Color resource ids, not color ints; each use goes through ContextCompat.getColor. Series and
     * legend entries take colors by index, so series 0 is green, series 1 yellow and so on for 15
     * entries.
     */
    private var arrayOfColors = arrayListOf(
        R.color.chart_green,
        R.color.chart_yellow,
        R.color.chart_blue,//3
        R.color.chart_dark_orange,//4
        R.color.chart_light_brown,//5
        R.color.chart_dark_blue,//6
        R.color.chart_dark_green,//7
        R.color.chart_orange,//8
        R.color.chart_violet,//9
        R.color.chart_dark_red,//10
        R.color.chart_grey,//11
        R.color.chart_light_blue,//12
        R.color.chart_brown,//13
        R.color.chart_pink,//14
        R.color.chart_light_green//15
    )

    /**
     * Draws one pie slice per filtered row, taking the slice value from the first y field and its
     * label from the first label field, and returns Left on a parse or index error.
     */
    private fun buildPieChart(listOfChartData: ArrayList<LinkedTreeMap<String, String>>): Either<ChartError, Boolean> {
        var filteredList: List<LinkedTreeMap<String, String>> = emptyList()
        // On a Left the error text is shown and filteredList stays empty, so the method goes on
        // with zero slices rather than stopping.
        applyFilter(listOfChartData).fold({
            showError(it)
        }, {
            filteredList = it
        })

        try {
            val pieEntries = ArrayList<PieEntry>()
            filteredList.forEach {
                pieEntries.add(
                    PieEntry(
                        ChartUtil.getValue(it, chartDrawData.yAsisValue.first()),
                        ChartUtil.getValueString(it, chartDrawData.xLabelSource.first())
                    )
                )
            }
            // The empty data set label keeps the default legend from showing a set name;
            // updateLegend later only enables and wraps the pie legend.
            val dataSet = PieDataSet(pieEntries, "")

            dataSet.valueTextSize = 12f
            dataSet.valueTextColor =
                ContextCompat.getColor(appContext, R.color.white)
            // All 15 palette entries are given; the chart library cycles through the list, so a
            // 16th slice reuses the first color.
            dataSet.colors = arrayOfColors.map {
                ContextCompat.getColor(appContext, it)
            }
            dataSet.label = ""
            // Only the PieData object is built off the main thread; the chart itself is touched
            // inside post, which runs on the view's UI thread.
            AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
                override fun doOnBackground() {
                    val pieData = PieData(dataSet)
                    view?.findViewById<PieChart>(R.id.chart_pie)?.let { chart ->
                        chart.post {
                            chart.setData(pieData)
                            chart.description.text = ""
                            chart.animateXY(1000, 1000)
                            chart.setDrawEntryLabels(false)
                        }
                    }
                }
            })
        } catch (e: NumberFormatException) {
            // The three catch clauses cover entry building above; failures inside the background
            // job are not caught here because that job runs later.
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        } catch (e: IllegalStateException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        } catch (e: IndexOutOfBoundsException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        }
        // Called after the background job is started, not after it finishes, so the legend lookup
        // may complete before or after the data is set.
        updateLegend(view?.findViewById<PieChart>(R.id.chart_pie))

        return Either.Right(true)
    }

    /**
     * Normalizes column names into the form used as variable names for the caption lookup. The
     * "#$" and "$#" markers and any "sqlFA" are removed, "sqlFA" is put in front, and a resulting
     * "sqlFAsql" prefix collapses back to "sql". Traced: "#$amount$#" becomes "amount", then
     * "sqlFAamount", then "SQLFAAMOUNT"; "sqlSum" becomes "sqlFAsqlSum", then "sqlSum", then
     * "SQLSUM". All replacements are case-sensitive before the final uppercasing.
     */
    private fun cleanColumnNames(columnNames: List<String>): List<String> {
        val columns = arrayListOf<String>()
        columnNames.forEach {
            val nameTmp =
                it.replace("#$", "", false).replace("$#", "", false)
                    .replace("sqlFA", "", false)
                    .prependIndent("sqlFA").replace("sqlFAsql", "sql", false)

            columns.add(nameTmp.toUpperCase())
        }
        return columns
    }

    /**
     * Reads the Chart argument, decides by component type whether to fetch data, and shows the
     * title; nothing happens when the argument key is absent, and a null arguments bundle throws.
     */
    private fun loadChart() {
        arguments!!.let {
            if (it.containsKey(Chart::class.java.simpleName)) {
                // The bundle key is the Chart class's simple name, so the caller must store the
                // Chart under that same key.
                val chart = it.getSerializable(Chart::class.java.simpleName) as Chart
                val list = ArrayList<LinkedTreeMap<String, String>>()
                // Starts with an empty row list; real rows arrive later through loadChartDetails
                // and are stored in jsonArray.
                chartDrawData = ChartDrawData(chart, list)
                when (chartDrawData.dashboardComponenType) {
                    DashboardComponentType.Chart -> {
                        try {
                            // Both properties are read only to see whether they throw; if either
                            // throws one of the two caught exceptions, the bar chart gets a
                            // no-data message and the method returns before any request is made or
                            // the title is shown.
                            chartDrawData.yAsisValue
                            chartDrawData.xLabelSource
                        } catch (e: NegativeArraySizeException) {
                            view?.findViewById<BarChart>(R.id.chart_bar)?.let { chart ->
                                chart.setNoDataText("Problem reading data for axises")
                            }
                            return
                        }catch (e: StringIndexOutOfBoundsException) {
                            view?.findViewById<BarChart>(R.id.chart_bar)?.let { chart ->
                                chart.setNoDataText("Problem reading data for axises")
                            }
                            return
                        }

                        loadChartDetails(chartDrawData.chart.anQId)
                    }
                    // A counter fetches data the same way as a chart; buildChartFromWebData later
                    // branches on the component type.
                    DashboardComponentType.Counter -> {
                        Log.d("Charts", "Counter")
                        loadChartDetails(chartDrawData.chart.anQId)
                    }
                    else -> {
                        view?.findViewById<BarChart>(R.id.chart_bar)?.let { chart ->
                            chart.setNoDataText("Dashboard component ${chartDrawData.dashboardComponenType::class.java.simpleName} is not supported yet")
                        }
                    }
                }
                // Needs the view to exist because it uses requireView, which is why loadChart runs
                // from onViewCreated.
                showTitleAndDescription()
            }
        }
    }

    /**
     * Passes the fetched value and the counter settings from chartDrawData to the gauge view;
     * requireView throws if the view is gone.
     */
    private fun showCounter(value: Float) {
        val data = chartDrawData.counterData
        val gaugeChart = requireView().findViewById<GaugeView>(R.id.gauge_chart)
        gaugeChart.setUpCounterData(value, data)
        Log.d("Parser", "Counter position $value and counter data is:\n${data}")
    }

    /**
     * Requests the rows for query id qId asynchronously; Retrofit delivers the callbacks on the
     * Android main thread, so chart views can be touched directly from onResponse.
     */
    private fun loadChartDetails(qId: Int) {
        val call = RestClientTest.getApiServiceTest().getChartDetails(qId)
        // The call is null-checked, so when the service returns no call nothing is requested and
        // the chart keeps its default empty state.
        call?.enqueue(object : Callback<ArrayList<LinkedTreeMap<String, String>>> {
            override fun onFailure(
                call: Call<ArrayList<LinkedTreeMap<String, String>>>,
                t: Throwable
            ) {
                // A network failure is only logged; no error text is put on the charts.
                Log.d("Chart", t.localizedMessage)

            }

            override fun onResponse(
                call: Call<ArrayList<LinkedTreeMap<String, String>>>,
                response: Response<ArrayList<LinkedTreeMap<String, String>>>
            ) {
                try {
                    val responseHelper = ResponseHelperTest(response)
                    if (responseHelper.isSuccess()) {
                        // Rows arrive as string-to-string maps, one map per result row, with
                        // column names as keys.
                        val list = response.body() as ArrayList<LinkedTreeMap<String, String>>
                        val start = System.currentTimeMillis()
                        // Timed only for the log; builders start background jobs, so the elapsed
                        // time excludes the actual drawing.
                        buildChartFromWebData(list)
                        val elapsed = System.currentTimeMillis() - start
                        Log.d(
                            "ChartFra",
                            "Time for building ${chartDrawData.chart?.acTitle} chart is $elapsed milliseconds"
                        )
                    } else {
                        showError(ChartError.GeneralError("Response is not successful"))
                    }
                } catch (e: JsonSyntaxException) {
                    // A body that cannot be parsed as the expected JSON surfaces here and is
                    // turned into a visible error message.
                    showError(ChartError.GeneralError("No data, can't parse"))
                }
            }
        })
    }

    /**
     * Builds custom legend entries from captions stored in Room for the y field names, falling
     * back to the chart titles. The lookup runs in a background job because Room rejects queries
     * on the main thread by default, and the legend update is then sent back to the main thread. A
     * null view matches no branch, so nothing changes.
     */
    private fun updateLegend(view: View?) {
        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                val cleanNames = cleanColumnNames(chartDrawData.yAsisValue)
                Log.d("Charts", "Clean names" + cleanNames.toString())
                val captionsList =
                    AppDatabase.getRoomDatabase(appContext).anlyCaptionModel()
                        .searchByVarNames(cleanNames)
                // Fall back to the chart titles when no captions are stored
                captionsList.ifEmpty {
                    // Each title becomes one placeholder caption object built with the title and
                    // zero or empty other fields.
                    chartDrawData.titles.mapIndexed { _, s ->
                        AnlyCaptions(
                            0,
                            s,
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                }.run {
                    AsyncJob.doOnMainThread(object : AsyncJob.OnMainThreadJob {
                        override fun doInUIThread() {
                            Log.d("Charts", this@run.toString())
                            when (view) {
                                is BarChart -> {
                                    // One square legend entry per caption, in caption order, with
                                    // the legend's current form size and line settings.
                                    view.legend?.let {
                                        it.isWordWrapEnabled = true
                                        var legendList: ArrayList<LegendEntry> = arrayListOf()
                                        this@run.mapIndexed { i, legendEntry ->
                                            legendList.add(
                                                LegendEntry(
                                                    legendEntry.acCaption,
                                                    Legend.LegendForm.SQUARE,
                                                    it.formSize,
                                                    it.formLineWidth,
                                                    it.formLineDashEffect,
                                                    ContextCompat.getColor(
                                                        appContext,
                                                        arrayOfColors[i % arrayOfColors.size]
                                                    )
                                                )
                                            )
                                        }

                                        // An empty list disables the legend instead of leaving the
                                        // library's default legend showing.
                                        if (!legendList.isNullOrEmpty()) {
                                            it.setCustom(legendList)
                                            view.notifyDataSetChanged()
                                        } else {
                                            it.isEnabled = false
                                        }
                                    }
                                }
                                is PieChart -> {
                                    // Pie slices already carry their labels and colors in the data
                                    // set, so the default legend is kept and only enabled.
                                    view.legend?.let {
                                        it.isWordWrapEnabled = true
                                        it.isEnabled = true
                                        view.notifyDataSetChanged()
                                    }
                                }
                                is LineChart -> {
                                    view.legend?.let {
                                        it.isWordWrapEnabled = true
                                        var legendList: ArrayList<LegendEntry> =
                                            arrayListOf()
                                        // Colors are taken by the same index i used for the line
                                        // data sets, so caption i is shown in the color of series
                                        // i.
                                        this@run.mapIndexed { i, legendEntry ->
                                            legendList.add(
                                                LegendEntry(
                                                    legendEntry.acCaption,
                                                    Legend.LegendForm.SQUARE,
                                                    it.formSize,
                                                    it.formLineWidth,
                                                    it.formLineDashEffect,

                                                    ContextCompat.getColor(
                                                        appContext,
                                                        arrayOfColors[i]
                                                    )
                                                )
                                            )
                                        }

                                        if (!legendList.isNullOrEmpty()) {
                                            it.setCustom(legendList)
                                            view.notifyDataSetChanged()
                                            Log.d("Charts", "Legend $legendList")
                                        } else {
                                            it.isEnabled = false
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Puts the message on every chart view that exists; the chart library draws this text only
     * while a chart holds no data.
     */
    private fun showError(chartError: ChartError) {
        when (chartError) {
            is ChartError.GeneralError -> {

                view?.findViewById<BarChart>(R.id.chart_bar)?.let { chart ->
                    chart.setNoDataText(chartError.message)
                }
                view?.findViewById<PieChart>(R.id.chart_pie)?.let { chart ->
                    chart.setNoDataText(chartError.message)
                }
                view?.findViewById<LineChart>(R.id.chart_line)?.let { chart ->
                    chart.setNoDataText(chartError.message)
                }
            }
        }
    }

    /**
     * Builds one line per y field, pairing distinct x labels with row values, configures the x
     * axis with those labels, and draws the result. Returns Left on parse or index errors or when
     * no series has a nonzero point.
     */
    private fun buildLineChart(listOfChartData: ArrayList<LinkedTreeMap<String, String>>): Either<ChartError, Boolean> {
        var filteredListOfDataValues: List<LinkedTreeMap<String, String>> = emptyList()
        applyFilter(listOfChartData).fold({
            showError(it)
        }, {
            filteredListOfDataValues = it
        })
        // lineEntriesValues holds one float array per y field, indexed by filtered row, and
        // lineEntries holds the matching list of points per field.
        val lineEntriesValues: ArrayList<FloatArray> = arrayListOf()
        val lineEntries: ArrayList<ArrayList<Entry>> = arrayListOf()
        try {
            chartDrawData.yAsisValue.map {
                val fieldName = it
                lineEntriesValues.add(filteredListOfDataValues.map {
                    ChartUtil.getValue(
                        it,
                        fieldName
                    )
                }.toFloatArray())
            }
            // Adds one empty point list per series so that lineEntries[index] below is always
            // valid for every series.
            lineEntriesValues.map {
                lineEntries.add(ArrayList())
            }
        } catch (e: IndexOutOfBoundsException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        }

        var uniqueLabelFieldValues: Set<String> = hashSetOf()
        var fields: MutableMap<Float, String> = mutableMapOf()
        try {
            // Each pass overwrites the set, so only the last label field is kept; a row without
            // the field counts as "0". toSet keeps first-seen order, which fixes the x order.
            chartDrawData.xLabelSource.map {
                uniqueLabelFieldValues = filteredListOfDataValues.map { item ->
                    ChartUtil.getValueOrDefault(item, it, "0")
                }.toSet()
            }
            // Maps 1-based positions to labels; for labels Jan, Feb, Mar this gives 1f to Jan, 2f
            // to Feb and 3f to Mar, and these keys become the x values of the points.
            uniqueLabelFieldValues.mapIndexed { i, s ->
                fields[(i + 1).toFloat()] = s
            }
            val start = System.currentTimeMillis()
            // The i-th distinct label is paired with the i-th filtered row's value in each series;
            // zero and NaN values fail both comparisons and are left out, so they draw no point.
            uniqueLabelFieldValues.mapIndexed { i, fieldName ->
                lineEntriesValues.mapIndexed { index, fl ->
                    if ((fl[i] > 0.0f) || (fl[i] < 0.0f)) {
                        val tmpFields: MutableMap<Float, String> = mutableMapOf()
                        // Finds the key whose label matches; labels are distinct, so for the
                        // second label "Feb" the only key is 2f, which becomes the point's x.
                        fields.filter { t: Map.Entry<Float, String> ->
                            t.value == fieldName
                        }
                            .map { t: Map.Entry<Float, String> ->
                                tmpFields[t.key] = t.value
                            }
                        lineEntries[index].add(
                            Entry(
                                tmpFields.keys.first().toFloat(),
                                fl[i]
                            )
                        )
                    }
                }
            }
            val elapsed = System.currentTimeMillis() - start
            Log.d(
                "ChartFra",
                "Time for making xAxises ${chartDrawData.chart?.acTitle} chart is $elapsed milliseconds"
            )
            view?.findViewById<LineChart>(R.id.chart_line)?.let { chart ->
                chart.xAxis?.let { xAxis ->
                    xAxis.setLabelCount(fields.size)
                    xAxis.setGranularity(1f)
                    xAxis.setCenterAxisLabels(true)
                    xAxis.setEnabled(true)

                    // For 15 or more labels the minimum is left to the chart library instead of
                    // being fixed at 1.
                    if (fields.size < 15) {
                        xAxis.setAxisMinimum(1f)
                    }
                    xAxis.valueFormatter = CustomAxisValueFormatter(fields)

                    // Rotation grows with label count: 3 to 12 labels get 30 degrees, and 13 or
                    // more get 90 because the second check overrides the first.
                    if (fields.size > 2) {
                        xAxis.labelRotationAngle = 30f
                    }
                    if (fields.size > 12) {
                        xAxis.labelRotationAngle = 90f
                    }
                }
            }
        } catch (e: NumberFormatException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        } catch (e: IllegalStateException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        } catch (e: IndexOutOfBoundsException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        }

        val chartLineBar = view?.findViewById<BarChart>(R.id.chart_bar)
        chartLineBar?.axisRight?.isEnabled = true
        val lineDataSetList: ArrayList<LineDataSet> = arrayListOf()

        try {
            // Each series is named after its y field and colored by its index, the same index
            // updateLegend uses; series with no points are dropped here.
            lineEntries.forEachIndexed { i, it ->
                val dataSet = LineDataSet(it, chartDrawData.yAsisValue[i])
                dataSet.color = ContextCompat.getColor(appContext, arrayOfColors[i])
                dataSet.circleColors =
                    mutableListOf(ContextCompat.getColor(appContext, arrayOfColors[i]))
                if (dataSet.entryCount > 0) {
                    lineDataSetList.add(dataSet)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        }
        // When nothing is drawable, the line chart view is cleared and a "No data" error is
        // returned.
        if (lineDataSetList.size == 0 || lineDataSetList.all { it.entryCount == 0 }) {
            view?.findViewById<LineChart>(R.id.chart_line)?.clear()
            return Either.Left(ChartError.GeneralError("No data"))
        }
        // The cast turns the LineDataSet list into the interface type LineData accepts.
        val lineData = LineData(lineDataSetList as MutableList<ILineDataSet>)

        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                try {
                    view?.findViewById<LineChart>(R.id.chart_line)?.let { chart ->
                        chart.post {
                            chart.setData(lineData)
                            chart.description.text = ""
                            chart.setScaleEnabled(true)
                            // At most 15 x units are visible at once; scaling stays enabled so the
                            // user can zoom and pan through the rest.
                            chart.setVisibleXRangeMaximum(15f)
                            chart.animateXY(1000, 1000)
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        })
        // Legend captions are based on all y fields, even when empty series were dropped above.
        updateLegend(view?.findViewById<LineChart>(R.id.chart_line))
        return Either.Right(true)
    }

    private fun showTitleAndDescription() {
        val title = requireView().findViewById<TextView>(R.id.txt_chart_title)
        title.text = "${chartDrawData.chart.acTitle}"
        requireView().findViewById<TextView>(R.id.txt_chart_description).apply {
            setOnLongClickListener {
                Toast.makeText(
                    activity,
                    "${chartDrawData.chart.acKey} Type (${chartDrawData.chartType::class.java.simpleName})",
                    Toast.LENGTH_LONG
                ).show()
                true
            }
        }
        requireView().findViewById<TextView>(R.id.txt_chart_description).apply {
            if (chartDrawData.chart.acItemDesc.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = chartDrawData.chart.acItemDesc
            }
        }
    }

    /**
     * Builds bar data sets the same way as buildLineChart, one per y field, then draws them either
     * as a single series or as grouped bars. Returns Left on parse errors or when no data set
     * holds an entry.
     */
    private fun buildBarChart(listOfChartData: ArrayList<LinkedTreeMap<String, String>>): Either<ChartError, Boolean> {
        val barEntriesValues: ArrayList<FloatArray> = arrayListOf()
        val barEntries: ArrayList<ArrayList<BarEntry>> = arrayListOf()
        var filteredList: List<LinkedTreeMap<String, String>> = emptyList()
        applyFilter(listOfChartData).fold({
            showError(it)

        }, {
            filteredList = it
        })

        // Unlike the line builder, this extraction is outside any try block, so an exception here
        // propagates to the caller.
        chartDrawData.yAsisValue.mapIndexed { i, value ->
            barEntriesValues.add(filteredList.mapIndexed { index, item ->
                ChartUtil.getValue(
                    item,
                    value
                )
            }.toFloatArray())
        }

        barEntriesValues.map {
            barEntries.add(ArrayList())
        }
        var uniqueLabelFieldValues: Set<String> = hashSetOf()
        val fields: MutableMap<Float, String> = mutableMapOf()

        try {
            chartDrawData.xLabelSource.map {
                uniqueLabelFieldValues = filteredList.mapIndexed { i, item ->
                    ChartUtil.getValueOrDefault(item, it, "0")
                }.toSet()
            }
            uniqueLabelFieldValues.mapIndexed { i, s ->
                fields[(i + 1).toFloat()] = s
            }

            uniqueLabelFieldValues.mapIndexed { i, s ->
                barEntriesValues.mapIndexed { index, fl ->
                    if (fl[i] != 0.0f) {
                        val tmpFields: MutableMap<Float, String> = mutableMapOf()
                        fields.filter { t: Map.Entry<Float, String> ->
                            t.value == uniqueLabelFieldValues.elementAt(i)
                        }
                            .map { t: Map.Entry<Float, String> ->
                                tmpFields[t.key] = t.value
                            }

                        barEntries[index].add(
                            BarEntry(
                                tmpFields.keys.first().toFloat(),
                                fl[i]
                            )
                        )
                    }
                }
            }
            view?.findViewById<BarChart>(R.id.chart_bar)?.let { chart ->
                chart.xAxis?.let { xAxis ->
                    xAxis.setLabelCount(fields.size)
                    xAxis.setGranularity(1f)
                    xAxis.setCenterAxisLabels(true)
                    xAxis.setEnabled(true)
                    // The axis starts at 1 so the first label key, 1f, is the first position
                    // shown.
                    xAxis.setAxisMinimum(1f)
                    xAxis.valueFormatter = CustomAxisValueFormatter(fields)
                    if (fields.size > 2) {
                        xAxis.labelRotationAngle = 30f
                    }
                }
            }
        } catch (e: NumberFormatException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        } catch (e: IllegalStateException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        }

        val chartBar = view?.findViewById<BarChart>(R.id.chart_bar)
        chartBar?.axisRight?.isEnabled = true

        val barDataSetList: ArrayList<BarDataSet> = arrayListOf()
        try {
            // All data sets are kept, empty or not; the check below only fails when every one is
            // empty.
            barEntries.forEachIndexed { i, it ->
                val dataSet = BarDataSet(it, chartDrawData.yAsisValue[i])
                dataSet.color = ContextCompat.getColor(appContext, arrayOfColors[i])
                barDataSetList.add(dataSet)
            }
        } catch (e: IndexOutOfBoundsException) {
            return Either.Left(ChartError.GeneralError(e.localizedMessage))
        }
        if (barDataSetList.size == 0 || barDataSetList.all { it.entryCount == 0 }) {
            view?.findViewById<BarChart>(R.id.chart_bar)?.clear()

            return Either.Left(ChartError.GeneralError("No data"))
        }

        AsyncJob.doInBackground(object : AsyncJob.OnBackgroundJob {
            override fun doOnBackground() {
                var barData: BarData
                // A single data set takes a separate path because the chart library's groupBars
                // needs at least two bar data sets.
                if (barDataSetList.size == 1) {
                    barData = BarData(barDataSetList.first())
                    view?.findViewById<BarChart>(R.id.chart_bar)?.let { chart ->
                        chart.post {
                            chart.setData(barData)
                            chart.description.text = ""
                            chart.enableScroll()
                            chart.setFitBars(true)
                            chart.setVisibleXRangeMaximum(1f)
                            chart.setVisibleXRangeMinimum(uniqueLabelFieldValues.size.toFloat())
                            chart.xAxis.setCenterAxisLabels(false)
                            // Moves the axis start half a bar left of 0 so the first bar is not
                            // cut in half.
                            chart.xAxis.axisMinimum =
                                0 - (chart.data.barWidth / 2)
                            chart.animateXY(1000, 1000)
                        }
                    }
                } else {
                    // groupBars lays each group out as groupSpace plus count times (barWidth plus
                    // barSpace); with two sets and bar width 0.45 that is 0.06 + 2 × 0.47 = 1.0,
                    // one x unit per group.
                    val groupSpace = 0.06f
                    val barSpace = 0.02f
                    barData =
                        BarData(barDataSetList as MutableList<IBarDataSet>)
                    barData.barWidth = ChartUtil.calculateBarWidthForDataset(barData.dataSetCount)
                    view?.findViewById<BarChart>(R.id.chart_bar)?.let { chart ->
                        chart.post {
                            chart.setData(barData)
                            chart.description.text = ""
                            // Groups start at x = 1, and the library rewrites each entry's x to
                            // its grouped position.
                            chart.groupBars(1f, groupSpace, barSpace)
                            chart.enableScroll()
                            chart.setVisibleXRangeMaximum(0f)
                            chart.setVisibleXRangeMinimum(uniqueLabelFieldValues.size.toFloat())
                            chart.animateXY(1000, 1000)
                        }
                    }
                }
            }
        })
        updateLegend(view?.findViewById<BarChart>(R.id.chart_bar))
        return Either.Right(true)
    }

    /**
     * Narrows rows to those whose filter field equals selectedFilter and fills the spinner with
     * the distinct values. Without a filter field the spinner is hidden and the rows pass through.
     * Returns Left when no non-empty value exists to pick.
     */
    private fun applyFilter(listOfChartData: ArrayList<LinkedTreeMap<String, String>>): Either<ChartError, List<LinkedTreeMap<String, String>>> {
        var filteredList: List<LinkedTreeMap<String, String>>
        var filters: List<String>? = listOf()
        if (!chartDrawData.chart.acFilterField.isNullOrEmpty()) {
            spinnerCheck = 0
            try {
                // Distinct values are looked up with the field name lowercased, while the match
                // below uses the field name as stored.
                ChartUtil.getFilterDistinctArray(listOfChartData, chartDrawData.chart.acFilterField?.toLowerCase())
                    .run {
                        filters = this?.filter {
                            it != "" && it != null
                        }
                        // The adapter is set only once, on the first filter pass, so later
                        // rebuilds keep the spinner's list and position.
                        if (view?.findViewById<AppCompatSpinner>(R.id.spinner_filter)?.adapter == null) {
                            view?.findViewById<AppCompatSpinner>(R.id.spinner_filter)
                                ?.let {
                                    it.adapter =
                                        ArrayAdapter(
                                            context,
                                            android.R.layout.simple_dropdown_item_1line,
                                            filters?.sortedDescending()
                                        )
                                }
                        }
                        if (selectedFilter == "") {
                            // first throws NoSuchElementException when every value is empty; the
                            // catch below turns that into a Left.
                            selectedFilter = filters!!.first { it != "" }
                        }
                        filteredList = listOfChartData.filter {
                            ChartUtil.getValueString(
                                it,
                                chartDrawData.chart.acFilterField as String
                            ) == selectedFilter
                        }
                        view?.findViewById<AppCompatSpinner>(R.id.spinner_filter)
                            ?.visibility = View.VISIBLE
                    }
            } catch (e: NoSuchElementException) {
                return Either.Left(ChartError.GeneralError(e.localizedMessage))
            }
        } else {
            view?.findViewById<AppCompatSpinner>(R.id.spinner_filter)?.visibility =
                View.GONE
            filteredList = listOfChartData
        }
        return Either.Right(filteredList)
    }

    /**
     * Caches the rows for later spinner rebuilds and hands them to the counter gauge or to the
     * builder for the chart type. Each builder's Left is shown through showError.
     */
    fun buildChartFromWebData(listOfChartData: ArrayList<LinkedTreeMap<String, String>>) {
        // This cache is what the spinner listener rebuilds from, so it must be set before any
        // filter change can take effect.
        chartDrawData.jsonArray = listOfChartData
        Log.d("Charts", chartDrawData.chartType::class.java.simpleName)
        if (chartDrawData.dashboardComponenType == DashboardComponentType.Counter) {
            // The counter value is the first column of the first row; an empty list or row leaves
            // the gauge hidden.
            listOfChartData.firstOrNull()?.values?.first()?.run {
                Log.d("Charts", "Result for counter component: $this")
                try {
                    requireView().findViewById<GaugeView>(R.id.gauge_chart).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraint_gauge_chart)
                        .visibility = View.VISIBLE
                    // toFloat throws on a non-numeric value; the empty catch leaves the gauge in
                    // whatever state it reached.
                    showCounter(this.toFloat())
                } catch (t: Throwable) {
                }
            }
        } else {
            when (chartDrawData.chartType) {
                ChartType.Bar -> {
                    view?.findViewById<BarChart>(R.id.chart_bar)?.visibility = View.VISIBLE
                    buildBarChart(listOfChartData).fold({
                        showError(it)
                    }, {})
                }
                ChartType.Pie -> {
                    view?.findViewById<PieChart>(R.id.chart_pie)?.visibility = View.VISIBLE
                    buildPieChart(listOfChartData).fold({
                        showError(it)
                    }, {})
                }
                ChartType.Line -> {
                    view?.findViewById<LineChart>(R.id.chart_line)?.visibility = View.VISIBLE
                    buildLineChart(listOfChartData).fold({
                        showError(it)
                    }, {})
                }
                // Shows the line chart view only so the error text set just above is visible.
                ChartType.Uknown -> {
                    showError(ChartError.GeneralError("Unknown chart"))
                    view?.findViewById<LineChart>(R.id.chart_line)?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chart, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The spinner listener is attached before loadChart so that filter picks made after the first
     * build always rebuild the chart.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spinnerFilter = requireView().findViewById<AppCompatSpinner>(R.id.spinner_filter)
        spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.d("Selected :", position.toString())
                spinnerCheck++
                if (spinnerCheck > 0) {
                    // The adapter holds strings, so the picked item becomes the new filter value
                    // for applyFilter.
                    selectedFilter = parent?.adapter?.getItem(position) as String
                    requireView().findViewById<AppCompatSpinner>(R.id.spinner_filter)
                        .setSelection(position)
                    // Rebuilds from the cached rows without a new request; applyFilter resets
                    // spinnerCheck during this rebuild.
                    buildChartFromWebData(chartDrawData.jsonArray as ArrayList<LinkedTreeMap<String, String>>)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Runs after the view exists, since loadChart and the methods it calls look up views and
        // use requireView.
        loadChart()
    }
}
