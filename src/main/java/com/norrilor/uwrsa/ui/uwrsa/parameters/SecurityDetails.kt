/*
 * Shows one warehouse's security inspection. It reads the ids, name and score from the fragment
 * arguments, sets up a two-column parameter grid and a horizontal image strip, then starts three
 * collectors on view-model flows: the inspection's chosen parameters, all parameters, and uploads.
 * Each collector updates its own list, the shared error view and the swipe spinner. Tapping the
 * error text or swiping asks all three view models to refresh, and the collectors draw whatever
 * comes next. The selected_found list is shared with the data adapter and rebuilt on each
 * inspection-data emission.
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
import com.norrilor.uwrsa.adapters.variables.inspection.SecurityDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.SecurityUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.SecurityDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Hilt supplies the three view models obtained through viewModels() below.
 */
@AndroidEntryPoint
class SecurityDetails : Hilt_SecurityDetails() {
    private var _binding: StructureDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it after _binding is cleared
     * throws.
     */
    private val binding get() = _binding!!
    private var bundle: Bundle? = null
    private val dataViewModel: SecurityViewModel by viewModels()
    private val dataViewModel2: SecurityDataViewModel by viewModels()
    private val uploadViewModel: SecurityUploadViewModel by viewModels()
    private var wh_id: Int?=null
    private var inspection_id: Int?=null
    private var warehouse_name: String?=null
    private var parameter_score: Int?=null
    /**
     * Set only by the swipe gesture and cleared after the next upload list commit has scrolled the
     * strip to the start.
     */
    private var pendingUploadScrollToTop = false
    /**
     * These three flags track each flow's latest emission. The swipe spinner stays on while any of
     * them is loading.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false
    /**
     * This same instance is passed to SecurityDataAdapter. loadData clears and refills it in place
     * rather than assigning a new list.
     */
    lateinit var selected_found: ArrayList<Int>
    private lateinit var dataAdapter: SecurityDataAdapter
    private lateinit var uploadAdapter: SecurityUploadAdapter

    override fun onCreateView(inflater : LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StructureDetailsFragmentBinding.inflate(inflater,container,false)
        val ui = binding.root
        bundle = arguments
        // Bundle.getInt returns 0 for a missing key, so wh_id and inspection_id are non-null after
        // this. The later !! uses rely on that.
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")
        binding.banner.text = "Check List"
        binding.warehouseName.text = "$warehouse_name\n Security Inspection $inspection_id Details"
        selected_found = arrayListOf()
        dataAdapter = SecurityDataAdapter(requireContext(),selected_found)
        uploadAdapter = SecurityUploadAdapter(requireContext())
        binding.variableRecycle.apply {
            adapter = dataAdapter
            // Two vertical columns whose cells may have different heights.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator= DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
            itemAnimator= DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        // The score picks the colour. For example, 30 is red, 75 is yellow and 100 is green. 0,
        // negatives and values above 100 fall to the else branch and are red.
        when (parameter_score) {
            in 1..49 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
            in 50..99 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
            in 100..100 -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
            else -> binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }
        // With a missing "score" argument, this reads "Scored 0%".
        binding.scoreOnThis.text = "Scored $parameter_score%"

        // The error text doubles as a retry button. It does not set pendingUploadScrollToTop, so
        // only a swipe scrolls the image strip back to the start.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }
        binding.swipe.setOnRefreshListener {
            pendingUploadScrollToTop = true
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            // The gesture's spinner is cleared at once. Each collector turns it back on when its
            // flow emits Loading.
            binding.swipe.isRefreshing = false
        }
        // The catch covers only starting the three coroutines, in this order. Each collector
        // handles its own errors inside.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context, "${ex.localizedMessage}")
        }
        return ui
    }

    /**
     * Collects the chosen parameters for this inspection. It fills the remarks text and a
     * numbered, HTML-formatted list of parameter names, and keeps selected_found in step for the
     * grid adapter.
     */
    fun loadData() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Needs inspection_id, so it must run after onCreateView has read the arguments.
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect{
                // Three flows write isRefreshing, so the spinner shows while any of them is loading.
                dataLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                try {
                    // With no error (Loading or a success), the !! throws and the empty catch
                    // leaves the error text as it was; an error without a message shows its description.
                    if (it.error!!.localizedMessage?.contains("failed to connect", true) == true) {
                        binding.textViewError2.text  = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (it.error?.localizedMessage?.contains("Unable to resolve host", true) == true) {
                        binding.textViewError2.text  = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else binding.textViewError2.text  = it.error?.localizedMessage ?: it.error.toString()
                } catch (_: Exception) {
                }
                if (!it.data.isNullOrEmpty()){
                    // The first row's remarks are shown for the whole inspection. An empty string
                    // gets the placeholder, and any other text gets a leading space.
                    if (it.data[0].remarks==""){
                        binding.remarksOnThis.text = "Remarks not provided"
                    } else binding.remarksOnThis.text = " ${it.data[0].remarks}"
                    var selection = ""
                    var counter = 0
                    selected_found.clear()
                    for (data in it.data) {
                        // selected_found is rebuilt from each emission, so every parameter id of
                        // this emission is numbered and listed once.
                        if (!selected_found.contains(data.parameter_id)) {
                            selected_found.add(data.parameter_id)
                            counter += 1
                            // For example, rows with parameter ids 4, 7, 4 named "lock", "fence",
                            // "lock" give "1. Lock" and "2. Fence", with the numbers in red. The
                            // repeated id 4 is skipped.
                            selection += "<font color='red'>$counter</font>.&nbsp;${data.name.capitalize()}<br/>"
                        }
                    }
                    // The adapter holds selected_found, not a submitted list, so it is told to
                    // redraw every item after the refill.
                    dataAdapter.notifyDataSetChanged()
                    // The trailing line-break tag is dropped before the text is shown.
                    try {
                        binding.selectionText.text = Html.fromHtml(selection.removeSuffix("<br/>"))
                    } catch (_: Exception) {}
                }
            }
        }
    }

    /**
     * Collects the full parameter list from a view-model property, not a per-inspection call. It
     * drives the grid's contents and visibility and the error view's visibility and text.
     */
    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect {result ->
                parametersLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                val data = result.data
                // The grid hides when the emission carries no rows, such as a Loading emission
                // without cached data.
                binding.variableRecycle.isVisible = !data.isNullOrEmpty()
                // The uploads collector only turns the same error view on, so it does not hide an
                // error shown here.
                binding.textViewError2.isVisible = result is Resource.Error && data.isNullOrEmpty()
                try {
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true) {
                        binding.textViewError2.text  = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (result.error?.localizedMessage?.contains("Unable to resolve host", true) == true) {
                        binding.textViewError2.text  = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else binding.textViewError2.text  = result.error?.localizedMessage ?: result.error.toString()
                } catch (_: Exception) {
                }
                try {
                    // The callback runs once the new list is committed. It scrolls to the first
                    // item only when the view model has marked a pending refresh, then clears the
                    // mark so later emissions keep the scroll position.
                    dataAdapter.submitList(data) {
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

    /**
     * Collects this inspection's uploads into the horizontal strip. It can show the shared error
     * view but never hides it.
     */
    fun loadUploads() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect {result ->
                uploadsLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                val data = result.data
                // The strip is hidden whenever the emission has no uploads.
                binding.imageRecycle.isVisible = !data.isNullOrEmpty()
                if (result is Resource.Error && data.isNullOrEmpty()) binding.textViewError2.isVisible = true
                try {
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true) {
                        binding.textViewError2.text  = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (result.error?.localizedMessage?.contains("Unable to resolve host", true) == true) {
                        binding.textViewError2.text  = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else binding.textViewError2.text  = result.error?.localizedMessage ?: result.error.toString()
                } catch (_: Exception) {
                }
                try {
                    // After the list commits, a swipe-triggered refresh scrolls the strip back to
                    // the start, and the flag is cleared so only that one commit scrolls.
                    uploadAdapter.submitList(data) {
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

    /**
     * Each time the fragment starts, the three view models are told, and uploads are refreshed for
     * this inspection. Returning to the screen therefore reloads images without the
     * scroll-to-start a swipe gives.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        uploadViewModel.onManualRefresh(inspection_id!!)
    }
    /**
     * Dropping the binding here releases the view hierarchy. The collectors run in the view
     * lifecycle's scope, so they stop along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
