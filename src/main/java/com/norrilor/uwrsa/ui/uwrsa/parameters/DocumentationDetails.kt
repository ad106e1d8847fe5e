/*
 * Shows one documentation inspection for a warehouse. It reads the ids, name and score from the
 * fragment arguments, colours the score, and fills a two-column grid of parameters and a
 * horizontal strip of uploads. Three view models feed three flows, each collected in its own
 * coroutine tied to the view lifecycle. Each collector writes its loading state into a shared
 * flag, so the swipe spinner shows while any flow is loading; the parameter and upload collectors
 * also share the error view. loadData records found parameter ids in selected_found, the list
 * handed to the data adapter. A swipe or a tap on the error text asks all three view models to
 * refresh, and onStart starts them and requests an uploads refresh.
 */
package com.norrilor.uwrsa.ui.uwrsa.parameters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.variables.inspection.DocumentationDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.DocumentationUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel
import com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.DocumentationUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class DocumentationDetails : Hilt_DocumentationDetails() {
    private var _binding: StructureDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null there.
     */
    val binding get() = _binding!!
    val dataViewModel: DocumentationViewModel by viewModels()
    private val dataViewModel2: DocumenationDataViewModel by viewModels()
    private val uploadViewModel: DocumentationUploadViewModel by viewModels()
    /**
     * The data adapter receives this same list instance when it is created. loadData appends each
     * new parameter id and then notifies the adapter, and nothing here removes ids, so the list
     * grows across refreshes.
     */
    var selected_found: ArrayList<Int>? = null
    var dataAdapter: DocumentationDataAdapter? = null
    var uploadAdapter: DocumentationUploadAdapter? = null
    private var inspection_id: Int? = null
    private var wh_id: Int? = null
    private var bundle: Bundle? = null
    private var warehouse_name: String? = null
    private var parameter_score: Int? = null
    /**
     * There is one loading flag per flow, and they are combined with OR, so the swipe spinner
     * stays on until all three flows have left Loading. The two error flags are combined the same
     * way for the error view.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false
    private var parametersError = false
    private var uploadsError = false
    /**
     * Set by both refresh triggers and cleared only inside the uploads submitList callback, after
     * it scrolls.
     */
    private var pendingUploadScrollToTop = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The arguments must be set before the view is created, or the non-null assertions below
        // throw.
        bundle = this.arguments

        // Bundle.getInt returns 0 for a missing key, so an absent id or score becomes 0 rather
        // than null.
        wh_id = bundle!!.getInt("wh_id")

        inspection_id = bundle!!.getInt("inspection_id")

        warehouse_name = bundle!!.getString("wh_name")

        parameter_score = bundle!!.getInt("score")

        binding.banner.text = "Check List"
        // For example, name "Depot A" and id 12 give "Depot A\n Documentation Inspection 12
        // Details".
        binding.warehouseName.text = "${warehouse_name}\n Documentation Inspection ${inspection_id} Details"

        selected_found = arrayListOf()

        // Must be created after selected_found is assigned, since the adapter is given that list.
        dataAdapter = DocumentationDataAdapter(requireContext(), selected_found!!)

        uploadAdapter = DocumentationUploadAdapter(requireContext())


        binding.variableRecycle.adapter = dataAdapter
        // Parameters are laid out in two vertical columns, with items of different heights packed
        // per column.
        binding.variableRecycle.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.variableRecycle.itemAnimator = DefaultItemAnimator()
        // A 500-view cache keeps bound item views out of the recycle pool for long lists, at the
        // cost of memory.
        binding.variableRecycle.setItemViewCacheSize(500)


        binding.imageRecycle.adapter = uploadAdapter
        binding.imageRecycle.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecycle.itemAnimator = DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)


        // The bands are: below 50 red, 50 to 99 yellow, exactly 100 green, and anything above 100
        // red. For example, 75 takes yellow and a missing score of 0 takes red.
        if (parameter_score!! < 50) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        } else if (50 <= parameter_score!! && parameter_score!! < 100) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
        } else if (parameter_score!! == 100) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
        } else {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }

        binding.scoreOnThis.text = "Scored ${parameter_score}%"

        // Tapping the error text refreshes the parameter list, the inspection data and the
        // uploads.
        binding.textViewError2.setOnClickListener {
            pendingUploadScrollToTop = true
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }
        binding.swipe.setOnRefreshListener {
            pendingUploadScrollToTop = true
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            // The spinner is cleared at once; the collectors turn it back on as soon as any
            // refreshed flow emits Loading.
            binding.swipe.isRefreshing = false
        }

        // The three loaders only launch coroutines, so this catch covers failures while launching,
        // not exceptions raised later inside the collectors.
        try {

            loadData()

            loadAllParameters()

            loadUploads()


        } catch (ex: Exception) {
            Utility.short_toast(context, "${ex.localizedMessage}")
        }


        return root
    }

    /**
     * Collects the inspection records for inspection_id and updates the remarks, the selection
     * text and selected_found. It sets the error view's text but never its visibility.
     */
    fun loadData() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            dataViewModel2.getDataFromViewModel(inspection_id!!)
                .collect() { result_child ->

                    dataLoading = result_child is Resource.Loading
                    binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                    try {

                        // When the emission carries no error, the non-null assertion throws and
                        // the empty catch skips the message update. Otherwise the message is
                        // matched case-insensitively: connection failures first, then host lookup
                        // failures, then the raw message.
                        if (result_child.error!!.localizedMessage?.contains(
                                "failed to connect",
                                true
                            ) == true
                        ) {

                            binding.textViewError2.text =
                                "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"

                        } else if (result_child.error.localizedMessage?.contains(
                                "Unable to resolve host",
                                true
                            ) == true
                        ) {

                            binding.textViewError2.text =
                                "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"

                        } else {

                            binding.textViewError2.text = result_child.error?.localizedMessage ?: result_child.error.toString()

                        }

                    } catch (ex: Exception) {

                    }

                    // Remarks come from the first record only. An empty string shows a
                    // placeholder, and other text is shown with a leading space.
                    if (!result_child.data.isNullOrEmpty()) {
                        if (result_child.data[0].remarks == "") {

                            binding.remarksOnThis.text = "Remarks not provided"

                        } else {

                            binding.remarksOnThis.text =
                                " " + result_child.data[0].remarks
                        }

                        // counter numbers only distinct parameter ids, in emission order. For
                        // example, records with ids 4, 4 and 7 named roof, roof and wall give
                        // entries 1 Roof and 2 Wall.
                        var counter = 0
                        var rations = ""
                        val listed = arrayListOf<Int>()
                        for (i in result_child.data) {

                            // Every distinct parameter id in the emission is listed, so a refresh
                            // rebuilds the whole selection text. selected_found keeps each id once.
                            if (!listed.contains(i.parameter_id)) {
                                listed.add(i.parameter_id)
                                if (!selected_found!!.contains(i.parameter_id)) {
                                    selected_found!!.add(i.parameter_id)
                                }
                                counter += 1
                                // Each entry renders as a red number followed by the capitalised
                                // name, e.g. "1.&nbsp;Roof<br/>".
                                var data_rations = "<font color='red'>${counter}</font>.&nbsp;" +
                                        i.name.capitalize() + "<br/>"
                                rations += data_rations
                            }

                        }
                        // Called after the loop, so the adapter redraws once with every id this
                        // emission added to selected_found.
                        dataAdapter!!.notifyDataSetChanged()

                        // Drop the trailing line-break tag of the built list before rendering it
                        try {

                            // rations holds at least one entry here. If rendering throws, the
                            // empty catch leaves the earlier selectionText as it was.
                            binding.selectionText.text =
                                Html.fromHtml(
                                    rations.substring(
                                        0, rations.length - "<br/>".length
                                    )
                                )

                        } catch (ex: Exception) {

                        }


                    }


                }

        }

    }

    /**
     * Collects the full parameter list from dataViewModel and drives the grid's visibility and
     * contents and the shared error view.
     */
    fun loadAllParameters() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            dataViewModel.data_list.collect() { dataResource ->


                parametersLoading = dataResource is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The grid is hidden whenever the data is null or empty, including during Loading
                // with nothing cached.
                binding.variableRecycle.isVisible = !dataResource.data.isNullOrEmpty()
                // The error view shows while either list has an error with no data to display.
                // Previously loaded rows stay visible when a refresh fails.
                parametersError =
                    dataResource is Resource.Error && dataResource.data.isNullOrEmpty()
                binding.textViewError2.isVisible = parametersError || uploadsError


                try {

                    // Uses the same matching as loadData. An emission without an error skips the
                    // text update through the empty catch, leaving the last message in place.
                    if (dataResource.error!!.localizedMessage?.contains("failed to connect", true) == true) {

                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"

                    } else if (dataResource.error.localizedMessage?.contains(
                            "Unable to resolve host",
                            true
                        ) == true
                    ) {

                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"

                    } else {

                        binding.textViewError2.text = dataResource.error?.localizedMessage ?: dataResource.error.toString()

                    }

                } catch (ex: Exception) {

                }

                try {
                    // Submit the data to the adapter and scroll to top of list
                    dataAdapter!!.submitList(dataResource.data) {
                        // Only this callback checks and clears the flag on dataViewModel; the
                        // uploads list keeps its own flag, so both lists scroll.
                        if (dataViewModel.pendingScrollToTopAfterRefresh) {
                            binding.variableRecycle.scrollToPosition(0)
                            // Reset the flag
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
     * Collects the uploads for inspection_id and mirrors loadAllParameters for the horizontal
     * strip, using uploadsLoading and uploadsError.
     */
    fun loadUploads() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect() { UploadResource ->

                uploadsLoading = UploadResource is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                binding.imageRecycle.isVisible = !UploadResource.data.isNullOrEmpty()
                uploadsError =
                    UploadResource is Resource.Error && UploadResource.data.isNullOrEmpty()
                // Either list's error keeps the error view shown; it hides only when both flags
                // are false.
                binding.textViewError2.isVisible = parametersError || uploadsError



                try {

                    if (UploadResource.error!!.localizedMessage?.contains("failed to connect", true) == true) {

                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"

                    } else if (UploadResource.error.localizedMessage?.contains(
                            "Unable to resolve host",
                            true
                        ) == true
                    ) {

                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"

                    } else {

                        binding.textViewError2.text = UploadResource.error?.localizedMessage ?: UploadResource.error.toString()

                    }

                } catch (ex: Exception) {

                }

                try {
                    // Submit the data to the adapter and scroll to top of list
                    uploadAdapter!!.submitList(UploadResource.data) {
                        // This list keeps its own flag, so the parameter list's flag is left for
                        // its own callback.
                        if (pendingUploadScrollToTop) {
                            binding.imageRecycle.scrollToPosition(0)
                            // Reset the flag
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
     * Runs each time the fragment returns to the started state, so an uploads refresh is requested
     * on every return. inspection_id is already set here because onCreateView runs first.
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
        // Dropping the binding releases the view hierarchy. The collectors run in the view
        // lifecycle scope, which is cancelled as the view is destroyed, so they no longer touch
        // binding after this.
        _binding = null
    }

}
