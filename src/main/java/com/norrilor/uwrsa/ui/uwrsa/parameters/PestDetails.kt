/*
 * Shows the details of one pest management inspection: it reads the warehouse, inspection id and
 * score from the fragment arguments, colours the score, and starts three collectors for the
 * inspection data, the parameter list and the uploads. Those collectors feed two RecyclerViews and
 * share loading flags, which drive the swipe spinner, and error flags, which decide whether the
 * error text is visible. A swipe or a tap on the error text asks all three view models to refresh.
 * The arguments must be present before onCreateView runs, and the binding is only usable between
 * onCreateView and onDestroyView.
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
import com.norrilor.uwrsa.adapters.variables.inspection.PestDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.PestUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PestDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.PestViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PestDetails : Hilt_PestDetails() {
    private var _binding: StructureDetailsFragmentBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so every use must happen while the
     * view exists.
     */
    private val binding
        get() = _binding!!
    /**
     * Supplies data_list and the pendingScrollToTopAfterRefresh flag that the parameter list
     * clears after scrolling.
     */
    val dataViewModel: PestViewModel by viewModels()
    private val dataViewModel2: PestDataViewModel by viewModels()
    private val uploadViewModel: PestUploadViewModel by viewModels()
    private var bundle: Bundle? = null

    private var wh_id: Int? = null
    private var inspection_id: Int? = null
    private var warehouse_name: String? = null
    /**
     * Parameter ids found in the inspection data. The same instance is passed to PestDataAdapter
     * and is then cleared and refilled in place, never replaced.
     */
    var selected_found: ArrayList<Int>? = null
    private var parameter_score: Int? = null
    var dataAdapter: PestDataAdapter? = null
    var uploadAdapter: PestUploadAdapter? = null
    /**
     * Error flags from the parameter and upload collectors. The error text is visible while either
     * one is true.
     */
    private var parametersError = false
    private var uploadsError = false
    /**
     * Set by each refresh and cleared once the upload list has scrolled back to position 0.
     */
    private var pendingUploadsScrollToTop = false
    /**
     * Loading flags, one per collector. Each collector writes only its own flag, and any flag
     * still true keeps the spinner on.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        bundle = arguments
        // Throws if the fragment has no arguments. A missing key gives 0 for the ints and null for
        // wh_name.
        wh_id = arguments!!.getInt("wh_id")
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")

        binding.banner.setText("Check List")
        binding.warehouseName.setText("${warehouse_name}\n Pest Management Program Inspection $inspection_id Details")


        selected_found = ArrayList()
        dataAdapter = PestDataAdapter(
            requireContext(),
            selected_found!!
        )
        uploadAdapter = PestUploadAdapter(requireContext())
        binding.variableRecycle.apply {
            adapter = dataAdapter
            layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            )
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views, so scrolled-out rows are not rebound.
            setItemViewCacheSize(500)
        }
        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        when {
            // The score picks a colour, for example 30 is red, 75 is yellow and 100 is green.
            // Anything above 100 also falls to the red else branch.
            parameter_score!! < 50 -> {
                binding.scoreOnThis.setTextColor(resources.getColor(R.color.custom_red))
            }
            parameter_score!! in 50..99 -> {
                binding.scoreOnThis.setTextColor(resources.getColor(R.color.custom_yellow))
            }
            parameter_score!! == 100 -> {
                binding.scoreOnThis.setTextColor(resources.getColor(R.color.custom_green))
            }
            else -> {
                binding.scoreOnThis.setTextColor(resources.getColor(R.color.custom_red))
            }
        }
        binding.scoreOnThis.text = "Scored ${parameter_score}%"

        // Tapping the error refreshes the parameter list, the inspection data and the uploads.
        binding.textViewError2.setOnClickListener {
            pendingUploadsScrollToTop = true
            dataViewModel.onManualRefresh()
            // inspection_id is always set by this point, since onCreateView reads it before
            // registering this listener.
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        binding.swipe.setOnRefreshListener {
            pendingUploadsScrollToTop = true
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            // The spinner is cleared at once, and the collectors turn it back on from their
            // loading flags as soon as a Loading result arrives.
            binding.swipe.isRefreshing = false
        }
        // Only synchronous exceptions from launching the collectors reach this catch. Failures
        // inside the coroutines surface within their own bodies.
        try {
            /*load the details here*/
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context, "${ex.localizedMessage}")
        }
        return view
    }


    fun loadData() {
        // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed and never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect {
                val result = it
                // All three collectors write this flag, so the spinner shows while any of them
                // is loading.
                dataLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                try {
                    // When there is no error, error!! throws and the empty catch swallows it, so a
                    // successful result leaves the error text unchanged. This collector sets the
                    // text but never its visibility.
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true) {
                        binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                    } else if (result.error?.localizedMessage?.contains(
                            "Unable to resolve host", true
                        ) == true
                    ) {
                        binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                    } else {
                        binding.textViewError2.setText(result.error?.localizedMessage ?: result.error.toString())
                    }
                } catch (ex: Exception) {
                }
                if (result.data?.isNotEmpty() == true) {
                    // Remarks are taken from the first row only, and an empty string shows the
                    // fallback text.
                    if (result.data!![0].remarks == "") {
                        binding.remarksOnThis.setText("Remarks not provided")
                    } else {
                        binding.remarksOnThis.setText(" ${result.data!![0].remarks}")
                    }
                    selected_found!!.clear()
                    var counter = 0
                    var this_text = ""
                    // Worked example: rows with parameter ids 3, 3, 7 and names "a", "a", "b" give
                    // selected_found [3, 7] and the text "1. A", "2. B", each line followed by a
                    // break tag.
                    for (i in result.data!!) {
                        // Ids already in selected_found are skipped, so each parameter of this
                        // emission is listed and numbered once.
                        if (!selected_found!!.contains(i.parameter_id)) {
                            selected_found!!.add(i.parameter_id)
                            counter += 1
                            this_text += "<font color='red'>${counter}</font>.&nbsp;${i.name.capitalize()}<br/>"

                        }
                    }
                    // The adapter is redrawn in full because selected_found changed in place
                    // without any per-item notifications.
                    dataAdapter!!.notifyDataSetChanged()
                    // The trailing line-break tag is dropped; if this_text is empty, substring
                    // throws and the catch keeps the previous selection text.
                    try {
                        // The trailing five characters, the final break tag, are cut off before
                        // the HTML is parsed into styled text.
                        binding.selectionText.setText(
                            Html.fromHtml(
                                this_text.substring(
                                    0, this_text.length - "<br/>".length
                                )
                            )
                        )
                    } catch (ex: Exception) {
                    }

                }
            }
        }
    }

    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Collects the shared parameter list rather than a per-inspection query, so this list
            // does not depend on inspection_id.
            dataViewModel.data_list.collect {
                val result = it
                parametersLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.variableRecycle.apply {
                    // The list is hidden while there is no data, including during a Loading result
                    // that carries no data yet.
                    isVisible = !result.data.isNullOrEmpty()
                }
                // An error only counts when no data came with it, so a failed refresh over
                // existing data keeps the list and hides the message.
                parametersError = result is Resource.Error && result.data.isNullOrEmpty()
                binding.textViewError2.apply {
                    isVisible = parametersError || uploadsError
                }
                try {
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true) {
                        binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                    } else if (result.error?.localizedMessage?.contains(
                            "Unable to resolve host", true
                        ) == true
                    ) {
                        binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                    } else {
                        binding.textViewError2.setText(result.error?.localizedMessage ?: result.error.toString())
                    }
                } catch (ex: Exception) {
                }
                try {
                    // The callback runs once the new list is committed, so the scroll happens
                    // after the items are in place.
                    dataAdapter!!.submitList(result.data) {
                        // The flag is cleared once the parameter list has scrolled to the top.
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
            // Same pattern as the parameter collector, but keyed to inspection_id and writing the
            // uploads flags.
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect {
                val result = it
                uploadsLoading = result is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.imageRecycle.apply {
                    isVisible = !result.data.isNullOrEmpty()
                }
                // An error with no uploads sets this flag, and the shared error text then shows
                // even if the parameter list loaded.
                uploadsError = result is Resource.Error && result.data.isNullOrEmpty()
                binding.textViewError2.apply {
                    isVisible = parametersError || uploadsError
                }
                try {
                    if (result.error!!.localizedMessage?.contains("failed to connect", true) == true) {
                        binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                    } else if (result.error?.localizedMessage?.contains(
                            "Unable to resolve host", true
                        ) == true
                    ) {
                        binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                    } else {
                        binding.textViewError2.setText(result.error?.localizedMessage ?: result.error.toString())
                    }
                } catch (ex: Exception) {
                }
                try {
                    // A null list clears the upload row, and the pending scroll is still consumed
                    // in the callback.
                    uploadAdapter!!.submitList(result.data) {
                        // This reads its own flag, so each list has its own pending scroll.
                        if (pendingUploadsScrollToTop) {
                            binding.imageRecycle.scrollToPosition(0)
                            pendingUploadsScrollToTop = false
                        }
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    /**
     * Each onStart forwards to all three view models and also forces an upload refresh.
     * inspection_id has already been read in onCreateView by then.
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
        // The views are released here, while the view model state and the fields such as
        // selected_found outlive the view.
        _binding = null
    }
}
