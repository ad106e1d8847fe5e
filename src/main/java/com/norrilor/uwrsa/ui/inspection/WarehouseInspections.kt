/*
 * Shows one warehouse's inspection summaries and its in-progress inspection, and lets the user
 * start a new inspection or resume the pending one. The warehouse id, name and name id come from
 * the fragment arguments, and the id is parsed to Int for every view-model call. Two flows from
 * the view model drive the screen: summaries fill a searchable list, and the pending-inspection
 * result chooses between the create buttons and the resume panel and stores inspection_id for
 * navigation. onStart loads the pending inspection and requests a refresh, and a confirmed start
 * dialog posts to the API and then refreshes again.
 */
package com.norrilor.uwrsa.ui.inspection

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.InspectionSummaryAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentwarehouseInspectionsFragmentBinding
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.utils.Utility.cleanDate
import com.norrilor.uwrsa.utils.Utility.short_toast
import com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.net.InetAddress
import javax.inject.Inject
import kotlin.math.round as rint
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class WarehouseInspections : Hilt_WarehouseInspections() {
    @Inject lateinit var api: Api
    
    private var _binding : FragmentwarehouseInspectionsFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because onDestroyView clears _binding and
     * the !! would then throw.
     */
    private val binding get() = _binding!!
    private val summaryViewModel: InspectionSummaryViewModel by viewModels()
    var bundle : Bundle?= null
    /**
     * Holds the id of the pending inspection once loaded; until then it keeps the sentinel set in
     * onCreateView.
     */
    var inspection_id="";
    lateinit var createBundle : Bundle
    var alertDialog: AlertDialog? = null
    private var builderoptions: AlertDialog.Builder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentwarehouseInspectionsFragmentBinding.inflate(inflater, container, false);
        val root: View = binding.root;
        bundle = arguments
        // The arguments must be present; wh_id must also hold an integer string, or every later
        // toInt() throws NumberFormatException.
        val wh_name = bundle!!.getString("wh_name")
        binding.warehouseName.text = "Inspections on $wh_name"
        createBundle = Bundle()

        val summaryAdapter = InspectionSummaryAdapter(requireContext())
        binding.summaryRecycle.apply {
            adapter = summaryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views instead of rebinding them while scrolling.
            setItemViewCacheSize(500)
        }
        binding.textViewError2.setOnClickListener {
            val wh_id = bundle!!.getString("wh_id")!!.toInt()
            summaryViewModel.onManualRefresh(wh_id)
        }
        binding.swipe.setOnRefreshListener {
            val wh_id = bundle!!.getString("wh_id")!!.toInt()
            summaryViewModel.onManualRefresh(wh_id)
            // The spinner is hidden at once; the Loading state from the summary flow turns it back
            // on while a fetch runs.
            binding.swipe.setRefreshing(false)
        }

        // Sentinel until a pending inspection has been loaded
        inspection_id = "nage"
        binding.createNewInspection.text = "Create New Inspection on $wh_name"
        binding.startOrResumeInspection.setOnClickListener{
            // While inspection_id still holds the sentinel, no pending inspection has been loaded,
            // so navigation is refused with a toast.
            if (inspection_id.equals("nage")) Utility.short_toast(context, "Something Wrong Happened. Inspection ID Could not be movewd")
            else{
                createBundle.putString("wh_name", wh_name)
                createBundle.putString("wh_id", bundle!!.getString("wh_id"))
                createBundle.putString("wh_name_id", bundle!!.getString("wh_name_id"))
                createBundle.putString("inspection_id", inspection_id)
                // The destination receives warehouse name, id, name id and the pending inspection
                // id through this bundle.
                findNavController().navigate(R.id.actionToCreateNewInspection, createBundle)
            }
        }
        binding.createNewInspection.setOnClickListener{
            // A null warehouse name means no dialog is shown.
            wh_name?.let { it1 -> showAlert(it, it1) }
        }
        binding.createNewInspection2.setOnClickListener{
            wh_name?.let { it1 -> showAlert(it, it1) }
        }
        loadSumaries(summaryAdapter)
        if(!Utility.hasPermissions(requireContext())){
            // Asks for Utility.permissions with request code 25 only when hasPermissions reports
            // they are not all granted.
            ActivityCompat.requestPermissions(requireActivity(), Utility.permissions, 25);
        }
        // Both submit and each text change pass the query to the adapter's filter; returning false
        // leaves the SearchView's default handling in place.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                summaryAdapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                summaryAdapter.filter.filter(newText)
                return false
            }
        })
        return root
    }

    fun loadSumaries(
        summaryAdapter: InspectionSummaryAdapter
    ){
        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // touches a null binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val wh_id = bundle!!.getString("wh_id")!!.toInt()
            summaryViewModel.getSummaryByWarehouse(wh_id).collect { result ->
                binding.swipe.isRefreshing = result is Resource.Loading
                // The list shows whenever there is cached or fresh data, even during Loading or
                // Error, so stale rows stay visible while refreshing.
                binding.summaryRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()
                try{
                    result.error?.localizedMessage?.let {
                        // Matching is case-insensitive; for example an error whose message
                        // contains "Unable to resolve host" gets the mobile data or WIFI hint, and
                        // any other error shows its own message.
                        if(it.contains("failed to connect", true)){
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }else if(it.contains("Unable to resolve host", true)){
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }else{
                            binding.textViewError2.text = result.error?.localizedMessage
                        }
                    }

                }catch(e: Exception){}
                // An empty or null data list replaces whatever error text was set above with the
                // empty-data string and keeps the error view visible.
                if (result.data.isNullOrEmpty()) {
                    binding.textViewError2.visibility = View.VISIBLE;
                    binding.textViewError2.text = getString(R.string.empty_data)
                }else binding.textViewError2.visibility = View.GONE

                try{
                    // A null data list makes the !! throw; the catch turns that into a toast
                    // instead of ending the collector.
                    summaryAdapter.setData(result.data!!.toMutableList())
                    // The view model raises this flag on a manual refresh so the list jumps to the
                    // top once, after new data arrives.
                    if(summaryViewModel.pendingScrollToTopAfterRefresh){
                        binding.summaryRecycle.scrollToPosition(0)
                        summaryViewModel.pendingScrollToTopAfterRefresh = false
                    }
                }catch(ex: Exception){
                    short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }

        }
    }

    /**
     * All three controls start hidden so neither the create buttons nor the pending panel flash
     * before the first result arrives.
     */
    fun loadPendingInspection(){
        binding.createNewInspection.visibility = View.GONE
        binding.createNewInspection2.visibility = View.GONE
        binding.pendingInspectionLayout.visibility = View.GONE

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val wh_id = bundle!!.getString("wh_id")!!.toInt()
            summaryViewModel.getPendingInspction(wh_id)
                .collect{ result->
                    binding.swipe.isRefreshing = result is Resource.Loading
                    try{
                        result.error?.localizedMessage
                    }catch(e: Exception){}
                    val resultData = result.data!!;
                    // No pending inspection for this warehouse, so both create buttons are offered
                    // instead of the resume panel.
                    if(resultData.isNullOrEmpty()){
                        binding.createNewInspection.visibility = View.VISIBLE
                        binding.createNewInspection2.visibility = View.VISIBLE
                        binding.pendingInspectionLayout.visibility = View.GONE
                    }else{
                        if(resultData.isEmpty()){
                            short_toast(context, "No response")
                        }else{
                            binding.createNewInspection.visibility = View.GONE
                            binding.createNewInspection2.visibility = View.GONE
                            binding.pendingInspectionLayout.visibility = View.VISIBLE
                            // Only the first pending record is shown; its id replaces the sentinel
                            // so the resume button can navigate.
                            inspection_id = resultData[0].inspection_id.toString()
                            binding.inspectionId.text = "In Progress Inspection"
                            binding.startDate.text = cleanDate(resultData[0].created_at)
                            binding.invisibleId.text = resultData[0].inspection_id.toString()
                            binding.lastUpdated.text = (cleanDate(resultData[0].updated_at))
                            // Progress is a count out of 16 steps, clamped at 16 and shown as a
                            // rounded percentage; for example 12 gives 12 / 16 * 100 = 75, shown
                            // as "75.0%" because round returns a Double, and 20 is clamped to 16
                            // and shown as "100.0%".
                            if(resultData[0].progress > 16){
                                resultData[0].progress = 16
                                binding.inProgressValue.text = "${rint(resultData[0].progress / 16.toDouble() * 100)}%"
                            }else binding.inProgressValue.text = "${rint(resultData[0].progress / 16.toDouble() * 100)}%"

                        }
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    /**
     * Each start reloads the pending inspection and the summaries; the two try blocks are separate
     * so a failure in the first still lets the refresh run.
     */
    override fun onStart() {
        super.onStart();
        try{
            loadPendingInspection()
        } catch (ex: Exception){
            short_toast(context, ex.message)
        }

        try{
            // Called before onManualRefresh, on every start.
            summaryViewModel.onStart()
            val wh_id = bundle!!.getString("wh_id")!!.toInt()
            summaryViewModel.onManualRefresh(wh_id)
        }catch(ex: Exception){
            short_toast(context, ex.message)
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog; only the cancel button or a successful start
     * closes it.
     */
    private fun showAlert(view: View, wh_name: String){
        builderoptions = AlertDialog.Builder(requireContext(),  R.style.DialogStyle);
        val dialogView: View = layoutInflater.inflate(R.layout.confirm_sheet, null, false);
        val yes: TextView = dialogView.findViewById(R.id.yes);
        val cancel: TextView = dialogView.findViewById(R.id.cancel);
        val title: TextView = dialogView.findViewById(R.id.title);
        val message: TextView = dialogView.findViewById(R.id.main_text);
        val offline: TextView = dialogView.findViewById(R.id.offline_mode);

        title.text ="Start New $wh_name Inspection"
        offline.visibility = View.GONE
        message.text ="By tapping Start Now, a new inspection record on $wh_name will be started. To enter inspection parameters, select Inspect on the pending inspection record";

        val progressBar: ProgressBar= dialogView.findViewById(R.id.progressBar);
        builderoptions!!.setView(dialogView);
        builderoptions!!.setCancelable(false)
        alertDialog = builderoptions!!.create();
        cancel.setOnClickListener{
            alertDialog!!.cancel();
        }
        yes.setOnClickListener{
            // Hides both buttons while the request is in flight so the user cannot send it twice;
            // failure paths show them again.
            progressBar.visibility = View.VISIBLE;
            yes.visibility = View.GONE;
            cancel.visibility = View.GONE;

            // Sends the warehouse id as a string together with the logged-in user's id from shared
            // preferences; Retrofit delivers the callback on the main thread, so views can be
            // changed directly.
            api.startInspection(
                bundle!!.getString("wh_id").toString(),
                SharePref.getInstance(requireContext()).user.id
            ).enqueue(object : Callback<DefaultResponse> {
                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                    progressBar.visibility = View.GONE;
                    yes.visibility = View.VISIBLE;
                    cancel.visibility = View.VISIBLE;
                    try{
                        short_toast(context, t.message)
                    }catch (ex: Exception){
                        short_toast(context, "Error: ${ex.message}")
                    }
                }
                override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse> ) {
                    // Only an explicit error == false counts as success; a null body falls into
                    // the else branch, where the HTTP status message is shown if the body carries
                    // no message.
                    if(response.body()?.error == false){
                        short_toast(context, response.body()!!.message)
                        progressBar.visibility = View.GONE;
                        alertDialog!!.cancel();
                        try{
                            val wh_id = bundle!!.getString("wh_id")!!.toInt()
                            // Reloading the summaries makes the newly started inspection appear in
                            // the list.
                            summaryViewModel.onManualRefresh(wh_id)
                        }catch(ex: Exception){
                            short_toast(context, ex.message)
                        }
                    }else{
                        progressBar.visibility = View.GONE;
                        yes.visibility = View.VISIBLE;
                        cancel.visibility = View.VISIBLE;
                        short_toast(context, response.body()?.message ?: response.message())
                    }
                }
            })
        }
        alertDialog!!.show()
    }
    /**
     * Resolves a host name by DNS; any exception from the lookup is swallowed and leaves the
     * result false.
     */
    fun isInternetAvailable(): Boolean {
        var available = false
        try {
            val ipAddr: InetAddress = InetAddress.getByName("google.com")
            available = !ipAddr.equals("")
        } catch (e: java.lang.Exception) {
        }
        return available
    }
}
