/*
 * Shows the details of one warehouse structure inspection: it reads the warehouse id, inspection
 * id, warehouse name and score from the fragment arguments, then fills a two-column grid of
 * structure parameters and a horizontal strip of uploads. Three collectors run on the view
 * lifecycle, one for the inspection data, one for all structure parameters and one for the
 * uploads. They share three loading flags that together drive the swipe spinner, and they all
 * write the same error text view. A swipe, a tap on the error text or each onStart asks the view
 * models to refresh.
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
import com.norrilor.uwrsa.adapters.variables.inspection.StructureDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.StructureUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StructureDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel
import com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class StructureDetails : Hilt_StructureDetails() {

    /**
     * Holds the view binding from onCreateView until onDestroyView; binding throws if it is read
     * outside that span.
     */
    private var _binding:StructureDetailsFragmentBinding? = null
    private val binding get() = _binding!!
    private val dataViewModel: StructureViewmodel by viewModels()
    private val dataViewModel2: StructureDataViewModel by viewModels()
    private val uploadViewModel: StructureUploadViewModel by viewModels()
    private var bundle: Bundle? = null

    /**
     * Filled from the arguments in onCreateView. Later code reads inspection_id with !!, so
     * onCreateView must run first.
     */
    private var wh_id: Int? = null
    private var inspection_id: Int? = null

    private var warehouse_name: String? = null
    private var parameter_score: Int? = null
    lateinit var uploadAdapter: StructureUploadAdapter
    lateinit var dataAdapter: StructureDataAdapter
    /**
     * The same list instance is given to dataAdapter and refilled in place by loadData, so the
     * adapter always sees the current selections.
     */
    lateinit var selected_found: ArrayList<Int>
    /**
     * Set only by a swipe refresh and cleared once the uploads list has scrolled back to its
     * start.
     */
    private var uploadsPendingScrollToTop = false
    /**
     * Each collector sets its own flag. The swipe spinner shows while any of the three streams
     * reports Resource.Loading.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        bundle = arguments
        // bundle!! throws when the fragment has no arguments. Bundle.getInt returns 0 for a
        // missing key.
        wh_id = bundle!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")
        binding.banner.text = "Check List"
        binding.warehouseName.text =
            "$warehouse_name\n Warehouse Structure Inspection ${inspection_id} Details"
        selected_found = ArrayList()

        dataAdapter = StructureDataAdapter(requireContext(), selected_found)
        uploadAdapter = StructureUploadAdapter(requireContext())
        binding.variableRecycle.apply {
            adapter = dataAdapter
            // Two columns, laid out vertically.
            val layout = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
            layoutManager = layout
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views before recycling them.
            setItemViewCacheSize(500)
        }
        binding.imageRecycle.apply {
            adapter = uploadAdapter
            val layout = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            layoutManager = layout
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }
        // Colours the score: below 50 red, 50 to 99 yellow, exactly 100 green, anything above 100
        // red. For example, 75 turns yellow and 120 falls to the else branch and turns red.
        parameter_score?.let {
            when {
                it < 50 -> {
                    binding.scoreOnThis.setTextColor(
                        requireContext().resources.getColor(R.color.custom_red)
                    )
                }
                it in 50..99 -> {
                    binding.scoreOnThis.setTextColor(
                        requireContext().resources.getColor(R.color.custom_yellow)
                    )
                }
                it == 100 -> {
                    binding.scoreOnThis.setTextColor(
                        requireContext().resources.getColor(R.color.custom_green)
                    )
                }
                else -> {
                    binding.scoreOnThis.setTextColor(
                        requireContext().resources.getColor(R.color.custom_red)
                    )
                }
            }

            binding.scoreOnThis.text = "Scored ${it}%"
        }

        binding.textViewError2.setOnClickListener {
            // Tapping the error text refreshes the structure list, the inspection data and the
            // uploads.
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        // The uploads scroll flag is set before the refresh so the uploads list returns to its
        // start when the new list lands. The spinner is cleared at once and turned back on by
        // whichever collector next reports Loading.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadsPendingScrollToTop = true
            uploadViewModel.onManualRefresh(inspection_id!!)
            binding.swipe.isRefreshing = false
        }

        // Each load call only launches a collector, so this catch sees only errors thrown while
        // launching, not errors inside the flows.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context, "${ex.localizedMessage}")

        }



        return view
    }

    fun loadData() {
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect { result ->
                dataLoading = result is Resource.Loading
                // All three flags are combined here so that this stream finishing does not hide
                // the spinner while another stream still loads.
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                try {
                    // When the result has no error, error!! throws and the empty catch leaves the
                    // error text unchanged.
                    val error = result.error!!.localizedMessage ?: result.error.toString()
                    when {
                        // Known connection messages are matched without regard to case and
                        // replaced with friendlier text. Any other message is shown as it is.
                        error.contains("failed to connect", true) -> {
                            binding.textViewError2.text =
                                "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        error.contains("Unable to resolve host", true) -> {
                            binding.textViewError2.text =
                                "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else -> {
                            binding.textViewError2.text = error
                        }
                    }

                } catch (ex:Exception){

                }

                result.data?.let {

                    if (it.isNotEmpty()) {
                        // Remarks come only from the first item of the list. An empty string shows
                        // a placeholder instead.
                        if (it[0].remarks == "") {
                            binding.remarksOnThis.text = "Remarks not provided"
                        } else {
                            binding.remarksOnThis.text = " ${it[0].remarks}"
                        }

                        var selection = ""
                        var count = 0
                        // Cleared before rebuilding, so selections from an earlier emission do not
                        // carry over.
                        selected_found.clear()
                        it.forEach {
                            // selected_found is rebuilt on each emission and is the same list
                            // instance handed to dataAdapter. A parameter_id already recorded is
                            // skipped, so each parameter is listed once.
                            if (!selected_found.contains(it.parameter_id)) {
                                selected_found.add(it.parameter_id)
                                count += 1
                                // Example: two new parameters "a" and "b" build
                                // "1.&nbsp;A<br/>2.&nbsp;B<br/>" with red numbers.
                                selection += "<font color='red'>${count}</font>.&nbsp;${it.name.capitalize()}<br/>"

                            }
                        }
                        // Needed because selected_found was changed in place and not passed
                        // through submitList.
                        dataAdapter.notifyDataSetChanged()
                        // The trailing line-break tag is dropped before the text is rendered.
                        try {
                            binding.selectionText.text =
                                Html.fromHtml(
                                    selection.removeSuffix("<br/>")
                                )
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        }
    }

    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Emits the full structure list. Its Loading, Error and data states drive the grid,
            // the error text and the spinner.
            dataViewModel.structures.collect {
                parametersLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The grid is hidden whenever there is no data, whatever the state.
                binding.variableRecycle.isVisible = !it.data.isNullOrEmpty()
                // The uploads collector only turns this view on, so it does not hide an error
                // shown here. All three collectors write the error text.
                binding.textViewError2.isVisible = it is Resource.Error && it.data.isNullOrEmpty()
                try {
                    val error = it.error!!.localizedMessage ?: it.error.toString()
                    when {
                        error.contains("failed to connect", true) -> {
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        error.contains("Unable to resolve host", true) -> {
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else -> {
                            binding.textViewError2.text = error
                        }
                    }

                } catch (ex:Exception){

                }

                try {
                    // The callback runs after the new list is committed, so scrolling to position
                    // 0 applies to the new items. The view model's flag is cleared so the scroll
                    // happens only once per refresh.
                    dataAdapter.submitList(it.data) {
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

    fun loadUploads() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Uploads for this inspection. The same error handling is repeated here as in the
            // other two collectors.
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect {
                uploadsLoading = it is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The uploads strip is hidden while the list is null or empty.
                binding.imageRecycle.isVisible = !it.data.isNullOrEmpty()
                if (it is Resource.Error && it.data.isNullOrEmpty()) binding.textViewError2.isVisible = true
                try {
                    val error = it.error!!.localizedMessage ?: it.error.toString()
                    when {
                        error.contains("failed to connect", true) -> {
                            binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        error.contains("Unable to resolve host", true) -> {
                            binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else -> {
                            binding.textViewError2.text = error
                        }
                    }

                } catch (ex:Exception){

                }

                try {
                    uploadAdapter.submitList(it.data) {
                        // Uses its own flag, set on swipe refresh, so the structure list's flag
                        // is left for the structure list.
                        if (uploadsPendingScrollToTop) {
                            binding.imageRecycle.scrollToPosition(0)
                            uploadsPendingScrollToTop = false
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    /**
     * Each start notifies all three view models and also forces an uploads refresh for this
     * inspection.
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
        // Drops the binding so the fragment does not hold the destroyed view tree.
        _binding = null
    }


}
