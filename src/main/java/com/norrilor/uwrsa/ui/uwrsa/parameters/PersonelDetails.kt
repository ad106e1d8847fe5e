/*
 * Shows the details of one personnel inspection: a header built from the fragment arguments, a
 * colour-coded score, a numbered list of inspected parameters, a grid of parameters and a
 * horizontal strip of uploads. onCreateView reads the arguments and wires both RecyclerViews. It
 * then starts three flow collectors, loadData, loadAllParameters and loadUploads, each tied to the
 * view lifecycle. The collectors share three loading flags that drive the swipe spinner, a single
 * error text view, and scroll-to-top flags. These flags let whichever list finishes its update
 * first hand the scroll over to the other. A swipe or a tap on the error text refreshes all three
 * sources; onStart refreshes the uploads.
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
import com.norrilor.uwrsa.adapters.variables.inspection.PersonelDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.PersonelUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PersonelDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.PersonnelViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PersonelDetails : Hilt_PersonelDetails() {

    private var _binding: StructureDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    internal val binding get() = _binding!!

    private var wh_id: Int? = null
    private var bundle: Bundle? = null
    private var warehouse_name: String? = null
    private var inspection_id: Int? = null
    private var parameter_score: Int? = null
    /**
     * One-shot flags set in one list's submitList callback so that the other list also scrolls to
     * the top after a refresh; each is cleared once its list has scrolled.
     */
    private var parametersScrollPending = false
    private var uploadsScrollPending = false
    /**
     * Loading state of each of the three flows; the swipe spinner shows while any of them is true.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    /**
     * Passed to dataAdapter by reference, so ids that loadData appends reach the adapter when it
     * calls notifyDataSetChanged.
     */
    internal lateinit var selected_found: ArrayList<Int>
    internal val dataViewModel: PersonnelViewModel by viewModels()
    private val dataViewModel2: PersonelDataViewModel by viewModels()
    private val uploadViewModel: PersonelUploadViewModel by viewModels()
    internal lateinit var dataAdapter: PersonelDataAdapter
    internal lateinit var uploadAdapter: PersonelUploadAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)


        bundle = arguments
        // arguments!! throws if the fragment was created without arguments; getInt returns 0 for a
        // missing key, so an absent wh_id, inspection_id or score becomes 0 rather than null.
        wh_id = arguments!!.getInt("wh_id")


        // This id keys every data and upload request and refresh below, and it is never null after
        // getInt.
        inspection_id = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        parameter_score = bundle!!.getInt("score")
        binding.banner.text = "Check List"
        binding.warehouseName.text = "${warehouse_name}\n Personnel Inspection ${inspection_id} Details"

        selected_found = ArrayList()
        dataAdapter = PersonelDataAdapter(requireContext(), selected_found)
        uploadAdapter = PersonelUploadAdapter(requireContext())
        binding.variableRecycle.apply {
            adapter = dataAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views bound, so scrolling back does not rebind them.
            setItemViewCacheSize(500)
        }


        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }
        // Colour bands: below 50 is red, 50 to 99 is yellow, exactly 100 is green, and anything
        // above 100 falls to the final red branch. A score of 75 is yellow, and a missing score
        // reads as 0 and is red.
        if (parameter_score!! < 50) {
            binding.scoreOnThis.setTextColor(
                requireContext().resources
                    .getColor(R.color.custom_red)
            )
        } else if (50 <= parameter_score!! && parameter_score!! < 100) {
            binding.scoreOnThis.setTextColor(
                requireContext().resources
                    .getColor(R.color.custom_yellow)
            )
        } else if (parameter_score == 100) {
            binding.scoreOnThis.setTextColor(
                requireContext().resources
                    .getColor(R.color.custom_green)
            )
        } else {
            binding.scoreOnThis.setTextColor(
                requireContext().resources
                    .getColor(R.color.custom_red)
            )
        }
        binding.scoreOnThis.text = "Scored ${parameter_score}%"

        // Tapping the error text retries all three sources, the same as a swipe.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }


        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()

            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
            // Stops the spinner at once; it comes back only when a collector receives a Loading
            // result and recomputes isRefreshing.
            binding.swipe.isRefreshing = false
        }

        // The load functions only launch coroutines and return, so this catch sees failures while
        // launching, not errors raised later inside the collectors.
        try {
            loadData()
            loadAllParameters()
            loadUploads()

        } catch (e: Exception) {
            Utility.short_toast(context, "" + e.localizedMessage)
        }

        return binding.root
    }

    fun loadData() {
        // launchWhenCreated on viewLifecycleOwner cancels the collector when the view is
        // destroyed, so binding is not read after onDestroyView clears it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel2.getDataFromViewModel(inspection_id!!).collect { info ->
                dataLoading = info is Resource.Loading
                // Example: once data and parameters have finished while uploads still emit
                // Loading, the flags are false, false and true, and the spinner keeps showing.
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                try {
                    // When the resource holds no error, info.error!! throws and the empty catch
                    // leaves textViewError2 as it was. Otherwise the message is mapped to one of
                    // two connection hints or shown as is.
                    val e = info.error!!.localizedMessage ?: info.error.toString()
                    if (e.contains(other = "failed to connect", ignoreCase = true)) {
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (e.contains("Unable to resolve host", ignoreCase = true)) {
                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        binding.textViewError2.text = e

                    }
                } catch (_: Exception) {
                }

                var i = 0
                if (!info.data.isNullOrEmpty()) {

                    // Remarks come from the first entry only, and an empty string shows a
                    // placeholder instead.
                    if (info.data!![0].remarks == "") {
                        binding.remarksOnThis.text = "Remarks not provided"
                    } else {
                        binding.remarksOnThis.text = " " + info.data!![0].remarks
                    }

                    // Build a numbered list of the parameters in this data
                    var getEntry = ""
                    val listed = ArrayList<Int>()
                    info.data!!.forEach {
                        // Every distinct id in this data is numbered; ids not yet in
                        // selected_found are also added to it.
                        if (!listed.contains(it.parameter_id)) {
                            listed.add(it.parameter_id)
                            if (!selected_found.contains(it.parameter_id)) selected_found.add(it.parameter_id)
                            i += 1
                            // Example: entries with parameter ids 3, 3 and 5 give two lines
                            // numbered 1 and 2 in red. Each id takes one line, named by its first
                            // entry with its first letter capitalised.
                            getEntry += "<font color='red'>${i}</font>.&nbsp;" + it.name.capitalize() + "<br/>"
                        }
                    }
                    dataAdapter.notifyDataSetChanged()
                    // Drops the trailing line-break tag. If getEntry is empty, substring
                    // throws. The catch then keeps the earlier selectionText.
                    try {
                        val process =
                            getEntry.substring(0, getEntry.length - "<br/>".length)
                        // fromHtml renders the red numbers and the line breaks built above.
                        binding.selectionText.text = Html.fromHtml(process)
                    } catch (e: Exception) {
                    }


                }
            }
        }
    }


    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect { info ->
                parametersLoading = info is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                // The grid is hidden whenever the result carries no data, including a Loading
                // result with no cached data.
                binding.variableRecycle.isVisible = !info.data.isNullOrEmpty()

                // This flow sets the visibility and loadUploads only turns it on, so an upload
                // result does not hide this flow's error. loadData changes only the text.
                binding.textViewError2.isVisible =
                    info is Resource.Error && info.data.isNullOrEmpty()
                try {
                    // Same error-to-message mapping as in loadData; with no error the !! throws
                    // and the text is left unchanged.
                    val e = info.error!!.localizedMessage ?: info.error.toString()
                    if (e.contains(other = "failed to connect", ignoreCase = true)) {
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (e.contains("Unable to resolve host", ignoreCase = true)) {
                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        binding.textViewError2.text = e

                    }
                } catch (_: Exception) {
                }
                try {
                    // The callback runs after the new list has been applied, so scrolling here
                    // lands on the updated first item.
                    dataAdapter.submitList(info.data) {
                        // Example after a refresh: if this callback runs first, it scrolls the
                        // grid, sets uploadsScrollPending and clears the shared flag. The upload
                        // callback then sees uploadsScrollPending, scrolls the strip and clears
                        // it. parametersScrollPending covers the reverse order.
                        if (dataViewModel.pendingScrollToTopAfterRefresh || parametersScrollPending) {
                            binding.variableRecycle.scrollToPosition(0)
                            if (dataViewModel.pendingScrollToTopAfterRefresh) uploadsScrollPending = true
                            parametersScrollPending = false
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
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect { info ->
                uploadsLoading = info is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The upload strip is hidden while the result carries no uploads.
                binding.imageRecycle.isVisible = !info.data.isNullOrEmpty()
                if (info is Resource.Error && info.data.isNullOrEmpty())
                    binding.textViewError2.isVisible = true
                try {
                    val e = info.error!!.localizedMessage ?: info.error.toString()
                    if (e.contains(other = "failed to connect", ignoreCase = true)) {
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (e.contains("Unable to resolve host", ignoreCase = true)) {
                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        binding.textViewError2.text = e

                    }
                } catch (_: Exception) {
                }
                try {
                    uploadAdapter.submitList(info.data) {
                        // This flag is shared with loadAllParameters. Whichever submitList
                        // completes first clears it and marks the other list to scroll to the top too.
                        if (dataViewModel.pendingScrollToTopAfterRefresh || uploadsScrollPending) {
                            binding.imageRecycle.scrollToPosition(0)
                            if (dataViewModel.pendingScrollToTopAfterRefresh) parametersScrollPending = true
                            uploadsScrollPending = false
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each view model is told the screen has started, and the uploads are refreshed on every
        // start. This uses the inspection_id read in onCreateView, which runs before onStart.
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        uploadViewModel.onManualRefresh(inspection_id!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

}
