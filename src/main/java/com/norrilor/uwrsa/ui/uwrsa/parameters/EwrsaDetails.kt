/*
 * Shows one inspection's checklist: it reads the warehouse id and name, the inspection id and the
 * score from the fragment arguments, then fills a two-column equipment grid, a horizontal uploads
 * strip, a remarks line and a numbered list of selected parameters. Three coroutine collectors
 * feed the screen: inspection data from dataViewModel2, equipments from dataViewModel and uploads
 * from uploadViewModel. They share one swipe indicator through three loading flags and one error
 * text view. Refreshing by swipe or by tapping the error calls onManualRefresh on all three view
 * models. The arguments must be read before the load functions run, because those functions
 * dereference inspection_id with !!.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.variables.inspection.EwrsDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.EwrsaUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.EwrsaUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class EwrsaDetails : Hilt_EwrsaDetails() {
    private var _binding: StructureDetailsFragmentBinding? = null
    /**
     * The !! throws a NullPointerException if binding is read before onCreateView sets _binding or
     * after onDestroyView clears it.
     */
    val binding get() = _binding!!
    private var bundle: Bundle? = null
    /**
     * These fields are filled from the arguments in onCreateView. Bundle.getInt returns 0 for a
     * missing key, so the Int fields are never null after that point.
     */
    private var wh_id: Int?=null
    private var warehouse_name: String?=null
    private var inspection_id: Int?=null
    private var parameter_score: Int?=null
     val dataViewModel: EwrsaEquipmentViewmodel by viewModels()
    private val dataViewModel2: EwrsaDataViewModel by viewModels()
    private val uploadViewModel: EwrsaUploadViewModel by viewModels()
     lateinit var dataAdapter: EwrsDataAdapter
    lateinit var uploadAdapter: EwrsaUploadAdapter
     /**
      * The same list instance is handed to dataAdapter. Ids that loadData adds later are therefore
      * seen by the adapter without being passed again.
      */
     lateinit var selected_found: ArrayList<Int>
    /**
     * Set on swipe refresh and cleared once the next uploads list has been committed and scrolled
     * to its start.
     */
    private var pendingUploadScrollToTop = false
    /**
     * Each collector owns one of these three flags. They are ORed together so that one flow
     * finishing does not hide the indicator while another is still loading.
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
        // bundle!! throws if the fragment was created without arguments.
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")


        binding.banner.setText("Check List")
        binding.warehouseName.setText("$warehouse_name\n Equipments for eWRSA Inspection ${inspection_id} Details")
        selected_found = ArrayList()
        dataAdapter = EwrsDataAdapter(requireContext(), selected_found)
        uploadAdapter = EwrsaUploadAdapter(requireContext())

        binding.variableRecycle.apply {
            adapter = dataAdapter
            layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views before recycling them.
            setItemViewCacheSize(500)
        }
        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }
        // Colour bands for the score: below 50 is red, 50 to 99 is yellow, exactly 100 is green,
        // and anything above 100 falls to red. For example, 75 gives yellow and 120 gives red.
        if (parameter_score!! < 50) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        } else if (parameter_score!! < 100) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
        } else if (parameter_score == 100) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
        } else {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }
        binding.scoreOnThis.setText("Scored ${parameter_score}%")
        // Tapping the error text refreshes the equipment list, the inspection data and the
        // uploads.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        // The scroll flag is set before the refreshes start, so the uploads commit that follows
        // can see it. Setting isRefreshing to false clears the gesture's own spinner at once; the
        // collectors turn it back on while any flow reports Loading.
        binding.swipe.setOnRefreshListener {
            pendingUploadScrollToTop = true
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            binding.swipe.isRefreshing = false
        }
        // Exceptions thrown inside the launched coroutines do not reach this catch. Only failures
        // while starting them are shown as a toast.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(context, ex.localizedMessage.toString())
        }
        return view
    }
     fun loadData(){
        // The coroutine is tied to the view lifecycle, so it is cancelled in onDestroyView before
        // the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect { result ->
                if (result != null) {
                    // The three collectors all write isRefreshing, so the indicator shows while
                    // any of the flows is loading.
                    dataLoading = result is Resource.Loading
                    binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                    try {
                        // For a result with no error, result.error!! throws and the empty catch
                        // swallows it. The error text is therefore only rewritten for results that
                        // carry an error.
                        if (result.error!!.localizedMessage?.contains("failed to connect", ignoreCase = true) == true) {
                            binding.textViewError2.setText("Could not connect to the server. You don\'t have an active connection and try again. Tap to refresh")
                        } else if (result.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true) {
                            binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")

                        } else {
                            // Falls back to the error's toString when it has no localized message.
                            binding.textViewError2.setText(result.error?.localizedMessage ?: result.error.toString())
                        }

                    } catch (e: java.lang.Exception) {

                    }
                    // Only the first record's remarks are shown. An empty string shows the
                    // placeholder instead.
                    if( !result.data.isNullOrEmpty()){
                        if(result.data[0].remarks.equals("")){
                            binding.remarksOnThis.setText("Remarks not provided")
                        }else{
                            binding.remarksOnThis.setText(" ${result.data[0].remarks}")
                        }
                        // The HTML list is built with counter numbering only the distinct ids.
                        // listed is rebuilt on each emission, so the numbering restarts from 1
                        // every time.
                        var selection = ""
                        var counter = 0;
                        val listed = ArrayList<Int>()
                        for(datas in result.data){
                            // selected_found persists across emissions; the text lists each
                            // parameter_id once per emission. For example, ids [3, 3, 7]
                            // give "1. …" for 3 and "2. …" for 7.
                            if(!listed.contains(datas.parameter_id)){
                                // parameter_id!! throws for a record without an id, which ends
                                // this collector.
                                listed.add(datas.parameter_id!!)
                                if(!selected_found.contains(datas.parameter_id)) selected_found.add(datas.parameter_id!!)
                                counter++
                                selection += "<font color='red'>${counter}</font>.&nbsp;${datas.name!!.capitalize()}<br/>"
                            }
                        }
                        // Needed because selected_found was changed in place, and the adapter is
                        // not told about that by submitList.
                        dataAdapter.notifyDataSetChanged()
                        try{
                            // The trailing line-break tag is dropped before the text is
                            // rendered.
                            binding.selectionText.setText(Html.fromHtml(selection.removeSuffix("<br/>")))
                        }catch (e:Exception){

                        }

                    }

                }
            }
        }

    }
    fun loadAllParameters(){

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.getEquipments().collect { result ->
                if (result != null) {
                    parametersLoading = result is Resource.Loading
                    binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                    // Keeps cached data visible during an Error. The error text appears only when
                    // the result is an Error and there is no data to show.
                    binding.variableRecycle.isVisible = !result.data.isNullOrEmpty()
                    binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()
                    try {
                        if (result.error!!.localizedMessage?.contains("failed to connect", ignoreCase = true) == true) {
                            binding.textViewError2.setText("Could not connect to the server. You don\'t have an active connection and try again. Tap to refresh")
                        } else if (result.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true) {
                            binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")

                        } else {
                            binding.textViewError2.setText(result.error?.localizedMessage ?: result.error.toString())
                        }

                    } catch (e: java.lang.Exception) {

                    }
                    try {
                        // The commit callback runs after the new list is applied, so scrolling to
                        // position 0 lands on the refreshed first item. The flag lives in the view
                        // model and is cleared here after one use.
                        dataAdapter.submitList(result.data) {
                            if (dataViewModel.pendingScrollToTopAfterRefresh) {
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
    }
     fun loadUploads(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect { result ->
                if (result != null) {
                    uploadsLoading = result is Resource.Loading
                    binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                    // Shows the uploads strip only when there is at least one upload.
                    binding.imageRecycle.isVisible = result.data != null && result.data.isNotEmpty()
                    // This collector can show the error text but never hides it. Hiding is done
                    // only by the equipment collector.
                    if (result is Resource.Error && (result.data == null || result.data.isEmpty())) binding.textViewError2.isVisible = true
                    try {
                        if (result.error!!.localizedMessage?.contains("failed to connect", ignoreCase = true) == true) {
                            binding.textViewError2.setText("Could not connect to the server. You don\'t have an active connection and try again. Tap to refresh")
                        } else if (result.error?.localizedMessage?.contains("Unable to resolve host", ignoreCase = true) == true) {
                            binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")

                        } else {
                            binding.textViewError2.setText(result.error?.localizedMessage ?: result.error.toString())
                        }

                    } catch (e: java.lang.Exception) {

                    }
                    try {
                        // As in loadAllParameters, the scroll waits for the list commit so it
                        // applies to the new contents.
                        uploadAdapter.submitList(result.data) {
                            // The uploads list uses its own flag, set on swipe refresh.
                            if (pendingUploadScrollToTop) {
                                binding.imageRecycle.scrollToPosition(0)
                                pendingUploadScrollToTop = false
                            }
                        }
                    } catch (ex: Exception) {
                        Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                    }

                }
            }
        }
    }
    /**
     * Each time the fragment becomes started, every view model's onStart is called and uploads are
     * refreshed for this inspection.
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
            // Drops the reference to the destroyed view hierarchy, so binding cannot be used again
            // until the next onCreateView.
            _binding = null
        }
    }
