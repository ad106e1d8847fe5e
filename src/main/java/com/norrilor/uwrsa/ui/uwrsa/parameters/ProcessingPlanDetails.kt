/*
 * Shows the details of one processing plan inspection: it reads the warehouse id, inspection id,
 * warehouse name and score from the fragment arguments, then fills a two-column parameter grid and
 * a horizontal strip of uploaded images. Three view models feed the screen through flows,
 * collected in loadData, loadAllParameters and loadUploads, which onCreateView starts on the view
 * lifecycle scope. The three loading flags are shared, so the swipe spinner stays on while any of
 * the flows is loading, and all three collectors write to one shared error text. selected_found is
 * handed by reference to dataAdapter, so loadData rebuilds it in place and then tells the adapter
 * to rebind.
 */
package com.norrilor.uwrsa.ui.uwrsa.parameters

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.variables.inspection.ProcessingPlanDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.ProcessingPlanUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ProcessingPlanDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ProcessingPlanDetails : Hilt_ProcessingPlanDetails() {
    private var _binding : StructureDetailsFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var wh_id: Int? = null
    private var inspection_id : Int? = null
    private var warehouse_name: String? = null
    /**
     * Drives both the colour and the text of the score label; Bundle.getInt yields 0 when the
     * "score" key is absent, which shows as red.
     */
    private var parameter_score : Int? = null

    /**
     * Assigned once in onCreateView and afterwards only cleared and refilled, so dataAdapter keeps
     * seeing the same list instance.
     */
    var selected_found: ArrayList<Int>? = null
    var dataAdapter : ProcessingPlanDataAdapter? = null
    var uploadAdapter : ProcessingPlanUploadAdapter? = null
    /**
     * Each collector sets only its own flag, and every collector ORs all three together to decide
     * whether the swipe spinner shows.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    private var bundle: Bundle? = null

    /**
     * dataViewModel supplies the full parameter list and the pendingScrollToTopAfterRefresh flag;
     * dataViewModel2 supplies this inspection's recorded data, looked up by inspection id.
     */
    private val dataViewModel : ProcessingPlanViewModel by viewModels()
    private val dataViewModel2 : ProcessingPlanDataViewModel by viewModels()
    private val uploadViewModel : ProcessingPlanUploadViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        bundle = arguments
        // Requires non-null arguments. A missing int key reads as 0, and a missing "wh_name" reads
        // as null, which the header template below prints as "null".
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")

        binding.banner.text = "Check List"
        binding.warehouseName.text = "$warehouse_name\n Processing Plan Inspection $inspection_id Details"

        // Created before the adapter so that the adapter receives this exact list, which loadData
        // later mutates.
        selected_found = ArrayList()

        dataAdapter = ProcessingPlanDataAdapter(requireContext(), selected_found!!)
        uploadAdapter = ProcessingPlanUploadAdapter(requireContext())

        binding.variableRecycle.apply {
            adapter = dataAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views instead of rebinding them while scrolling.
            setItemViewCacheSize(500)
        }

        //This is for Upload Images
        binding.imageRecycle.apply {
            adapter = uploadAdapter
            // A horizontal, non-reversed strip for the uploaded images.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        when {
            // Branches are tried in order: below 50 is red, 50 to 99 is yellow, exactly 100 is
            // green, and anything above 100 reaches the else branch and is red. For example, 75 is
            // yellow and 120 is red.
            parameter_score!! < 50 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
            parameter_score!! in 50..99 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
            parameter_score!! == 100 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
            else -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }

        // With a score of 75 this reads "Scored 75%".
        binding.scoreOnThis.text = "Scored $parameter_score%"

        // A tap on the error text refreshes the parameter list, the inspection data and the
        // uploads.
        binding.textViewError2.setOnClickListener{
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        // The spinner is turned off at once; the collectors turn it back on from their loading
        // flags as the refreshed flows emit Loading.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            binding.swipe.isRefreshing=false
        }

        // The three methods only launch coroutines, so this catch covers failures while launching,
        // not errors raised later during collection.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context, "" + ex.localizedMessage)
        }
        return view
    }

    fun loadData() {
        // The block runs while the view lifecycle is at least CREATED and is cancelled along with
        // that lifecycle, so collection does not outlive the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated{
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect{ result_found ->
                dataLoading = result_found is Resource.Loading
                // For example, if the data has arrived but uploads are still loading, the spinner
                // stays on.
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                try {
                    when {
                        // For a result with no error, error!! throws and the empty
                        // catch skips the whole when, so textViewError2 keeps its earlier text.
                        result_found.error!!.localizedMessage?.contains("failed to connect", ignoreCase = true) == true -> binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        result_found.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true -> binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        else -> binding.textViewError2.text = result_found.error?.localizedMessage ?: result_found.error.toString()
                    }
                }catch (ex: Exception){}

                // Only the first row's remarks are shown, and an empty string gets a placeholder.
                // A null or empty result leaves the remarks, the selection text and selected_found
                // as they were.
                result_found.data?.let{ results ->
                    if (results.isNotEmpty()) {
                        var count : Int = 0
                        var text : String = ""

                        if (results[0].remarks == "") binding.remarksOnThis.text = "Remarks not provided"
                        else binding.remarksOnThis.text = " ${results[0].remarks}"

                        selected_found!!.clear()
                        for (found in results) {
                            // selected_found is the same list handed to dataAdapter, and it is
                            // rebuilt from each emission, so an id already listed is skipped and
                            // numbering covers every id of this emission.
                            if (!selected_found!!.contains(found.parameter_id)) {
                                selected_found!!.add(found.parameter_id)
                                count++
                                text += "<font color='red'>$count</font>.&nbsp;" + found.name.capitalize() + "<br/>"
                            }
                        }
                        // The list was changed in place rather than replaced, so the adapter is
                        // told to rebind all items.
                        dataAdapter!!.notifyDataSetChanged()

                        try {
                            // Drops the trailing line-break tag; if text is empty, substring
                            // throws, so the catch leaves the previous selectionText unchanged.
                            text = text.substring(0, text.length - "<br/>".length)
                            // Html.fromHtml renders the font colour, the non-breaking spaces and
                            // the line breaks built above.
                            binding.selectionText.text = Html.fromHtml(text)
                        } catch (e: Exception) {}
                    }
                }
            }
        }
    }

    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated{
            // data_list is a property flow and takes no inspection id, unlike the other two
            // sources.
            dataViewModel.data_list.collect{result->
                parametersLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The grid hides when the data is null or empty. The error text shows only for an
                // Error that carries no data, so an error that still has cached rows keeps the
                // grid visible.
                binding.variableRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()

                try {
                    when {
                        result.error!!.localizedMessage?.contains("failed to connect", ignoreCase = true) == true -> binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        result.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true -> binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        else -> binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                    }
                }catch (ex: Exception){}

                try{
                    // The scroll runs in the callback given to submitList, and clearing the flag
                    // there makes the jump to the top happen once per refresh.
                    dataAdapter!!.submitList(result.data){
                        if (dataViewModel.pendingScrollToTopAfterRefresh)
                        {
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    fun loadUploads() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated{
            // Uploads are fetched by inspection id; onStart also asks for an uploads refresh each
            // time the fragment starts.
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect{result->
                uploadsLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.imageRecycle.isVisible = !result.data.isNullOrEmpty()
                // An uploads error with no data only turns the shared error text on; hiding it
                // again is done by the parameter list collector.
                if (result is Resource.Error && result.data.isNullOrEmpty()) binding.textViewError2.isVisible = true

                try {
                    when {
                        result.error!!.localizedMessage?.contains("failed to connect", ignoreCase = true) == true -> binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        result.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true -> binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        else -> binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                    }
                }catch (ex: Exception){}

                try{
                    // A null result.data is passed straight through to the upload adapter, in the
                    // same way as for the parameter grid.
                    uploadAdapter!!.submitList(result.data){
                        // This flag belongs to dataViewModel and is shared with the parameter
                        // list, which alone clears it, so the parameter list still scrolls to the
                        // top.
                        if (dataViewModel.pendingScrollToTopAfterRefresh)
                        {
                            binding.imageRecycle.scrollToPosition(0)
                        }
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    /**
     * onCreateView runs before onStart, so inspection_id is already set here. The uploads are
     * refreshed on every start, which means they reload whenever the fragment becomes visible
     * again.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        uploadViewModel.onManualRefresh(inspection_id!!)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later read of binding throws
        // until onCreateView runs again.
        _binding = null
    }
}
