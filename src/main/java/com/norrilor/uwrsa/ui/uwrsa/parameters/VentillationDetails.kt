/*
 * Shows one ventilation inspection for a warehouse: its colour-coded score, remarks, a numbered
 * list of selected checklist items, the full parameter list and a strip of uploaded images. The
 * arguments are read first in onCreateView, which then launches three collectors: loadData,
 * loadAllParameters and loadUploads, each fed by its own view model. Each collector records its
 * own loading flag, and the swipe indicator stays on while any of the three is true. All three
 * write the one shared error text. Tapping that text or swiping calls refresh on all three view
 * models. selected_found is the same list handed to the data adapter, so ids added in loadData
 * reach the adapter once it is notified.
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
import com.norrilor.uwrsa.adapters.variables.inspection.VentilationDataAdapter
import com.norrilor.uwrsa.adapters.variables.uploads.VentilationUploadAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.StructureDetailsFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.variables.Inspection.VentilationDataViewModel
import com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel
import com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class VentillationDetails : Hilt_VentillationDetails() {

    /**
     * Each delegate creates its view model, scoped to this fragment, on first access.
     * dataViewModel supplies the parameter list and the scroll-to-top flag. dataViewModel2
     * supplies the inspection's answered records.
     */
    private val dataViewModel: VentiallationViewModel by viewModels()
    private val dataViewModel2: VentilationDataViewModel by viewModels()
    private val uploadViewModel: VentillationUploadViewModel by viewModels()

    /**
     * Both adapters stay null until onCreateView builds them, so the collectors and listeners that
     * use them with !! only run after that.
     */
    var uploadAdapter: VentilationUploadAdapter? = null
    var dataAdapter: VentilationDataAdapter? = null
    /**
     * This is the same instance the data adapter holds. Ids are only ever appended here, never
     * removed, so it keeps ids from earlier emissions.
     */
    var selected_found: ArrayList<Int>? = null

    /**
     * These are filled from the fragment arguments in onCreateView and are read with !! everywhere
     * after.
     */
    private var wh_id: Int? = null
    private var inspection_id: Int?= null
    private var parameter_score: Int?= null
    private var warehouse_name : String?= null
    /**
     * There is one flag per collector, so one flow finishing cannot turn off the spinner while
     * another flow is still loading.
     */
    private var dataLoading = false
    private var parametersLoading = false
    private var uploadsLoading = false

    private var _binding: StructureDetailsFragmentBinding? = null
    /**
     * This throws if read after onDestroyView has cleared _binding and before the next
     * onCreateView.
     */
    private val binding get() = _binding!!
    private var bundle: Bundle?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        _binding = StructureDetailsFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        bundle = arguments
        // The arguments must be present, or bundle!! throws. A missing int key reads as 0.
        wh_id  = bundle!!.getInt("wh_id")
        inspection_id  = bundle!!.getInt("inspection_id")
        warehouse_name = bundle!!.getString("wh_name")
        // A missing score reads as 0, which the colour rules below show as red.
        parameter_score = bundle!!.getInt("score")

        binding.banner.text = "Check List"
        binding.warehouseName.text = "$warehouse_name\n Ventilation Inspection $inspection_id Details"

        // parameter ids already listed in the selection text
        selected_found = ArrayList()
        dataAdapter  = VentilationDataAdapter(requireContext(), selected_found!!)
        uploadAdapter = VentilationUploadAdapter(requireContext())

        binding.variableRecycle.apply {
            adapter = dataAdapter
            // The parameter items are laid out in two vertical staggered columns.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = DefaultItemAnimator()
            // Up to 500 off-screen item views are kept, so scrolling back does not rebind them.
            setItemViewCacheSize(500)
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        // set status
        if (parameter_score!! < 50) {
            // Scores below 50 show red, 50 to 99 show yellow, and exactly 100 shows green. A score
            // above 100, for example 120, falls through to the last branch and also shows red.
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        } else if (parameter_score!! in 50..99) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_yellow))
        } else if (parameter_score!! == 100) {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_green))
        } else {
            binding.scoreOnThis.setTextColor(requireContext().resources.getColor(R.color.custom_red))
        }

        binding.scoreOnThis.setText("Scored $parameter_score%")

        binding.textViewError2.setOnClickListener {
            // Tapping the error text refreshes the parameter list, the inspection data and the
            // uploads.
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)
        }

        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            dataViewModel2.onManualRefresh(inspection_id!!)
            uploadViewModel.onManualRefresh(inspection_id!!)

            // The spinner is cleared at once. If a collector then receives a Loading emission, the
            // combined flag check turns it back on.
            binding.swipe.isRefreshing = false
        }

        // The three calls only launch coroutines. This catch therefore sees only failures while
        // launching, not exceptions thrown later inside a collector.
        try {
            loadData()
            loadAllParameters()
            loadUploads()
        } catch (ex: Exception) {
            Utility.short_toast(context, "" + ex.localizedMessage)
        }

        return view
    }

    fun loadData() {

        // The coroutine is tied to the view lifecycle. It is cancelled when the view is destroyed,
        // so the binding reads inside it do not outlive _binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            dataViewModel2.getDataFromViewModel(inspection_id!!).collect { data ->
                dataLoading = data is Resource.Loading
                // Example: if the data flow has finished but uploads are still loading, the OR
                // stays true and the spinner keeps showing.
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading

                try {
                    // On a result with no error, error!! throws and the empty catch
                    // skips every branch, so the error text is left unchanged.
                    if (data.error!!.localizedMessage?.contains(
                            "failed to connect",
                            ignoreCase = true
                        ) == true
                    ) {
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (data.error?.localizedMessage?.contains(
                            "Unable to resolve host",
                            ignoreCase = true
                        ) == true
                    ) {
                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        // An error with no message falls back to the error's toString text.
                        binding.textViewError2.text = data.error?.localizedMessage ?: data.error.toString()
                    }
                } catch (ex: Exception) {

                }

                // Remarks come only from the first record. Records after it feed only the
                // selection list.
                if (data.data != null && data.data.isNotEmpty()) {

                    // remarks
                    if (data.data[0].remarks == "") {
                        // Only an exactly empty string counts as missing. Any other value is shown
                        // after a leading space.
                        binding.remarksOnThis.text = "Remarks not provided"
                    }else{
                        binding.remarksOnThis.text = " ${data.data[0].remarks}"
                    }

                    // show selected questions
                    var print_all_selected = ""
                    var counter = 0
                    val listed = ArrayList<Int>()
                    for (each in data.data)
                    {
                        // Each emission rebuilds the whole selection text, while selected_found keeps
                        // its ids across emissions. counter only grows on an id not yet listed in
                        // this emission, which keeps the numbering gapless: ids 4, 4, 7 list as 1 and 2.
                        if (!listed.contains(each.parameter_id))
                        {
                            listed.add(each.parameter_id)
                            if (!selected_found!!.contains(each.parameter_id)) selected_found!!.add(each.parameter_id)
                            counter++
                            print_all_selected += "<font color='red'>${counter}</font>.&nbsp;${each.name.capitalize()}<br/>"
                        }
                    }
                    // The adapter is notified after the loop has added any new ids to the shared
                    // list, so its items are redrawn against the updated selection.
                    dataAdapter!!.notifyDataSetChanged()
                    try {
                        // The trailing line-break tag is dropped before the text is shown.
                        binding.selectionText.text = Html.fromHtml(print_all_selected.removeSuffix("<br/>"))
                    } catch (ex: Exception) {

                    }
                }

            }
        }
    }

    fun loadAllParameters() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect { data ->
                parametersLoading = data is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The parameter grid is hidden while the list is null or empty, including during a
                // Loading emission that has no cached data.
                binding.variableRecycle.isVisible = !data.data.isNullOrEmpty()
                // This assignment replaces any earlier visibility. A parameter emission can
                // therefore hide an error text that loadUploads made visible.
                binding.textViewError2.isVisible = data is Resource.Error && data.data.isNullOrEmpty()
                try {
                    if (data.error!!.localizedMessage?.contains(
                            "failed to connect",
                            ignoreCase = true
                        ) == true
                    ) {
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (data.error?.localizedMessage?.contains(
                            "Unable to resolve host",
                            ignoreCase = true
                        ) == true
                    ) {
                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        binding.textViewError2.text = data.error?.localizedMessage ?: data.error.toString()
                    }
                } catch (ex: Exception) {

                }
                try {
                    // The block runs after submitList. When a refresh has set the flag, the grid
                    // jumps to the first item and the flag is cleared, so it scrolls to the top
                    // only once per refresh.
                    dataAdapter!!.submitList(data.data){
                        if(dataViewModel.pendingScrollToTopAfterRefresh){
                            binding.variableRecycle.scrollToPosition(0)
                            dataViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                } catch (ex: Exception) {
                    // A failure while submitting the list shows a short toast instead of ending
                    // the collector.
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    fun loadUploads() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uploadViewModel.getUploadsFromRepo(inspection_id!!).collect { data2 ->
                uploadsLoading = data2 is Resource.Loading
                binding.swipe.isRefreshing = dataLoading || parametersLoading || uploadsLoading
                // The image strip is shown only when the uploads list is non-null and non-empty.
                binding.imageRecycle.isVisible = !data2.data.isNullOrEmpty()
                // Uploads can only switch the error text on, never off, because the current
                // visibility is ORed in. An error already shown by the parameter list stays
                // visible through upload emissions.
                binding.textViewError2.isVisible = binding.textViewError2.isVisible || (data2 is Resource.Error && data2.data.isNullOrEmpty())
                try {
                    if (data2.error!!.localizedMessage?.contains(
                            "failed to connect",
                            ignoreCase = true
                        ) == true
                    ) {
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (data2.error?.localizedMessage?.contains(
                            "Unable to resolve host",
                            ignoreCase = true
                        ) == true
                    ) {
                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        // As in the other collectors, the last error to arrive sets the text,
                        // whichever of the three flows sent it.
                        binding.textViewError2.text = data2.error?.localizedMessage ?: data2.error.toString()
                    }
                } catch (ex: Exception) {

                }

                try {
                    uploadAdapter!!.submitList(data2.data){
                        // This reads dataViewModel's flag, the same one the parameter list uses;
                        // only the parameter list clears it.
                        if(dataViewModel.pendingScrollToTopAfterRefresh){
                            binding.imageRecycle.scrollToPosition(0)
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
        // Each view model gets its start call on every fragment start, not only on the first.
        dataViewModel2.onStart()
        dataViewModel.onStart()
        uploadViewModel.onStart()
        // The uploads are re-requested on every start. inspection_id is already set here, because
        // onCreateView runs before onStart.
        uploadViewModel.onManualRefresh(inspection_id!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view. The collectors were launched on the view
        // lifecycle, so they stop with it.
        _binding = null
    }
}
