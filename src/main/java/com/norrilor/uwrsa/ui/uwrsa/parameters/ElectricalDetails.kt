/*
 * Shows one electrical system inspection: a two-column grid of checklist parameters, a horizontal
 * strip of uploaded images, the score, the remarks and a numbered list of recorded parameters.
 * Three view models feed it through three flows, each collected in its own coroutine tied to the
 * view lifecycle. Every collector recomputes the shared swipe indicator from three loading flags
 * and writes connection errors into one error text. The inspection data flow rebuilds
 * selected_found, which the parameter adapter holds by reference, so the grid redraws from the
 * same list. Swiping or tapping the error text asks all three view models to fetch again, while
 * onStart re-fetches only the uploads.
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
import com.norrilor.uwrsa.adapters.variables.inspection.ElectricalDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.ElectricalUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.ElectricalUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ElectricalDetails : Hilt_ElectricalDetails() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * because of the !! on this field.
     */
    private var _binding: StructureDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    private val dataViewModel : ElectricalSystemViewModel by viewModels()
    private val dataViewModel2 : ElectricalDataViewModel by viewModels()
    private val uploadViewModel : ElectricalUploadViewModel by viewModels()

    /**
     * Both adapters are created fresh in onCreateView, so touching them before the first view is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var dataAdapter : ElectricalDataAdapter
    lateinit var uploadAdapter : ElectricalUploadAdapter
    private var bundle: Bundle? = null
    private var wh_id: Int? = null
    private var warehouse_name: String? = null
    private var parameter_score: Int? = null
    private var inspection_id: Int? = null
    /**
     * Parameter IDs found in the inspection data; the same instance is handed to dataAdapter, so
     * it must be mutated in place, never reassigned, while the adapter lives.
     */
    lateinit var selected_found : ArrayList<Int>
    /**
     * Raised only by swipe refresh and cleared by the upload list's commit callback, so the image
     * strip jumps to its start once after a refresh.
     */
    private var uploadsScrollPending = false
    /**
     * One flag per collector; the indicator stays on while any of the three is true.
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

        bundle = this.arguments
        // The arguments Bundle must exist or the !! throws; getInt returns 0 for an absent key, so
        // a missing id or score is read as 0 instead of failing.
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")
        binding.banner.setText("Check List")
        binding.warehouseName.setText("$warehouse_name\n Electrical System Inspection $inspection_id Details")

        selected_found = arrayListOf()

        // Each new view gets a new empty list, and the adapter keeps this exact reference for the
        // rest of the view's life.
        dataAdapter = ElectricalDataAdapter(requireContext(), selected_found)
        uploadAdapter = ElectricalUploadAdapter(requireContext())

        binding.variableRecycle.apply {
            adapter = dataAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            // A cache of 500 keeps off-screen rows bound, which avoids rebinding when scrolling
            // back through long lists.
            setItemViewCacheSize(500)
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        // The score picks the text colour: 30 gives red, 75 gives yellow, exactly 100 gives green,
        // and anything outside 0 to 100, such as -5 or 120, falls back to red.
        when (parameter_score!!) {
            in 0..49 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
            in 50..99 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
            100 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
            else -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }

        binding.scoreOnThis.setText("Scored ${parameter_score}%")

        // Tapping the error text refreshes the full parameter list, the inspection data and the
        // uploads.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }
        // The indicator is switched off at once here; each collector turns it back on when its
        // flow emits Resource.Loading.
        binding.swipe.setOnRefreshListener {
            dataViewModel.apply {
                onManualRefresh()
            }
            dataViewModel2.apply {
                onManualRefresh(inspection_id!!)
            }
            uploadViewModel.apply {
                onManualRefresh(inspection_id!!)
            }
            // Set before results arrive so the upload commit callback sees it when the refreshed
            // list lands.
            uploadsScrollPending = true
            binding.swipe.isRefreshing = false
        }
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        }catch (ex: Exception){
            Utility.short_toast(context, ""+ex.localizedMessage)
        }
        return binding.root
    }

    fun loadData(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect {
                // All three collectors write the same swipe indicator, so it spins while any of
                // them is loading.
                dataLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                try {
                    // On emissions without an error the !! throws, and the empty catch skips the
                    // message update, so the error text keeps its last value.
                    var msg = it.error!!.localizedMessage ?: it.error.toString()
                    if(msg.contains("failed to connect", true)){
                        binding.textViewError2.setText("Could not connect to the server. " +
                                "You don't have an active connection and try again. " +
                                "Tap to refresh")
                    }else if(msg.contains("Unable to resolve host", true)){
                        binding.textViewError2.setText("Could not connect to the server. " +
                                "Turn on mobile data or join WIFI and try again. Tap to refresh")
                    }else
                        binding.textViewError2.setText(msg)
                }catch (ex: Exception){}
                val view_data = it.data


                if(!view_data.isNullOrEmpty()){
                    var counter = 0
                    var selection = ""
                    // Remarks come from the first record only; an empty string shows the
                    // placeholder, anything else is shown with a leading space.
                    if(view_data[0].remarks == "")
                        binding.remarksOnThis.setText("Remarks not provided")
                    else binding.remarksOnThis.setText(" "+view_data[0].remarks)

                    // Each parameter not yet recorded becomes a numbered HTML line
                    selected_found.clear()
                    for(data in view_data){
                        // selected_found is the same list passed to dataAdapter. It is rebuilt
                        // from each emission, so numbering covers every recorded ID.
                        if(!selected_found.contains(data.parameter_id)){
                            selected_found.add(data.parameter_id!!)
                            counter += 1
                            // Duplicate IDs are counted once: records with IDs 3, 5, 3 named pump
                            // and fuse give two lines, "1. Pump" and "2. Fuse", each with its
                            // number in red.
                            selection = selection + "<font color='red'>$counter</font>.&nbsp;"+data.name.capitalize()+"<br/>"
                        }
                    }
                    // A full redraw is needed because the adapter reads the mutated selected_found
                    // directly, and submitList is not called here.
                    dataAdapter.notifyDataSetChanged()

                    try {
                        // An empty selection makes this substring throw, and the empty
                        // catch then leaves the previous selectionText in place.
                        selection = selection.substring(0,selection.length-"<br/>".length)
                        // fromHtml turns the font tags into red numbers and the br tags into line
                        // breaks.
                        binding.selectionText.setText(Html.fromHtml(selection))
                    }catch (ex: Exception){

                    }
                }
            }
        }
    }
    fun loadAllParameters(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect {
                parametersLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                val list = it.data
                // The grid hides whenever the emission has no data, including while loading with
                // an empty cache.
                binding.variableRecycle.isVisible = !list.isNullOrEmpty()
                // The error text is shown only for an error with no cached data to fall back on,
                // so a failed refresh over stored rows stays silent.
                binding.textViewError2.isVisible = it is Resource.Error && it.data.isNullOrEmpty()
                try {
                    var msg = it.error!!.localizedMessage ?: it.error.toString()
                    if(msg.contains("failed to connect", true)){
                        binding.textViewError2.setText("Could not connect to the server. " +
                                "You don't have an active connection and try again. " +
                                "Tap to refresh")
                    }else if(msg.contains("Unable to resolve host", true)){
                        binding.textViewError2.setText("Could not connect to the server. " +
                                "Turn on mobile data or join WIFI and try again. Tap to refresh")
                    }else
                        binding.textViewError2.setText(msg)
                }catch (ex: Exception){}

                try {
                    // The callback runs after the diff is committed to the list, so scrolling to 0
                    // targets the new first row; clearing the view model's flag makes it happen
                    // once per refresh.
                    dataAdapter.submitList(list) {
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                }catch(ex: Exception){
                    Utility.short_toast(context, "Error: "+ex.localizedMessage)
                }
            }
        }
    }

    fun loadUploads(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect {
                uploadsLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                val list = it.data
                binding.imageRecycle.isVisible = !list.isNullOrEmpty()
                // This collector can only show the error text, never hide it; hiding is left to
                // the parameter collector.
                if (it is Resource.Error && it.data.isNullOrEmpty()) binding.textViewError2.isVisible = true
                try {
                    var msg = it.error!!.localizedMessage ?: it.error.toString()
                    if(msg.contains("failed to connect", true)){
                        binding.textViewError2.setText("Could not connect to the server. " +
                                "You don't have an active connection and try again. " +
                                "Tap to refresh")
                    }else if(msg.contains("Unable to resolve host", true)){
                        binding.textViewError2.setText("Could not connect to the server. " +
                                "Turn on mobile data or join WIFI and try again. Tap to refresh")
                    }else
                        binding.textViewError2.setText(msg)
                }catch (ex: Exception){}

                try {
                    // A null or empty list clears the strip.
                    uploadAdapter.submitList(list) {
                        // This reads a flag of its own, set on swipe refresh, so the parameter
                        // list keeps its own scroll to top.
                        if (uploadsScrollPending) {
                            binding.imageRecycle.scrollToPosition(0)
                            uploadsScrollPending = false
                        }
                    }
                }catch(ex: Exception){
                    Utility.short_toast(context, "Error: "+ex.localizedMessage)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The data and parameter view models get only their onStart hook, while uploads are also
        // re-fetched each time the fragment starts, so returning to the screen reloads images.
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.apply {
            onStart()
            onManualRefresh(inspection_id!!)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected; the collectors run in the
        // view lifecycle's scope, which is cancelled at the same point, so they stop touching
        // binding.
        _binding = null
    }
}
