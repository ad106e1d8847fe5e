/*
 * Shows the inspection history of one warehouse as a searchable list, a headline score with a
 * letter grade, and a line chart of per-inspection percentages. The fragment arguments supply a
 * warehouse name, a label and a numeric id, and the id is parsed again each time a refresh is
 * requested from InspectionSummaryViewModel. onStart and the swipe, error and empty-message taps
 * ask the view model to refresh. loadSumaries collects getSummaryByWarehouse and, for each emitted
 * Resource, switches between the loading, error, empty and data layouts, grades the first record,
 * builds chart points and passes the list to the adapter. barChart only configures the chart and
 * attaches its data.
 */
package com.norrilor.uwrsa.ui.reports

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.InspectionSummaryAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.WarehouseInspectionReportsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Hilt injects this fragment through the generated Hilt_ base class, which lets `by viewModels()`
 * below obtain an injected InspectionSummaryViewModel scoped to this fragment.
 */
@AndroidEntryPoint
class WarehouseInspectionReports : Hilt_WarehouseInspectionReports() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so the non-null getter below
     * throws if it is read outside that window.
     */
    private var _binding: WarehouseInspectionReportsFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Keeps the fragment arguments so the refresh listeners and onStart can read "wh_id" again
     * later. onStart runs after onCreateView, so this is already set when it is used there.
     */
    private var bundle: Bundle? = null


    /**
     * Both values are filled from the arguments and reused in the headers and in the empty-state
     * message.
     */
    var wh_name: String?=null
    var wh_name_id: String?=null


    private var inspection_id: String = ""
    private val summaryViewModel: InspectionSummaryViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =
            WarehouseInspectionReportsFragmentBinding.inflate(inflater, container, false)
        val root = binding.root

        // The `!!` requires the fragment to be created with arguments, and a missing bundle throws
        // here. A missing "wh_name" or "wh_name_id" only yields null.
        bundle = this.arguments!!
        wh_name = bundle!!.getString("wh_name")
        wh_name_id = bundle!!.getString("wh_name_id")


        binding.warehouseName.setText("Inspections on "+wh_name)
        binding.titleOne.setText("Break down of "+wh_name_id+" inspections")

        val summaryAdapter = InspectionSummaryAdapter(requireContext())


        val summaryRecycle = binding.summaryRecycle

        summaryRecycle.adapter = summaryAdapter
        summaryRecycle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        summaryRecycle.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen row views bound instead of recycling them, so scrolling back
        // through a long list does not rebind those rows.
        summaryRecycle.setItemViewCacheSize(500)

        // Each of these three triggers parses "wh_id" at tap time, so a missing or non-numeric id
        // throws from inside the listener rather than during setup.
        binding.textViewError2.setOnClickListener{summaryViewModel.onManualRefresh(bundle!!.getString("wh_id")!!.toInt())}
        binding.emptyMsg.setOnClickListener{summaryViewModel.onManualRefresh(bundle!!.getString("wh_id")!!.toInt())}
        binding.swipe.setOnRefreshListener {
            summaryViewModel.onManualRefresh(bundle!!.getString("wh_id")!!.toInt())
            // The spinner is cleared right away, and the collector in loadSumaries turns it back
            // on while a Resource.Loading is being emitted.
            binding.swipe.setRefreshing(false)
        }


        // Starts collecting before the search listener is attached. The collection is lazy, so
        // nothing is drawn until the coroutine runs.
        loadSumaries(summaryAdapter)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The list is filtered on both submit and every keystroke. Returning false leaves
                // the SearchView's default handling in place.
                summaryAdapter.getFilter().filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                summaryAdapter.getFilter().filter(newText)
                return false
            }
        })


        return root
    }


    fun loadSumaries(summaryAdapter: InspectionSummaryAdapter){
        // The coroutine runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed, which keeps `binding` from being read after onDestroyView clears it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            summaryViewModel.getSummaryByWarehouse(bundle!!.getString("wh_id")!!.toInt()).collect { result ->
                binding.swipe.isRefreshing = result is Resource.Loading
                // The list shows whenever data is present, even while the same emission is a
                // Loading or Error that carries cached rows.
                binding.summaryRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()
                // When there is no error, the `!!` below throws and the catch leaves the error
                // text unchanged. An error without a message shows the error itself.
                try{

                    val val_error  = result.error?.let { it.localizedMessage ?: it.toString() }!!
                    // Matching ignores case. For example, a message such as "Unable to resolve
                    // host ..." skips the first branch, takes the second and is replaced by the
                    // mobile-data hint.
                    if(val_error.contains("failed to connect", true)){
                        binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                    }else if(val_error.contains("Unable to resolve host", true)){
                        binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                    }
                    else{
                        binding.textViewError2.setText(val_error)
                    }
                }catch (ex: Exception){
                    // no error message to show
                }


                // This runs after the error text is set. With no data and no error, the empty-data
                // string is shown in the same view.
                if(result.data.isNullOrEmpty()){
                    binding.textViewError2.visibility= View.VISIBLE
                    // On an Error with no rows, the error text chosen in the try block is kept.
                    // Only Loading or Success with no rows shows the empty-data string.
                    if (result !is Resource.Error) binding.textViewError2.text = getString(R.string.empty_data)
                    binding.emptyMsg.text="Summary report for "+wh_name+" cannot be shown at the moment because "+wh_name_id+" doesn't have any complete inspection done. Tap here to reload results  "
                    binding.dataLayout.visibility=View.GONE
                    binding.emptyLayout.visibility=View.VISIBLE
                    binding.chartCard.visibility=View.GONE
                }else{
                    binding.textViewError2.visibility= View.GONE
                    binding.dataLayout.visibility=View.VISIBLE
                    binding.emptyLayout.visibility=View.GONE


                    // This holds the number of records, not an index, and it is what the
                    // inspection count view displays.
                    val lastIndex = result.data!!.size
                    // The headline score, grade and date all come from element 0, so the order of
                    // the list from the view model decides which inspection that is.
                    val last_inspection = result.data!![0]
                    // Each graded record must carry a grand_score, because the `!!` throws on null
                    // and that throw is outside any try block here.
                    val grand_score = last_inspection.grand_score!!
                    // The maximum mark is the sum of the sixteen section totals, and
                    // computeToPercentage turns grand_score over that sum into the integer
                    // percentage that the ranges below test.
                    val total_marks = last_inspection.total_ownership
                        .plus(last_inspection.total_structure)
                        .plus(last_inspection.total_ewrsa)
                        .plus(last_inspection.total_laboratory)
                        .plus(last_inspection.total_labelling)
                        .plus(last_inspection.total_personel)
                        .plus(last_inspection.total_documentation)
                        .plus(last_inspection.total_hygiene)
                        .plus(last_inspection.total_pest)
                        .plus(last_inspection.total_distribution)
                        .plus(last_inspection.total_ventillation)
                        .plus(last_inspection.total_general)
                        .plus(last_inspection.total_security)
                        .plus(last_inspection.total_fire)
                        .plus(last_inspection.total_processing)
                        .plus(last_inspection.total_electrical)
                    val percent_score = Utility.computeToPercentage(grand_score, total_marks)


                    val x_cum = percent_score
                    val cum_sum = x_cum.div(lastIndex)

                    binding.cummulativeScore.text = percent_score.toString()+"%"
                    binding.lastDate.text=Utility.cleanDate(last_inspection.updated_at)
                    binding.inspectionCount.text=lastIndex.toString()

                    // Grades the headline percentage: 75 gives "A", 74 gives "B", 59 gives "C" and
                    // 39 gives "REJECT". Anything outside 0..100, such as 101 or -5, falls to the
                    // last branch and also shows "REJECT".
                    if(percent_score in 75..100){
                        binding.gradeScore.text = "A"
                        binding.gradeScore.setTextColor(resources.getColor(R.color.class_a))
                    }else if(percent_score in 60..74){
                        binding.gradeScore.text = "B"
                        binding.gradeScore.setTextColor(resources.getColor(R.color.class_b))
                    }else if(percent_score in 40..59){
                        binding.gradeScore.text = "C"
                        binding.gradeScore.setTextColor(resources.getColor(R.color.class_c))
                    }else if(percent_score in 0..39){
                        binding.gradeScore.text = "REJECT"
                        binding.gradeScore.setTextColor(resources.getColor(R.color.class_reject))
                    }else{
                        binding.gradeScore.setTextColor(resources.getColor(R.color.class_reject))
                        binding.gradeScore.text = "REJECT"
                    }

                    var grade_a = 0
                    var grade_b = 0
                    var grade_c = 0
                    var grade_reject = 0

                    // These three lists are parallel by index. For each record they hold its date
                    // label, its percentage and the colour of its grade.
                    val exp = ArrayList<String>()
                    val m1Values = ArrayList<Int>()
                    val m1Color =ArrayList<Int>()
                    for (g in 0 until result.data!!.size){

                        // Only indices 0 through 100 are graded and charted, so a list of 150
                        // records yields 101 points while the adapter still receives all 150.
                        if(g <= 100){
                            val inspection = result.data!![g]
                            val grand_scor = inspection.grand_score!!
                            val total_mark = inspection.total_ownership
                                .plus(inspection.total_structure)
                                .plus(inspection.total_ewrsa)
                                .plus(inspection.total_laboratory)
                                .plus(inspection.total_labelling)
                                .plus(inspection.total_personel)
                                .plus(inspection.total_documentation)
                                .plus(inspection.total_hygiene)
                                .plus(inspection.total_pest)
                                .plus(inspection.total_distribution)
                                .plus(inspection.total_ventillation)
                                .plus(inspection.total_general)
                                .plus(inspection.total_security)
                                .plus(inspection.total_fire)
                                .plus(inspection.total_processing)
                                .plus(inspection.total_electrical)

                            val percent_scored = Utility.computeToPercentage(grand_scor, total_mark)

                            m1Values.add(percent_scored)
                            exp.add(Utility.cleanDate2(inspection.updated_at))

                            // These use the same grade bands as the headline grade, so each chart
                            // point is coloured like the grade it would receive.
                            if(percent_scored in 75..100){
                                grade_a++
                                m1Color.add(requireContext().resources.getColor(R.color.class_a))

                            }else if(percent_scored in 60..74){
                                grade_b++
                                m1Color.add(requireContext().resources.getColor(R.color.class_b))

                            }else if(percent_scored in 40..59){
                                grade_c++
                                m1Color.add(requireContext().resources.getColor(R.color.class_c))

                            }else if(percent_scored in 0..39){
                                grade_reject++
                                m1Color.add(requireContext().resources.getColor(R.color.class_reject))
                            }else{
                                grade_reject++
                                m1Color.add(requireContext().resources.getColor(R.color.class_reject))
                            }
                        }

                    }


                    val barEntries = ArrayList<BarEntry>()
                    val xAxisName = ArrayList<String>()
                    // The x position of each point is its index. For example, three records give
                    // points at x = 0, 1 and 2, labelled exp[0], exp[1] and exp[2] by the axis
                    // formatter.
                    for (i in 0 until exp.size) {
                        xAxisName.add(exp[i])
                    }
                    for (j in 0 until m1Values.size) {
                        barEntries.add(BarEntry(j.toFloat(), m1Values[j].toFloat()))
                    }

                    binding.mychart.description.isEnabled = false
                    binding.mychart.xAxis.setDrawGridLines(true)
                    binding.mychart.axisLeft.setDrawGridLines(true)

                    // Although named for bars, the target is a LineChart. BarEntry values are
                    // accepted because the line data set takes the common entry type.
                    barChart(binding.mychart, barEntries,  xAxisName, m1Color)
                    binding.chartCard.visibility=View.VISIBLE
                }

                try {
                    // A null data list makes the `!!` throw, and the catch reports it with a toast
                    // instead of letting the collector fail.
                    summaryAdapter.setData(result.data!!.toMutableList())
                    val shouldScrollToTop= summaryViewModel.pendingScrollToTopAfterRefresh
                    // The view model's flag is cleared after a single scroll, so later emissions
                    // keep the user's scroll position until another refresh sets it again.
                    if (shouldScrollToTop) {
                        binding.summaryRecycle.scrollToPosition(0)
                        summaryViewModel.pendingScrollToTopAfterRefresh = false
                    }
                }catch(ex: java.lang.Exception){
                    Utility.short_toast(context,"Error: "+ex.localizedMessage)
                }

            }
        }
    }



    fun barChart(
        barChart: LineChart,
        barEntries: ArrayList<BarEntry>?,
        xAxisValues: ArrayList<String>?,
        colors: ArrayList<Int>?
    ) {
        barChart.setAutoScaleMinMaxEnabled(false)
        barChart.setPinchZoom(false)
        barChart.setDoubleTapToZoomEnabled(true)
        barChart.setDrawGridBackground(true)

        val barDataSet: LineDataSet

            // Each point's circle and line colour come from the parallel colour list, and the
            // labels come from the date list, so all three lists must stay the same length and
            // order.
            barDataSet = LineDataSet(barEntries, "Grades")
            barDataSet.setColors(colors)
            barDataSet.mode = LineDataSet.Mode.LINEAR
            barDataSet.circleColors = colors


        barChart.zoom(1f, 1f, 0f, 0f)

        // line thickness
        barDataSet.lineWidth = 2.5f


        barChart.setBackgroundColor(Color.WHITE)
        barChart.setDrawGridBackground(false)

        barChart.animateY(2000)
        barChart.isScaleEnabled = true

        val xAxis = barChart.xAxis
        xAxis.textColor = requireContext().getColor(R.color.purple_500)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter =
            IndexAxisValueFormatter(xAxisValues)
        xAxis.setDrawGridLines(true)
        // A single record gives a label count of 0. The `!!` requires the label list to be passed
        // in.
        xAxis.labelCount = xAxisValues!!.size - 1
        xAxis.labelRotationAngle = 90f
        barChart.axisLeft.setStartAtZero(false)

        barChart.axisRight.setStartAtZero(false)
        // With both left and right axis minimums set to 0 and at most 100 units visible on the
        // left axis, percentages from 0 to 100 fit in one view.
        barChart.setVisibleYRangeMaximum(100f, YAxis.AxisDependency.LEFT)

        val yl = barChart.axisLeft
        yl.setDrawAxisLine(false)
        yl.setDrawGridLines(true)
        yl.axisMinimum = 0f

        val yr = barChart.axisRight
        yr.setDrawAxisLine(true)
        yr.setDrawGridLines(false)


        yr.axisMinimum = 0f
        val barData =
            LineData(barDataSet)

        barChart.data = barData
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance itself may live on in the back stack.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Every return to the started state refreshes the data, and a missing or non-numeric
        // "wh_id" ends up in the toast here instead of crashing.
        try {
            summaryViewModel.onStart()
            summaryViewModel.onManualRefresh(bundle!!.getString("wh_id")!!.toInt())
        }catch(ex: java.lang.Exception){
            Utility.short_toast(context,ex.message)
        }
    }
}
