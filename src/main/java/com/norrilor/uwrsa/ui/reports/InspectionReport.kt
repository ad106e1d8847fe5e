/*
 * Shows a searchable, pull-to-refresh list of warehouse inspection records from
 * WarehouseViewModel. onCreateView wires up the list, the search box and the refresh triggers, and
 * loadTrainings collects the view model's warehouses flow. For each Resource state it sets the
 * spinner, the list and the error text, and gives the adapter the rows in reverse order. Tapping
 * the error text, swiping and each onStart all call onManualRefresh.
 */
package com.norrilor.uwrsa.ui.reports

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
import com.norrilor.uwrsa.adapters.WarehouseInspectionReportAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.InspectionReportFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class InspectionReport : Hilt_InspectionReport() {
    private val warehouseViewModel: WarehouseViewModel by viewModels()
    private var _binding: InspectionReportFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is only set
     * between them.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InspectionReportFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val warehouseAdapter = WarehouseInspectionReportAdapter(requireContext())
        binding.warehouseRecycle.apply {
            adapter = warehouseAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 scrolled-off rows built, so scrolling back to them does not rebind.
            setItemViewCacheSize(500)
        }
        binding.textViewError2.setOnClickListener {
            warehouseViewModel.onManualRefresh()
        }

        binding.swipe.setOnRefreshListener {
            warehouseViewModel.onManualRefresh()
            // The spinner is cleared at once; the collector in loadTrainings turns it back on
            // while the result is Resource.Loading.
            binding.swipe.isRefreshing = false
        }
        loadTrainings(warehouseAdapter)




        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                warehouseAdapter.filter.filter(text)
                return false
            }

            override fun onQueryTextChange(text: String?): Boolean {
                warehouseAdapter.filter.filter(text)
                return false
            }
        })
        return root

    }


    fun loadTrainings(
            warehouseAdapter: WarehouseInspectionReportAdapter) {
        // Runs on the view's lifecycle scope, so collection stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            warehouseViewModel.warehouses.collect { result ->

                binding.swipe.isRefreshing = result is Resource.Loading
                // The list shows whenever there are rows, so cached rows stay on screen during
                // Loading and Error; the error text shows only for an Error with no rows.
                binding.warehouseRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()

                try {
                    // With no error on the result, the !! throws and the empty catch skips this
                    // block, so the error text changes only when an error arrives. An error
                    // without a message shows the error itself.
                    val error = result.error?.let { it.localizedMessage ?: it.toString() }!!
                    if (error.contains("failed to connect", true)) {
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (error.contains("Unable to resolve host", true)) {
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        binding.textViewError2.text = error
                    }
                } catch (e: Exception) {
                }

                try {
                    // reversed copies the rows in opposite order, so [a, b, c] becomes [c, b, a];
                    // a result with null data throws on !! and ends in the toast below.
                    warehouseAdapter.setData(result.data!!.reversed().toMutableList())
                    // The flag is cleared after one jump to the top, so later emissions keep the
                    // user's scroll position.
                    if (warehouseViewModel.pendingScrollToTopAfterRefresh) {
                        binding.warehouseRecycle.scrollToPosition(0)
                        warehouseViewModel.pendingScrollToTopAfterRefresh = false
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "Error: " + ex.localizedMessage)
                }
            }
        }
    }
    override fun onStart() {
        super.onStart()
        warehouseViewModel.onStart()
        // Runs on every start, so coming back to this screen reloads the list.
        warehouseViewModel.onManualRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
