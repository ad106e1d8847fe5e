package com.norrilor.uwrsa.ui.uwrsa.parameters

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.variables.inspection.FireDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.FireUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.FireViewModel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class FireDetails : Hilt_FireDetails(){
    private var _binding : StructureDetailsFragmentBinding? = null
    private val binding get() = _binding!!

    private val dataViewModel: FireViewModel by viewModels()
    private val dataViewModel2: FireDataViewModel by viewModels()
    private val uploadViewModel: FireUploadViewModel by viewModels()
    private var bundle : Bundle?=null
    private var wh_id:Int?=null
     var selected_found: ArrayList<Int>?=null
    var dataAdapter:  FireDataAdapter?=null
    var uploadAdapter:  FireUploadAdapter?=null
     private var inspection_id:Int?=null
     private var warehouse_name:String?=null
     private var parameter_score:Int?=null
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

        bundle=this.getArguments()
        // The arguments bundle must be set, or bundle!! throws. A missing Int key reads as 0, not
        // null, so the later inspection_id!! never fails on an absent key.
        wh_id=bundle!!.getInt("wh_id")
        inspection_id=bundle!!.getInt("inspection_id")
        warehouse_name= bundle!!.getString("wh_name")
        parameter_score= bundle!!.getInt("score")

        //set the chosen warehouse name
        binding.banner.setText("Check List")
        binding.warehouseName.setText("$warehouse_name\n Fire Fighting Equipment Inspection $inspection_id Details")
        selected_found= arrayListOf()
        dataAdapter = FireDataAdapter(requireContext(),selected_found!!)
        uploadAdapter = FireUploadAdapter(requireContext())

        binding.variableRecycle.apply {
            adapter = dataAdapter

            layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            this.setItemViewCacheSize(500)
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter

            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            this.setItemViewCacheSize(500)
        }

        // Bands: below 50 is red, 50 to 99 yellow, exactly 100 green, and anything above 100 falls
        // back to red. For example, a score of 75 shows yellow.
        if(parameter_score!! < 50){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }else if(parameter_score!! >= 50 && parameter_score!! < 100){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
        }else if(parameter_score!! == 100){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
        }else{
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }

        binding.scoreOnThis.setText("Scored $parameter_score%")
        //click textview2 with no data or error to refresh
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        // The spinner is switched off at once here. Each collector records its own Loading
        // state, and the spinner shows while any of the three flows is loading.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            binding.swipe.isRefreshing = false
        }

        // Only exceptions raised while launching the collectors reach this catch. Errors inside a
        // collect block are handled there or not at all.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context,"${ex.localizedMessage}")
        }

        return root
    }

    fun loadData(){
        //Observing data from the flow must be done in coroutine
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect {

                //Observe the flow in real time for any changes in state as they occur

                //set the loader to visible for loading state and gone for other states
                dataLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                try{
                    // When the state has no error, the !! throws and the empty catch leaves
                    // textViewError2's text unchanged. So only error states ever rewrite the
                    // message.
                    val err_msg = it.error!!.localizedMessage ?: it.error.toString()
                    if (err_msg.contains("failed to connect", true)){
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    }else if(err_msg.contains("Unable to resolve host",true)){
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }else {
                        binding.textViewError2.text = err_msg
                    }
                }catch (ex: Exception){
                }

                if(it.data!=null && it.data.isNotEmpty()){
                    // Remarks are read from the first row only. An empty string shows the
                    // placeholder text instead.
                    if(it.data[0].remarks==""){
                        binding.remarksOnThis.text="Remarks not provided"
                    }else{
                        binding.remarksOnThis.text=" "+it.data[0].remarks
                    }

                    //build a numbered list of the parameters in this state
                    var info_str=""
                    var info_count=0
                    selected_found?.clear()
                    for(i in it.data){
                        // This is the same list instance the adapter was given, so filling it here
                        // also changes what the adapter sees. Rows whose parameter_id is already
                        // present are skipped. For example, ids 3, 3, 5 produce the entries "1."
                        // and "2.".
                        if(!selected_found?.contains(i.parameter_id)!!){
                            selected_found?.add(i.parameter_id)
                            info_count++
                            //language=html
                            info_str=info_str+
                                    "<font color='red'>"+info_count+"</font>."+"&nbsp;"+i.name.capitalize()+"<br/>"
                        }
                    }
                    dataAdapter!!.notifyDataSetChanged()
                    // The trailing line-break tag is dropped before the text is shown.
                    try {
                        binding.selectionText.setText(Html.fromHtml(info_str.removeSuffix("<br/>")))
                    }catch (ex:Exception){
                    }

                }
            }
        }
    }

    fun loadAllParameters(){
        //Observing data from the flow must be done in coroutine
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect {

                //Observe the flow in real time for any changes in state as they occur

                //set the loader to visible for loading state and gone for other states
                parametersLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                //set the recycle view to be visible if data state is succesful and has data items
                binding.variableRecycle.visibility = if (!it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.textViewError2.visibility = if (it is Resource.Error && it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                try{
                    // When the state has no error, the !! throws and the empty catch skips the
                    // message update.
                    val err_msg = it.error!!.localizedMessage ?: it.error.toString()
                    if (err_msg.contains("failed to connect", true)){
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    }else if(err_msg.contains("Unable to resolve host",true)){
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }else {
                        binding.textViewError2.text = err_msg
                    }
                }catch (ex: Exception){
                }

                try {
                    //submit list to the adapter table|set the recycleview recyclerview position to 0 top after adding the list
                    dataAdapter?.submitList(it.data) {
                        //checker to know if the action is pending then go to the top
                        if(dataViewModel.pendingScrollToTopAfterRefresh){
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                }catch (ex:Exception){
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }

            }
        }
    }

    fun loadUploads(){
        //Observing data from the flow must be done in coroutine
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect {

                uploadsLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                //set the recycle view to be visible if data state is succesful and has data items
                binding.imageRecycle.visibility = if (!it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (it is Resource.Error && it.data.isNullOrEmpty()) binding.textViewError2.visibility = View.VISIBLE

                try{
                    // When the state has no error, the !! throws and the empty catch skips the
                    // message update.
                    val err_msg = it.error!!.localizedMessage ?: it.error.toString()
                    if (err_msg.contains("failed to connect", true)){
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    }else if(err_msg.contains("Unable to resolve host",true)){
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }else {
                        binding.textViewError2.text = err_msg
                    }
                }catch (ex: Exception){
                }

                try {
                    //submit list to the adapter table|set the recycleview recyclerview position to 0 top after adding the list
                    uploadAdapter?.submitList(it.data) {
                        //checker to know if the action is pending then go to the top
                        //the flag is cleared by the parameter list callback
                        if(dataViewModel.pendingScrollToTopAfterRefresh){
                            binding.imageRecycle.scrollToPosition(0)
                        }
                    }

                 }catch (ex:Exception){
                     Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                 }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        // Uploads are re-requested every time the fragment starts, not only on swipe.
        uploadViewModel.onManualRefresh(inspection_id!!)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be released. After this, binding throws, so nothing
        // may touch it once the view is gone.
        _binding = null
    }

}
