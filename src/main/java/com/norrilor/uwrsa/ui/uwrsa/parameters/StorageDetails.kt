/*
 * Reads a warehouse id, inspection id, warehouse name and score from the fragment arguments, then
 * collects three view-model flows: the data recorded for this inspection, the full parameter list,
 * and the uploaded images. Each collector stores whether its latest Resource is Loading in its own
 * flag, and the swipe indicator shows while any flag is true. The inspection data fills
 * selected_found, which is the same list handed to StorageDataAdapter, while the parameter list is
 * submitted to that same adapter and controls whether the error text shows. The binding exists
 * from onCreateView to onDestroyView, and every collector runs in viewLifecycleOwner's scope.
 */
package com.norrilor.uwrsa.ui.uwrsa.parameters

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.variables.inspection.StorageDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.StorageUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StorageDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

// Shows the storage inspection checklist with its remarks, score and uploaded images
@AndroidEntryPoint
class StorageDetails: Hilt_StorageDetails(){

    /**
     * Supplies the full parameter list and owns pendingScrollToTopAfterRefresh, which both list
     * submissions read.
     */
    private val dataViewModel: DistributionViewModel by viewModels()
    /**
     * Supplies the data recorded for one inspection, requested by inspection_id.
     */
    private val dataViewModel2: StorageDataViewModel by viewModels()
    private val uploadViewModel: StorageUploadViewModel by viewModels()
    /**
     * Set from the fragment arguments in onCreateView. Bundle.getInt returns 0 for a missing key,
     * so an absent id or score reads as 0, not null.
     */
    private var wh_id: Int?=null
    private var inspection_id: Int?=null
    private var warehouse_name: String?=null
    private var parameter_score: Int?=null
    private var bundle: Bundle?=null
    private var _binding: StructureDetailsFragmentBinding?=null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Passed by reference to StorageDataAdapter. loadData clears and refills it, then notifies the
     * adapter.
     */
    var selected_found: ArrayList<Int>?=null
    var dataAdapter: StorageDataAdapter?=null
    var uploadAdapter: StorageUploadAdapter?=null
    /**
     * One Loading flag per collector, combined with OR to set binding.swipe.isRefreshing.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = StructureDetailsFragmentBinding.inflate(inflater, container,false)

        // bundle!! throws if the fragment was created without arguments.
        bundle = arguments
        //we are pulling the warehouse id, inspection id, warehouse name and score
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")

        binding.banner.text = "Check List"
        // For example, name "Depot A" and inspection 12 give "Depot A" on one line and "Storage
        // Distribution & Transport Inspection 12 Details" on the next.
        binding.warehouseName.text = "$warehouse_name\n Storage Distribution & Transport Inspection $inspection_id Details"

        selected_found = arrayListOf<Int>()
        dataAdapter = StorageDataAdapter(requireContext(), selected_found!!)
        uploadAdapter = StorageUploadAdapter(requireContext())
        binding.variableRecycle.apply {
            adapter = dataAdapter
            // Parameters are laid out in two vertical staggered columns.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        // Scores 0 to 49 are red, 50 to 99 yellow, and only exactly 100 green. A negative score,
        // one above 100, or null falls to the red else branch. A score of 75, for example, is
        // yellow.
        when (parameter_score) {
            in 0..49 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
            in 50..99 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
            100 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
            else -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }

        binding.scoreOnThis.text = "Scored $parameter_score%"

        // Tapping the error text reloads the full parameter list, the inspection data and the
        // uploads.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            // Cleared right away. Each collector then records whether its own latest result is
            // Loading, and the indicator shows while any of them is.
            binding.swipe.isRefreshing = false
        }

        // This catch only sees exceptions thrown while the coroutines are being launched. Failures
        // inside a running collector do not reach it.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        }catch (ex: Exception){
            Utility.short_toast(context, "${ex.localizedMessage}")
        }

        return binding.root
    }

    fun loadData(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Emits Resource values. Null emissions are skipped, and the Loading state is recorded
            // before anything else.
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect{data_list ->
                if (data_list != null) {
                    dataLoading = data_list is Resource.Loading
                    binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                    try {
                        // With no error present, error!! throws and the empty catch leaves the
                        // error text unchanged. A message is used when there is one, otherwise the
                        // error's toString.
                        val error_text = data_list.error!!.localizedMessage ?: data_list.error.toString()
                        // Both checks ignore case, so "Failed to connect" also maps to the
                        // friendly message. Any other error text is shown as it is.
                        if (error_text.contains("failed to connect", true)){
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }else if(error_text.contains("Unable to resolve host", true)){
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }else{
                            binding.textViewError2.text = error_text
                        }
                    }catch (ex: Exception){ }

                    data_list.data?.let {
                        if (it.isNotEmpty()){
                            // Remarks come from the first item only. An empty string shows a
                            // placeholder, and any other value is shown with a leading space.
                            if (it[0].remarks == ""){
                                binding.remarksOnThis.text = "Remarks not provided"
                            }else{
                                binding.remarksOnThis.text = " ${it[0].remarks}"
                            }
                            var parameterLabels = ""
                            var counter = 0
                            // numbered list of the parameters found in this emission
                            selected_found!!.clear()
                            for (data in it){
                                // selected_found is the same list instance handed to
                                // StorageDataAdapter, so ids added here are visible to the
                                // adapter. It is rebuilt from each emission, so a repeat emission
                                // lists every id again.
                                if(!selected_found!!.contains(data.parameter_id)) {
                                    selected_found!!.add(data.parameter_id)
                                    // Duplicate parameter ids are skipped, so the counter numbers
                                    // only distinct ids. Items "drainage", "roof", "drainage" give
                                    // 1. Drainage and 2. Roof, each number in red font and each
                                    // line ending in <br/>.
                                    counter += 1
                                    parameterLabels += "<font color='red'>" + counter + "</font>.&nbsp;" + data.name.capitalize() + "<br/>"
                                }
                            }
                            // A full refresh is needed because the adapter reads selected_found
                            // directly and gets no other signal that it changed.
                            dataAdapter!!.notifyDataSetChanged()

                            try{
                                // The trailing break is removed so the label does not end with an
                                // empty line. Any failure while parsing the HTML leaves the
                                // previous text.
                                binding.selectionText.text = Html.fromHtml(parameterLabels.removeSuffix("<br/>"))
                            }catch (ex: Exception){ }
                        }
                    }
                }
            }
        }
    }

    fun loadAllParameters(){

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect { result ->
                if (result!=null) {
                    parametersLoading = result is Resource.Loading
                    binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                    // The list is hidden while data is null or empty. The error text shows only
                    // for an Error with no data, so cached data is still shown with no error text.
                    binding.variableRecycle.isVisible = !result.data.isNullOrEmpty()
                    binding.textViewError2.isVisible= result is Resource.Error &&  result.data.isNullOrEmpty()

                    try {
                        val error_text = result.error!!.localizedMessage ?: result.error.toString()
                        if (error_text.contains("failed to connect", true)){
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }else if(error_text.contains("Unable to resolve host", true)){
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }else{
                            binding.textViewError2.text = error_text
                        }
                    }catch (ex: Exception){ }

                    try{
                        // The block runs once the submitted list is committed. The flag is then
                        // cleared so later emissions keep the user's scroll position.
                        dataAdapter!!.submitList(result.data) {
                            if(dataViewModel.pendingScrollToTopAfterRefresh) {
                                binding.variableRecycle.scrollToPosition(0)
                                dataViewModel.pendingScrollToTopAfterRefresh = false
                            }
                        }
                    }catch (ex: Exception){
                        // This toast reports only exceptions thrown by submitList itself.
                        Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                    }

                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun loadUploads(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Uses the same null, Loading and error handling as the other two collectors.
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect { result ->
                if (result!=null) {
                    uploadsLoading = result is Resource.Loading
                    binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                    // The image strip is hidden when there are no uploads.
                    binding.imageRecycle.isVisible = !result.data.isNullOrEmpty()
                    // Unlike the parameter collector, this one can only show the error text.
                    // Hiding it is left to loadAllParameters.
                    if (result is Resource.Error && result.data.isNullOrEmpty()) binding.textViewError2.isVisible = true

                    try {
                        val error_text = result.error!!.localizedMessage ?: result.error.toString()
                        if (error_text.contains("failed to connect", true)){
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }else if(error_text.contains("Unable to resolve host", true)){
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }else{
                            binding.textViewError2.text = error_text
                        }
                    }catch (ex: Exception){ }
                    try{
                        uploadAdapter!!.submitList(result.data) {
                            // This flag belongs to dataViewModel and is shared with the parameter
                            // list. Only the parameter list clears it, so it still scrolls to the
                            // top when the uploads commit first.
                            if(dataViewModel.pendingScrollToTopAfterRefresh) {
                                binding.imageRecycle.scrollToPosition(0)
                            }
                        }
                    }catch (ex: Exception){
                        Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                    }

                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()
        // inspection_id is already set, because onCreateView runs before onStart.
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        // Besides the onStart call, uploads get a manual refresh on every start, so images reload
        // each time the fragment becomes visible again.
        uploadViewModel.onManualRefresh(inspection_id!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view. The collectors in viewLifecycleOwner's scope are
        // cancelled at the same point, so they never read the null binding.
        _binding = null

    }

}
