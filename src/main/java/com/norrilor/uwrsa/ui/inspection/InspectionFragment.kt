/*
 * Shows a searchable list of warehouses for inspection, driven by a flow from WarehouseViewModel.
 * onCreateView sets up the binding and RecyclerView, connects tap-to-retry, pull-to-refresh and
 * search to the view model and the adapter filter, then starts collecting in loadTrainings. Each
 * emitted Resource sets the spinner, list, progress and error visibility, and hands its data to
 * the adapter in reverse order. onStart asks for a refresh each time the fragment starts, and
 * onDestroyView clears the binding.
 */
package com.norrilor.uwrsa.ui.inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrilor.uwrsa.adapters.WarehouseInspectionAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentInspectionBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class InspectionFragment : Hilt_InspectionFragment() {
    private var _binding: FragmentInspectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val warehouseViewModel: WarehouseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInspectionBinding.inflate(inflater, container, false)
        val view = binding.root

        val warehouseAdapter = WarehouseInspectionAdapter(requireContext())
        val recyclerView = binding.warehouseRecycle
        recyclerView.adapter = warehouseAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 offscreen item views bound instead of recycling them, trading memory for
        // less rebinding.
        recyclerView.setItemViewCacheSize(500)

        binding.textViewError2.setOnClickListener { warehouseViewModel.onManualRefresh() }

        binding.swipe.setOnRefreshListener {
            warehouseViewModel.onManualRefresh()
            // Hides the swipe spinner at once; the collector turns it back on if the next emission
            // is Resource.Loading.
            binding.swipe.isRefreshing = false
        }

        loadTrainings(warehouseAdapter)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                warehouseAdapter.filter.filter(query)
                // Returning false leaves the SearchView's default handling in place; submit
                // repeats the filter already run on the last text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                warehouseAdapter.filter.filter(newText)
                return false
            }

        })

        return view
    }

    fun loadTrainings(warehouseAdapter: WarehouseInspectionAdapter){

        // Scoped to the view lifecycle, so collection ends when the view is destroyed, not when
        // the fragment is.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            warehouseViewModel.warehouses.collect {
                binding.swipe.isRefreshing = it is Resource.Loading
                binding.warehouseRecycle.isVisible = !it.data.isNullOrEmpty()
                // Progress and error views appear only when there is no data, so a reload or
                // failure with cached items keeps the list visible; for example, Loading with 3
                // items shows the swipe spinner and the list but not the progress view.
                binding.progressCategory2.isVisible = it is Resource.Loading && it.data.isNullOrEmpty()
                binding.textViewError2.isVisible = it is Resource.Error && it.data.isNullOrEmpty()

                // Null when the resource carries no error.
                val error = try {
                    it.error?.localizedMessage
                } catch(e: Exception){
                    null
                }
                try {
                    // With a null error, error!! throws and the empty catch swallows it, so the
                    // error text stays as it was.
                    when {
                        error!!.contains("failed to connect", true) -> {
                            binding.textViewError2.text =
                                "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        }
                        error.contains("Unable to resolve host", true) -> {
                            binding.textViewError2.text =
                                "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        }
                        else -> {
                            binding.textViewError2.text = it.error?.localizedMessage
                        }
                    }
                } catch(e: Exception){}
            try {
                // Items are shown newest-first by reversing, so [A, B, C] displays as C, B, A;
                // null data throws here and ends up as a toast.
                warehouseAdapter.setData(it.data!!.reversed().toMutableList())
                // The flag is cleared after one use, so only the first list delivered after it is
                // set scrolls to the top.
                if (warehouseViewModel.pendingScrollToTopAfterRefresh) {
                    binding.warehouseRecycle.scrollToPosition(0)
                    warehouseViewModel.pendingScrollToTopAfterRefresh = false
                }
            } catch(ex: Exception){
                Utility.short_toast(context, "Error: ${ex.localizedMessage}")
            }

            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        warehouseViewModel.onStart()
        // Refreshes on every start, including each return from the background.
        warehouseViewModel.onManualRefresh()
    }

}
