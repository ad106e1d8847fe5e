/*
 * Shows one personnel hygiene inspection: a header and a colour-coded score taken from the
 * fragment arguments, a grid of all hygiene parameters, a numbered list of the parameters found in
 * this inspection, and a horizontal strip of uploads. Three view models each feed a flow that
 * loadData, loadAllParameters and loadUploads collect for the lifetime of the view. All three
 * collectors share one error text and one swipe spinner. Each collector keeps its own loading
 * flag, and the spinner stays on while any flag is set. Swiping or tapping the error text asks all
 * three view models to refresh.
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
import com.norrilor.uwrsa.adapters.variables.inspection.HygieneDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.HygieneUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.HygieneDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Hilt injects the view models, so the fragment must be attached to a Hilt-enabled activity.
 */
@AndroidEntryPoint
class HygieneDetails : Hilt_HygieneDetails() {

    /**
     * Supplies the full parameter list through data_list and holds pendingScrollToTopAfterRefresh,
     * which both adapters' submit callbacks read.
     */
    val dataViewModel: HygieneViewModel by viewModels()

    private val dataViewModel2: HygieneDataViewModel by viewModels()
    private val uploadViewModel: HygieneUploadViewModel by viewModels()

    private var _binding: StructureDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var bundle: Bundle? = null
    var dataAdapter: HygieneDataAdapter?=null
    var uploadAdapter: HygieneUploadAdapter?=null
    /**
     * Shared with HygieneDataAdapter and filled by loadData. It is cleared and refilled for each
     * result, so each parameter_id is listed at most once per result.
     */
    var selected_found:ArrayList<Int>?=null

    /**
     * Read from the fragment arguments once, in onCreateView; the loaders and onStart need
     * inspection_id to be set by then.
     */
    private var wh_id: Int?=null
    private var inspection_id: Int?=null
    private var warehouse_name: String?=null
    private var parameter_score: Int?=null
    /**
     * Each collector writes only its own flag, so one stream finishing cannot hide the spinner
     * while another is still loading.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)

        val root: View = binding.root
        bundle= arguments
        // Bundle.getInt returns 0 for a missing key, so absent ids or score become 0 rather than
        // null; only a missing arguments bundle fails here.
        wh_id=bundle!!.getInt("wh_id")
        inspection_id=bundle!!.getInt("inspection_id")
        warehouse_name=bundle!!.getString("wh_name")
        parameter_score=bundle!!.getInt("score")
        binding.banner.text="Check List"
        binding.warehouseName.text="$warehouse_name\n Personnel Hygiene Inspection $inspection_id Details"

        // Created before the adapter and passed to it, so later clear/add calls in loadData change
        // the list the adapter reads.
        selected_found= ArrayList()

        // Both adapters are built fresh for each new view, so any list state they held is lost
        // when the view is recreated.
        dataAdapter = HygieneDataAdapter(requireContext(), selected_found!!)
        uploadAdapter= HygieneUploadAdapter(requireContext())


        binding.variableRecycle.adapter = dataAdapter
        binding.variableRecycle.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.variableRecycle.itemAnimator = DefaultItemAnimator()
        // A large view cache keeps already bound items in memory instead of rebinding them while
        // scrolling.
        binding.variableRecycle.setItemViewCacheSize(500)

        binding.imageRecycle.adapter = uploadAdapter
        binding.imageRecycle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecycle.itemAnimator = DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)


        // Below 50 is red, 50 to 99 yellow, exactly 100 green, and anything else (above 100) red;
        // for example 75 gives yellow and 120 gives red.
        if(parameter_score!! <50){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }else if(50<=parameter_score!!&& parameter_score!!<100)
        {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
        }
        else if(parameter_score==100){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
        }else{
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }
        binding.scoreOnThis.text="Scored $parameter_score%"

        // Tapping the error text reloads the full parameter list, the inspection data and the
        // uploads.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        // The spinner is turned off right away; the collectors turn it back on when their Loading
        // results arrive.
        binding.swipe.setOnRefreshListener {

            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)

            binding.swipe.isRefreshing=false

        }

        // This only catches errors raised while starting the three coroutines, not errors thrown
        // later inside their collect blocks.
        try {

            loadData()
            loadAllParameters()
            loadUploads()

        } catch (ex: Exception) {

            Utility.short_toast(context, "${ex.localizedMessage}")
        }

        return root
    }

    fun loadData()
    {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            dataViewModel2.getDataFromViewModel(inspection_id!!).collect { result ->

                dataLoading = result is Resource.Loading
                // The spinner is recomputed from all three flags each time a result arrives from
                // any of the three streams.
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                try {
                    // When error is null the !! throws, and the empty catch leaves the previous
                    // message in place.
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true)
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    else if(result.error?.localizedMessage?.contains("Unable to resolve host", true) == true)
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    else
                        binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                } catch (ex: Exception) {
                }

                // Empty or null data leaves the remarks, the found list and selected_found exactly
                // as the last non-empty result left them.
                val data = result.data

                if (data != null && data.isNotEmpty()) {

                    // Remarks come from the first item only; an empty string shows a placeholder.
                    if(result.data!![0].remarks=="")
                        binding.remarksOnThis.text="Remarks not provided"
                    else
                        binding.remarksOnThis.text=" ${result.data!![0].remarks}"

                    // Numbered HTML list of the parameters found, each recorded once in selected_found
                    var s:String = ""
                    // Counts distinct ids only, so rows [a, a, b] give entries 1 and 2, not 1 and
                    // 3.
                    var i: Int=0
                    selected_found!!.clear()
                    for (one_data in result.data!!){
                        if (!selected_found!!.contains(one_data.parameter_id))
                        {
                            selected_found!!.add(one_data.parameter_id)
                            i++
                            s += "<font color='red'>$i</font>.&nbsp;${one_data.name.capitalize()}<br/>"
                        }

                    }
                    // submitList is not used here, so a full rebind is needed for the adapter to
                    // read the refilled selected_found.
                    dataAdapter!!.notifyDataSetChanged()

                    try {

                        // The trailing line-break tag is dropped before the text is shown.
                        binding.selectionText.text= Html.fromHtml(s.removeSuffix("<br/>"))
                    }catch (e: Exception){}

                }

            }
        }
    }

    fun loadAllParameters()
    {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // data_list is a property of the view model, while the other two streams come from
            // calls that take inspection_id.
            dataViewModel.data_list.collect { result ->

                parametersLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                val data = result.data
                binding.variableRecycle.isVisible = data != null && data.isNotEmpty()
                // The error text is shown only for an Error that carries no cached data; any other
                // result hides it.
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()
                try {
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true)
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    else if(result.error?.localizedMessage?.contains("Unable to resolve host", true) == true)
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    else
                        binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                } catch (ex: Exception) {
                }

                try {

                    // The block runs after the adapter has applied the new list, so scrolling to
                    // position 0 reaches the first item of the new data.
                    dataAdapter!!.submitList(result.data) {
                        // The flag lives on dataViewModel and is shared with loadUploads, which
                        // only reads it. This list scrolls to the top and clears the flag.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                }catch (ex: Exception) {

                   Utility.short_toast(context,"Error: ${ex.localizedMessage}")
                }
            }
        }
    }


    fun loadUploads()
    {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // The uploads stream is keyed by inspection_id.
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect { result ->

                uploadsLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                val data = result.data
                binding.imageRecycle.isVisible = data != null && data.isNotEmpty()
                // This collector can only show the error text; hiding it is left to
                // loadAllParameters.
                if (result is Resource.Error && result.data.isNullOrEmpty()) binding.textViewError2.isVisible = true
                try {
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true)
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    else if(result.error?.localizedMessage?.contains("Unable to resolve host", true) == true)
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    else
                        binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                } catch (ex: Exception) {
                }

                try {

                    // A null data value clears the upload strip.
                    uploadAdapter!!.submitList(result.data) {
                        // The flag is only read here; if loadAllParameters clears it first, this
                        // strip keeps its scroll position.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.imageRecycle.scrollToPosition(0)
                        }
                    }

                }catch (ex: Exception) {

                   Utility.short_toast(context,"Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    /**
     * Each view model gets onStart each time the fragment becomes visible, and the uploads are
     * refreshed as well.
     */
    override fun onStart()
    {
        super.onStart()
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        uploadViewModel.onManualRefresh(inspection_id!!)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; coroutines started on
        // viewLifecycleOwner are cancelled before they could use it again.
        _binding = null
    }
}
