/*
 * Shows one labelling inspection: its score, its remarks, the selected parameters and the uploaded
 * images, using the fragment arguments and three view models. onCreateView reads the arguments,
 * sets up both recycler views and starts three collectors: loadData, loadAllParameters and
 * loadUploads. The collectors share loading flags that drive the single swipe spinner and error
 * flags that drive the single error text. loadData also fills selected_found, which the parameters
 * adapter was given at construction. Swipe and error-tap refreshes call onManualRefresh on all
 * three view models, and onStart starts each of them and refreshes the uploads.
 */
package com.norrilor.uwrsa.ui.uwrsa.parameters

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
import com.norrilor.uwrsa.adapters.variables.inspection.LabellingDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.LabellingUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.LabellingViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.LabellingUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class LabellingDetails : Hilt_LabellingDetails() {

    /**
     * Supplies the full parameter list through data_list and owns the
     * pendingScrollToTopAfterRefresh flag that loadAllParameters reads and clears.
     */
    private val dataViewModel: LabellingViewModel by viewModels()
    private var dataAdapter: LabellingDataAdapter? = null

    // For the uploads
    private val uploadViewModel: LabellingUploadViewModel by viewModels()
    private var uploadAdapter: LabellingUploadAdapter? = null

    /**
     * Set from the arguments in onCreateView. inspection_id is unwrapped with !! by the refreshes,
     * the collectors and onStart, so all of them depend on onCreateView having run first.
     */
    private var inspection_id : Int? = null
    private var wh_id : Int? = null
    private var warehouse_name : String? = null
    private var parameter_score : Int? = null

    // get the viewmodel for the remarks and the selected, when some were selected in the inspection
    private val dataViewModel2: LabellingDataViewModel by viewModels()
    private var selected_found: ArrayList<Int>? = null //used to check if the selected has been added to the arraylist or not

    // Loading and error state of each flow, so the shared spinner and error view reflect all of them
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false
    private var parametersError = false
    private var uploadsError = false
    /**
     * Set only by the swipe refresh and cleared once the next uploads list is submitted, so the
     * image row jumps back to its start once per swipe.
     */
    private var uploadsScrollPending = false

    private var _binding: StructureDetailsFragmentBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private var bundle: Bundle? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        bundle = arguments
        // arguments!! throws when the fragment has no arguments. Bundle.getInt returns 0 for a
        // missing key, so the Int fields are never null after this block.
        wh_id = arguments!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")
        binding.banner.text = "Check List"
        binding.warehouseName.text = "$warehouse_name\n Labelling Inspection $inspection_id Details"

        // A new list is made for each view creation, before the adapter is built. The adapter
        // receives this same instance, which loadData later appends to.
        selected_found = ArrayList()
        // set up the adapters
        dataAdapter = LabellingDataAdapter(requireContext(), selected_found!!)
        uploadAdapter = LabellingUploadAdapter(requireContext())

        binding.variableRecycle.also {
            it.adapter = dataAdapter
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views bound, which trades memory for fewer rebinds
            // while scrolling.
            it.setItemViewCacheSize(500)
        }
        binding.imageRecycle.also {
            it.adapter = uploadAdapter
            it.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL, false)
            it.itemAnimator = DefaultItemAnimator()
            it.setItemViewCacheSize(500)
        }

        when {
            // Colour bands by score: 30 gives red, 75 falls in 50..99 and gives yellow, and 100
            // gives green. Negative scores hit this first branch, and scores above 100 reach the
            // else branch, so both are red.
            parameter_score!! < 50 -> {binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))}
            parameter_score!! in 50..99 -> {binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))}
            parameter_score!! == 100 -> {binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))}
            else -> {binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))}
        }
        binding.scoreOnThis.text = "Scored $parameter_score%"

        // Tapping the error text refreshes the parameter list, the remarks and the uploads.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }
        // Unlike the error tap, a swipe also asks the image row to scroll to its start after the
        // next upload submit. The spinner is hidden at once and shows again only if a collector
        // then receives a Loading result.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            uploadsScrollPending = true
            binding.swipe.isRefreshing = false
        }
        // The try covers only starting the three collectors. An exception thrown later inside a
        // collector does not reach this catch.
        try {
            //load the variable data and load the image data
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context ,"${ex.localizedMessage}")
        }
        return view
    }

    /**
     * Collects the remarks and selected parameters for this inspection. It fills the remarks text,
     * the numbered selection text and the shared selected_found list. The scope belongs to the
     * view lifecycle, so collection stops when the view is destroyed.
     */
    fun loadData() {
        // only fetch the remarks and the selected ones
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect { result ->
                dataLoading = result is Resource.Loading
                // The spinner stays on while any of the three flows is loading. For example, if
                // this flow has finished but the uploads are still Loading, it keeps refreshing.
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                try{
                    when {
                        // When there is no error, the !! throws and the empty catch leaves the
                        // error text unchanged, so success emissions never clear it.
                        result.error!!.localizedMessage?.contains("failed to connect", true) == true -> {
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        result.error?.localizedMessage?.contains("Unable to resolve host", true) == true -> {
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else ->{
                            // Falls back to the error's toString when it has no localized message.
                            binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                        }
                    }
                }catch (ex:Exception){}

                // A null or empty result leaves the remarks, the selection text and selected_found
                // as they were.
                if(!result.data.isNullOrEmpty()) {
                    // Only the first row's remarks are shown. An empty string gives the
                    // placeholder text.
                    if (result.data!![0].remarks.equals("")) {
                        binding.remarksOnThis.text = "Remarks not provided"
                    } else {
                        binding.remarksOnThis.text = " ${result.data!![0].remarks}"
                    }
                    var selection = ""
                    var count = 0
                    val listed = ArrayList<Int>()
                    for (each in result.data!!) {
                        // selected_found is the same list handed to dataAdapter, so each
                        // parameter_id is added once. It persists across emissions, while the
                        // text lists every selected id of this emission.
                        if (!selected_found!!.contains(each!!.parameter_id)) {
                            selected_found!!.add(each.parameter_id)
                        }
                        // listed removes duplicate ids within this emission only. For example,
                        // rows with ids 4, 4 and 9 give two numbered lines, and the second id-4
                        // row's name never appears.
                        if (!listed.contains(each.parameter_id)) {
                            listed.add(each.parameter_id)
                            count += 1
                            // Each entry is a red number, a non-breaking space and the name with
                            // its first character capitalized, followed by a line break.
                            selection += "<font color='red'>" + count + "</font>." + "&nbsp;" + each.name
                                .capitalize() + "<br/>"
                        }
                    }
                    // Needed because selected_found changed in place and no new list was submitted
                    // to the adapter.
                    dataAdapter!!.notifyDataSetChanged()
                        // The trailing break tag is dropped before the list is shown.
                        try {
                            binding.selectionText.text =
                                Html.fromHtml(selection.removeSuffix("<br/>"))
                        }catch (ex:Exception){
                        }
                }
            }
        }
    }

    /**
     * Collects the full parameter list into dataAdapter. It shares the spinner and error text with
     * the other collectors.
     */
    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect { result ->
                parametersLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The list is hidden whenever the result has no rows, whether that result is a
                // loading, error or success state.
                binding.variableRecycle.isVisible = !result.data.isNullOrEmpty()
                // An Error that still carries rows does not set this flag. Cached parameters stay
                // visible, and the error text shows only if the uploads flow has failed too.
                parametersError = result is Resource.Error && result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = parametersError || uploadsError
                try{
                    when {
                        result.error!!.localizedMessage?.contains("failed to connect", true) == true -> {
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        result.error?.localizedMessage?.contains("Unable to resolve host", true) == true -> {
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else ->{
                            binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                        }
                    }
                }catch (ex:Exception){}
                try {
                    // dataViewModel decides when a scroll is due. Resetting the flag after one use
                    // lets later emissions keep the user's scroll position.
                    dataAdapter!!.submitList(result.data) {
                        // The uploads list keeps its own scroll flag, so this flag is read and
                        // cleared only here.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                } catch (ex: Exception) {
                   Utility.short_toast(context , "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    /**
     * Collects this inspection's uploads into the horizontal image row. Its visibility and error
     * rules match those of loadAllParameters.
     */
    fun loadUploads() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect { result ->
                uploadsLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.imageRecycle.isVisible = !result.data.isNullOrEmpty()
                // As with the parameters, an Error that still has images does not count, so the
                // error text depends on whether either list is left empty by an error.
                uploadsError = result is Resource.Error && result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = parametersError || uploadsError
                try{
                    when {
                        result.error!!.localizedMessage?.contains("failed to connect", true) == true -> {
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        result.error?.localizedMessage?.contains("Unable to resolve host", true) == true -> {
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else ->{
                            binding.textViewError2.text = result.error?.localizedMessage ?: result.error.toString()
                        }
                    }
                }catch (ex:Exception){}
                try {
                    uploadAdapter!!.submitList(result.data) {
                        // Reads and clears its own flag, set when the swipe refresh runs.
                        if (uploadsScrollPending) {
                            binding.imageRecycle.scrollToPosition(0)
                            uploadsScrollPending = false
                        }
                    }
                } catch (ex: Exception) {
                   Utility.short_toast(context , "Error: ${ex.localizedMessage}")
                }
            }
        }
    }
    /**
     * All three view models are started on every start, but only the uploads are force-refreshed
     * here. inspection_id must already be set by onCreateView.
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
        // Releases the binding together with the view. Any later access through binding throws
        // because of its !!.
        _binding = null
    }
}
