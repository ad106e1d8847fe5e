/*
 * A fragment that shows one warehouse's general equipment inspection: it reads the ids, name and
 * score from its arguments, colours the score, and binds a two-column grid of parameters and a
 * horizontal strip of uploads. onCreateView starts three coroutines, and each collects a flow from
 * its own view model. Each collector sets its own loading flag, and all three share the swipe
 * indicator and the error text. Swiping or tapping the error text asks all three view models to
 * reload. The binding exists only between onCreateView and onDestroyView, and every collector
 * writes through it.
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
import com.norrilor.uwrsa.adapters.variables.inspection.GeneralDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.GeneralUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.GeneralEquipmentViewModel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.GeneralUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class GeneralDetails : Hilt_GeneralDetails() {

    /**
     * Supplies the full parameter list for the grid and the pendingScrollToTopAfterRefresh flag
     * that both list commits read.
     */
    internal val dataViewModel: GeneralEquipmentViewModel by viewModels()
    /**
     * Supplies, per inspection id, the recorded rows that give the remarks and the numbered list
     * of found parameters.
     */
    private val dataViewModel2: GeneralDataViewModel by viewModels()
    /**
     * Supplies the uploads for one inspection id.
     */
    private val uploadViewModel : GeneralUploadViewModel by viewModels()

    internal var dataAdapter : GeneralDataAdapter? = null
    internal var uploadAdapter : GeneralUploadAdapter? = null

    private var _binding : StructureDetailsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is read only while the view
     * exists.
     */
    private val binding get() = _binding!!

    private var bundle : Bundle? = null

    /**
     * Filled once from the arguments in onCreateView. Bundle.getInt returns 0 for a missing key,
     * so the Int fields are not null after that.
     */
    private var wh_id: Int? = null
    private var inspection_id:Int? = null
    private var warehouse_name:String?=null
    private var parameter_score:Int?=null
    /**
     * Parameter ids found in the recorded data, in the order they first appear. The same list is
     * passed to the grid adapter and is later cleared and refilled in place.
     */
    internal var selected_found :ArrayList<Int>? = null
    /**
     * One flag per collector. The swipe indicator shows the OR of all three, so one collector
     * finishing does not hide another's loading state.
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
        val view = binding.root

        bundle = arguments
        // Uses bundle!!, so the fragment needs arguments.
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")


        binding.banner.text = "Check List"
        binding.warehouseName.text = warehouse_name + "\n General Equipments Inspection $inspection_id Details"

        selected_found = ArrayList()

        dataAdapter = GeneralDataAdapter(requireContext(),selected_found!!)
        uploadAdapter = GeneralUploadAdapter(requireContext())

        binding.apply {
            variableRecycle.apply {
                adapter = dataAdapter
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                itemAnimator = DefaultItemAnimator()
                // Keeps up to 500 off-screen item views before they are recycled.
                setItemViewCacheSize(500)
            }

            imageRecycle.apply{
                adapter = uploadAdapter
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
                itemAnimator = DefaultItemAnimator()
                setItemViewCacheSize(500)
            }
        }

        when {
            // Score ranges: 49 or any negative score is red, 75 is yellow, 100 is green, and
            // anything above 100 falls to the else branch and is also red.
            parameter_score!! < 50 -> {
                binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
            }
            parameter_score!! in 50..99 -> {
                binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
            }
            parameter_score == 100 -> {
                binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
            }
            else -> {
                binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
            }
        }

        binding.scoreOnThis.text = "Scored $parameter_score%"


        // Tapping the error text refreshes the equipment list, the data and the upload flows.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        // The indicator is cleared at once and is turned back on by any collector that then
        // receives a Loading emission.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            binding.swipe.isRefreshing = false
        }

        // These calls only launch coroutines. This catch sees exceptions thrown while launching,
        // not ones thrown later inside the collectors.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        }catch (ex:Exception){
            Utility.short_toast(context,""+ex.localizedMessage)
        }

        return view
    }

    fun loadData(){
        // launchWhenCreated on the view lifecycle scope suspends collection until the view is at
        // least CREATED and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect {
                // All three collectors write the same swipe indicator, so it shows while any of
                // them is loading.
                dataLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                try {
                    // it.error!! throws when the emission carries no error, and the empty catch
                    // swallows that, so the error text changes only for emissions that carry an
                    // error. Messages containing "failed to connect" or "Unable to resolve host",
                    // in any case, get a friendly text, and any other message is shown as it is.
                    val onError = it.error!!.localizedMessage ?: it.error.toString()
                    if(onError.contains("failed to connect",true)){
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    }
                    else if (onError.contains("Unable to resolve host",true)){
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }
                    else{
                        binding.textViewError2.text = onError
                    }
                }
                catch (ex:Exception){

                }

                val data2 = it.data
                // Null or empty data leaves the remarks, the selection text and selected_found as
                // they were.
                if(!data2.isNullOrEmpty()){

                    // Only the first row's remarks are shown. Blank remarks get a placeholder, and
                    // other remarks get a leading space.
                    if(data2[0].remarks == ""){
                        binding.remarksOnThis.text = "Remarks not provided"
                    }
                    else{
                        binding.remarksOnThis.text = " "+data2[0].remarks
                    }

                    var number = 0
                    var true_text = ""
                    selected_found!!.clear()
                    for (i in  data2.indices){
                        // selected_found is rebuilt from each emission, so an id is listed once
                        // and number counts every id of this emission, starting at 1.
                        if(!selected_found!!.contains(data2[i].parameter_id)){
                            selected_found!!.add(data2[i].parameter_id)
                            number += 1
                            // Example: rows with parameter ids 4, 7 and 4, named gate, lock and
                            // gate, give "1. Gate" and "2. Lock" with red numbers. The second 4 is
                            // skipped.
                            true_text += "<font color='red'>$number</font>.&nbsp;${data2[i].name.capitalize()}<br/>"

                        }
                    }
                    // Redraws every grid item, since the contents of selected_found were replaced
                    // without a new list being submitted.
                    dataAdapter!!.notifyDataSetChanged()
                    try {
                        binding.selectionText.text = Html.fromHtml(true_text.removeSuffix("<br/>")) // drop the trailing line-break tag
                    }
                    catch (ex:Exception){

                    }
                }
            }
        }
    }


    /**
     * Collects the full parameter list, controls whether the grid and the error text are visible,
     * and feeds the grid adapter.
     */
    fun loadAllParameters(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect {
                parametersLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.apply {
                    // The grid shows whenever data is present. The error text shows only for an
                    // Error with no data, so cached data hides an error.
                    variableRecycle.isVisible = !it.data.isNullOrEmpty()
                    textViewError2.isVisible = it is Resource.Error && it.data.isNullOrEmpty()
                }
                try {
                    val onError = it.error!!.localizedMessage ?: it.error.toString()
                    if(onError.contains("failed to connect",true)){
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    }
                    else if (onError.contains("Unable to resolve host",true)){
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }
                    else{
                        binding.textViewError2.text = onError
                    }
                }
                catch (ex:Exception){

                }

                try {
                    // The commit callback runs only after this list is in place.
                    dataAdapter!!.submitList(it.data) {
                        // The flag is set on dataViewModel and cleared only by this commit. The
                        // callback runs after the new list is committed, so the scroll lands on the
                        // new first item.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }

                }catch (ex:Exception){
                    Utility.short_toast(context,"Error: "+ex.localizedMessage)
                }

            }
        }
    }

    /**
     * Collects the uploads for this inspection into the horizontal strip, using the same
     * loading-flag and error-text handling as the other two collectors.
     */
    fun loadUploads() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect {
                uploadsLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.apply {
                    imageRecycle.isVisible = !it.data.isNullOrEmpty()
                    // This collector can show the error text but never hides it. Only the
                    // parameter collector hides it.
                    if (it is Resource.Error && it.data.isNullOrEmpty()) textViewError2.isVisible = true
                }
                try {
                    // Same error-message mapping as in loadData. Emissions that carry no error
                    // throw here, and that exception is swallowed.
                    val onError = it.error!!.localizedMessage ?: it.error.toString()
                    if(onError.contains("failed to connect",true)){
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    }
                    else if (onError.contains("Unable to resolve host",true)){
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }
                    else{
                        binding.textViewError2.text = onError
                    }
                }
                catch (ex:Exception){

                }

                try {
                    uploadAdapter!!.submitList(it.data) {
                        // This reads the same dataViewModel flag as the parameter list but leaves
                        // clearing it to the parameter list, so that list still scrolls to the top.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.imageRecycle.scrollToPosition(0)
                        }
                    }

                }catch (ex:Exception){
                    Utility.short_toast(context,"Error: "+ex.localizedMessage)
                }

            }
        }
    }

    /**
     * Calls onStart on each view model, then asks for an upload refresh on every start, so the
     * uploads reload each time the screen becomes visible.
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
        // The collectors run in the view lifecycle scope and are cancelled with the view, so they
        // do not read the binding after it is cleared here.
        _binding = null
    }


}
