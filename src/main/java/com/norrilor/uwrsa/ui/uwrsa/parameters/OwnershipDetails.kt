/*
 * Shows the evidence-of-ownership details for one warehouse inspection, using the warehouse id,
 * inspection id, warehouse name and score passed in the fragment arguments. Three view models each
 * feed a flow of Resource results. loadTrainings, loadData and loadUploads collect these flows
 * into two lists and the remarks and selection text. Each collector records its own loading flag
 * and sets the swipe spinner from all three flags. They also share one error text view. A tap on
 * that text or a swipe refreshes all three sources with the same inspection id.
 */
package com.norrilor.uwrsa.ui.uwrsa.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.variables.inspection.OwnershipDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.OwnershipUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.OwnershipDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.OwnershipViewmodel
import com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class OwnershipDetails : Hilt_OwnershipDetails() {

    /**
     * Backing field for binding, set in onCreateView and set back to null in onDestroyView.
     */
    private var _binding: StructureDetailsFragmentBinding? = null
    private var wh_id = 0
    private var inspection_id=0
    private var parameter_score=0
    private var warehouse_name:String?=null
    var myAdapter: OwnershipDataAdapter? = null
    var uploadAdapter: OwnershipUploadAdapter? = null
    private var bundle: Bundle? = null
    /**
     * Each flag follows one flow, and the spinner shows while any is true, so it stays on until
     * the last of the three loads finishes.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    internal val dataViewModel2:OwnershipViewmodel by viewModels()
    internal val dataViewModel:OwnershipDataViewModel by viewModels()
    private val uploadViewModel:OwnershipUploadViewModel by viewModels()

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        bundle=arguments
        // The arguments bundle must be present or the !! throws; a missing key gives 0 for the
        // ints and null for wh_name rather than failing.
        wh_id= bundle!!.getInt("wh_id")
        inspection_id=bundle!!.getInt("inspection_id")
        warehouse_name=bundle!!.getString("wh_name")
        binding.banner.text="Evidence of Ownership"
        binding.warehouseName.text=warehouse_name+"\n Facility Ownership Inspection "+inspection_id.toString()+" Details"
        uploadAdapter = OwnershipUploadAdapter(requireContext())
        myAdapter = OwnershipDataAdapter(requireContext())
        binding.variableRecycle.adapter=myAdapter
        binding.variableRecycle.layoutManager=LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        binding.variableRecycle.itemAnimator=DefaultItemAnimator()
        binding.variableRecycle.setItemViewCacheSize(500)
        parameter_score=bundle!!.getInt("score")
        binding.imageRecycle.adapter=uploadAdapter
        binding.imageRecycle.layoutManager=LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecycle.itemAnimator=DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)
        // Tapping the error text reloads the same three sources as a swipe does.
        binding.textViewError2.setOnClickListener {
            dataViewModel2.onManualRefresh()
            dataViewModel.onManualRefresh(inspection_id)
            uploadViewModel.onManualRefresh(inspection_id)
        }
        binding.swipe.setOnRefreshListener {
            dataViewModel2.onManualRefresh()
            dataViewModel.onManualRefresh(inspection_id)
            uploadViewModel.onManualRefresh(inspection_id)
            // The spinner is cleared at once; the collectors turn it back on from their loading
            // flags when Loading results arrive.
            binding.swipe.isRefreshing=false
        }
        // Colour bands: below 50 is red, 50 to 99 is yellow, exactly 100 is green, and anything
        // above 100 falls to the last branch and is red; for example 75 gives yellow, 100 green
        // and 120 red.
        if(parameter_score<50){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }else  if(50<=parameter_score && parameter_score<100){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
        }else if(parameter_score==100){
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
        }else{
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }
        binding.scoreOnThis.text="Scored $parameter_score%"

        // The three loaders only launch coroutines, so this catch covers starting them; failures
        // while collecting are handled inside each collector.
        try{
            loadTrainings()
            loadData()
            loadUploads()
        }catch (ex:Exception){
            Utility.short_toast(context,""+ex.localizedMessage)
        }
        return root
    }

    fun loadTrainings(){
        // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed,
        // before _binding is cleared.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.ownerships.collect{result->
                parametersLoading= result is Resource.Loading
                binding.swipe.isRefreshing= dataLoading || parametersLoading || uploadsLoading
                // The list shows only with non-empty data, and the error text only for an Error
                // that carries no data, so cached rows stay on screen when a refresh fails.
                binding.variableRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible=(result is Resource.Error && result.data.isNullOrEmpty())
                try{
                    // With no error on the result, the !! throws and the empty catch leaves the
                    // previous text unchanged. Otherwise the two known connection failures,
                    // matched ignoring case, get a fixed hint, and any other message is shown as
                    // is.
                    val error= result.error!!.localizedMessage ?: result.error.toString()
                    if(error.contains("failed to connect",true)){
                        binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                    }else if(error.contains("Unable to resolve host",true)){
                        binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                    }else{
                        binding.textViewError2.text=error
                    }
                }catch (ex:Exception){

                }
                try{
                    // The callback runs once the new list is applied. It scrolls to the top only
                    // when the view model asked for that after a refresh, then clears the flag so
                    // later updates keep the scroll position.
                    myAdapter!!.submitList(result.data){
                        if(dataViewModel2.pendingScrollToTopAfterRefresh){
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel2.pendingScrollToTopAfterRefresh=false
                        }
                    }
                }catch (ex:Exception){
                    Utility.short_toast(context,"Error: "+ex.localizedMessage)
                }
            }
        }
    }
    fun loadData(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only the first item of the result is read, and this collector changes the error text
            // but never its visibility.
            dataViewModel.getDataFromViewModel(inspection_id).collect{result->
                dataLoading= result is Resource.Loading
                binding.swipe.isRefreshing= dataLoading || parametersLoading || uploadsLoading
                try{
                    val error= result.error!!.localizedMessage ?: result.error.toString()
                    if(error.contains("failed to connect",true)){
                        binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                    }else if(error.contains("Unable to resolve host",true)){
                        binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                    }else{
                        binding.textViewError2.text=error
                    }
                }catch (ex:Exception){

                }
                if(!result.data.isNullOrEmpty()){
                    // An empty remarks string shows a placeholder; any other value is shown after
                    // a leading space.
                    if(result.data[0].remarks==""){
                        binding.remarksOnThis.text="Remarks not provided"
                    }else{
                        binding.remarksOnThis.text= " ${result.data[0].remarks}"
                    }
                    // Uses the name of the first item as the selected option.
                    binding.selectionText.text= "Selected: ${result.data[0].name}"
                }
            }
        }
    }
    fun loadUploads(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id).collect{result->
                uploadsLoading= result is Resource.Loading
                binding.swipe.isRefreshing= dataLoading || parametersLoading || uploadsLoading
                binding.imageRecycle.isVisible = !result.data.isNullOrEmpty()
                // This collector can show the error text but never hides it, so its visibility
                // also depends on the last result from loadTrainings.
                if(result is Resource.Error && result.data.isNullOrEmpty()) binding.textViewError2.isVisible=true
                try{
                    val error= result.error!!.localizedMessage ?: result.error.toString()
                    if(error.contains("failed to connect",true)){
                        binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                    }else if(error.contains("Unable to resolve host",true)){
                        binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                    }else{
                        binding.textViewError2.text=error
                    }
                }catch (ex:Exception){

                }
                try{
                    uploadAdapter!!.submitList(result.data){
                        // The image row's scroll-to-top uses and clears the flag on dataViewModel,
                        // not on uploadViewModel.
                        if(dataViewModel.pendingScrollToTopAfterRefresh){
                            binding.imageRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh=false
                        }
                    }
                }catch (ex:Exception){
                    Utility.short_toast(context,"Error: "+ex.localizedMessage)
                }
            }
        }
    }

    /**
     * Every start notifies all three view models, and uploads are also reloaded each time, so
     * coming back to this screen fetches the images again.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        uploadViewModel.onManualRefresh(inspection_id)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates a new one, so only code
        // running while the view exists may use it.
        _binding = null
    }
}
