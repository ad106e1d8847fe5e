/*
 * Shows one laboratory inspection in a fragment: a score coloured by range, remarks, a numbered
 * list of the parameters found, a two-column grid of lab parameters and a horizontal strip of
 * uploads. Three view models each feed a flow, and each flow is collected in its own coroutine in
 * the view lifecycle's scope. Each collector sets its own loading flag, and the swipe spinner
 * shows while any of the three flags is set. The fragment arguments are read in onCreateView, so
 * inspection_id is set before the collectors or onStart use it. All three collectors can write
 * textViewError2, so the last emission to write it decides its text.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.variables.inspection.LaboratoryDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.LaboratoryUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LaboratoryDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.LaboratorytViewmodel
import com.norrilor.uwrsa.viewmodels.variables.uploads.LaboratoryUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class LaboratoryDetails : Hilt_LaboratoryDetails() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Reading binding outside
     * that window throws, because the getter uses !! on this field.
     */
    private var _binding: StructureDetailsFragmentBinding? = null
    val binding get() = _binding!!

    private var bundle: Bundle? = null
    private var warehouse_name: String? = null
    /**
     * The Int fields are filled by getInt in onCreateView, which returns 0 for a missing key, so
     * they are never null after that.
     */
    private var wh_id: Int? = null
    private var inspection_id: Int? = null
    private var parameter_score: Int? = null

    /**
     * Both adapters are created in onCreateView, before the three load functions start their
     * collectors.
     */
    lateinit var dataAdapter: LaboratoryDataAdapter
    lateinit var uploadAdapter: LaboratoryUploadAdapter
    /**
     * Each view model is scoped to this fragment. dataViewModel serves the lab parameter list,
     * dataViewModel2 the inspection rows for inspection_id, and uploadViewModel the uploads.
     */
    val dataViewModel: LaboratorytViewmodel by viewModels()
    private val dataViewModel2: LaboratoryDataViewModel by viewModels()
    private val uploadViewModel: LaboratoryUploadViewModel by viewModels()
    /**
     * The distinct parameter ids from the latest inspection data. dataAdapter holds this same list
     * object, so loadData can refill it in place.
     */
    lateinit var selected_found: ArrayList<Int>
    /**
     * There is one flag per collector, and the three are ORed into the spinner state so that one
     * finished load cannot hide another's progress.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        bundle = arguments
        // bundle!! throws if the fragment was created without arguments.
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")

        binding.banner.text = "Check List"
        binding.warehouseName.text = "$warehouse_name\n Laboratory Inspection $inspection_id Details"

        selected_found = ArrayList()
        // Because dataAdapter receives selected_found itself, the clear and add calls in loadData
        // change what the adapter reads. loadData then calls notifyDataSetChanged.
        dataAdapter = LaboratoryDataAdapter(requireContext(), selected_found)
        uploadAdapter = LaboratoryUploadAdapter(requireContext())


        binding.variableRecycle.apply {
            adapter = dataAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views built, instead of rebinding them on scroll.
            setItemViewCacheSize(500)
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        // For example, 75 gives yellow and 100 gives green. Negative values and values over 100
        // fall to else and give red, the same as 0 to 49.
        when (parameter_score!!) {
            in 0..49 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
            in 50..99 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
            100 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
            else -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }

        binding.scoreOnThis.text = "Scored $parameter_score%"
        // The error tap refreshes the lab parameter list, the inspection data and the uploads.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            // The spinner is cleared at once. The three collectors set it again on their next
            // emission, and it shows while any of them is loading.
            binding.swipe.isRefreshing = false
        }

        // This only catches exceptions thrown while launching. Anything thrown inside the
        // collectors happens in the launched coroutines and does not reach this catch.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context, "" + ex.localizedMessage)
        }

        return root
    }

    /**
     * Collects the inspection rows for inspection_id. It sets the remarks from the first row,
     * refills selected_found and builds the HTML selection list. It changes only the text of
     * textViewError2, never its visibility.
     */
    fun loadData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect { response ->
                dataLoading = response is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                try {
                    // On an emission without an error, response.error!! throws and the empty catch
                    // skips this block. So only error emissions change the message. Connection
                    // failures and unresolved hosts get fixed wording, and any other error is
                    // shown as raw text.
                    val errorMessage = response.error!!.localizedMessage ?: response.error.toString()
                    var displayMessage = ""
                    if (errorMessage.contains("failed to connect", ignoreCase = true)) {
                        displayMessage =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        binding.textViewError2.text = displayMessage
                    } else if (errorMessage.contains("Unable to resolve host", ignoreCase = true)) {
                        displayMessage =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        binding.textViewError2.text = displayMessage
                    } else {
                        binding.textViewError2.text = errorMessage
                    }
                } catch (ex: Exception) {
                }

                // Null data changes nothing. An empty list also leaves the remarks and the
                // selection text as they were.
                response.data?.let { inspectionList ->
                    if (!inspectionList.isEmpty()) {
                        // Only the first row's remarks are shown. An empty string gets a
                        // placeholder, and any other value gets a leading space.
                        if (inspectionList[0].remarks == "") {
                            binding.remarksOnThis.text = "Remarks not provided"
                        } else {
                            binding.remarksOnThis.text = " " + inspectionList[0].remarks
                        }
                        var num = 0
                        var results = ""
                        selected_found.clear()
                        // Rows that repeat a parameter_id are counted once, so num counts distinct
                        // ids. For ids 3, 5, 3 the list has two entries.
                        for (fb in inspectionList) {
                            // selected_found is the same list handed to dataAdapter. It is rebuilt
                            // from each emission, so a refresh lists every parameter it re-sends.
                            if (!selected_found.contains(fb.parameter_id)) {
                                selected_found.add(fb.parameter_id)
                                num += 1
                                // Builds a numbered list. For names "ph" and "moisture" this gives
                                // "1.&nbsp;Ph<br/>2.&nbsp;Moisture<br/>".
                                results += "<font color='red'>" + num + "</font>.&nbsp;" + fb.name.capitalize() + "<br/>"
                            }
                        }
                        dataAdapter.notifyDataSetChanged()

                        try {
                            // Drops the trailing line-break tag of results. If results is empty,
                            // substring throws, and the catch leaves the
                            // previous selection text in place.
                            results =
                                results.substring(0, results.length - "<br/>".length)
                            // fromHtml renders the font colour, non-breaking space and break tags
                            // built above.
                            binding.selectionText.text = Html.fromHtml(results)
                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        }
    }



    /**
     * Collects the full lab parameter list. The grid shows only when there is data. The error view
     * shows only for an Error emission with no data, and it is hidden on every other emission.
     */
    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.lab_data.collect { response ->
                parametersLoading = response is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.variableRecycle.isVisible = !response.data.isNullOrEmpty()
                binding.textViewError2.isVisible =
                    response is Resource.Error && response.data.isNullOrEmpty()
                try {
                    val errorMessage = response.error!!.localizedMessage ?: response.error.toString()
                    var displayMessage = ""
                    if (errorMessage.contains("failed to connect", ignoreCase = true)) {
                        displayMessage =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        binding.textViewError2.text = displayMessage
                    } else if (errorMessage.contains("Unable to resolve host", ignoreCase = true)) {
                        displayMessage =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        binding.textViewError2.text = displayMessage
                    } else {
                        binding.textViewError2.text = errorMessage
                    }
                } catch (ex: Exception) {
                }

                try {
                    // The scroll runs in the commit callback, so it acts on the new list rather
                    // than the old one.
                    dataAdapter.submitList(response.data) {
                        // The scroll flag belongs to dataViewModel and is shared with the uploads
                        // list, which only reads it. This list clears it once it has scrolled to
                        // the top.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                } catch (ex: Exception) {
                    // Failures here are reported by toast, unlike the error-text block above,
                    // whose failures are dropped silently.
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    /**
     * Has the same shape as loadAllParameters, but it only ever sets the error view visible and
     * never hides it. So it cannot hide an error that the parameter collector is showing.
     */
    fun loadUploads() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect { response ->
                uploadsLoading = response is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.imageRecycle.isVisible = !response.data.isNullOrEmpty()
                if (response is Resource.Error && response.data.isNullOrEmpty())
                    binding.textViewError2.isVisible = true
                try {
                    val errorMessage = response.error!!.localizedMessage ?: response.error.toString()
                    var displayMessage = ""
                    if (errorMessage.contains("failed to connect", ignoreCase = true)) {
                        displayMessage =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        binding.textViewError2.text = displayMessage
                    } else if (errorMessage.contains("Unable to resolve host", ignoreCase = true)) {
                        displayMessage =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        binding.textViewError2.text = displayMessage
                    } else {
                        binding.textViewError2.text = errorMessage
                    }
                } catch (ex: Exception) {
                }

                try {
                    uploadAdapter.submitList(response.data) {
                        // This strip only reads the flag. Whether it scrolls therefore depends on
                        // whether its callback runs before the parameter list's callback clears
                        // the flag.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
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
     * Runs each time the fragment becomes visible, after onCreateView, so inspection_id is already
     * set. Each view model is started and then refreshed, so coming back to this screen reloads
     * all three sources.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        dataViewModel.onManualRefresh()
        dataViewModel2.onManualRefresh(inspection_id!!)
        uploadViewModel.onManualRefresh(inspection_id!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The collectors run in the view lifecycle's scope, which is cancelled when the view is
        // destroyed, so they stop before the binding is cleared here.
        _binding = null
    }

}
