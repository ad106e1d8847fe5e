/*
 * Shows warehouses from WarehouseViewModel in a searchable, pull-to-refresh RecyclerView.
 * onCreateView builds the adapter, routes search text to the adapter's filter and routes swipe and
 * error-text taps to the view model's manual refresh, then starts collecting the warehouses flow.
 * Each emitted Resource sets the spinner, list and error visibility, and passes a reversed copy of
 * its data to the adapter. onStart asks for a fresh load every time the fragment starts.
 */
package com.norrilor.uwrsa.ui.warehouses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrilor.uwrsa.adapters.WarehouseAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentListWarehousesBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ListWarehouses : Hilt_ListWarehouses() {
    /**
     * Scoped to this fragment, so the pending-scroll flag and data survive view recreation.
     */
    private val warehouseViewModel by viewModels<WarehouseViewModel>()
    private var _binding: FragmentListWarehousesBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{

        _binding = FragmentListWarehousesBinding.inflate(inflater, container, false)
        val root: View = binding.getRoot()
        // The adapter is local, so loadTrainings receives it as an argument instead of reading a
        // field.
        val warehouseAdapter = WarehouseAdapter(requireContext())
        binding.warehouseRecycle.adapter = warehouseAdapter
        binding.warehouseRecycle.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
        binding.warehouseRecycle.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen item views bound, so scrolling back does not rebind them.
        binding.warehouseRecycle.setItemViewCacheSize(500)

        binding.textViewError2.setOnClickListener {
            warehouseViewModel.onManualRefresh()
        }

        binding.swipe.setOnRefreshListener {
            warehouseViewModel.onManualRefresh()
            // The spinner is cleared at once and then driven by the collector, which turns it on
            // only while the result is Loading.
            binding.swipe.isRefreshing = false
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Filters on submit and on every keystroke; the query may be null. Returning false
                // lets SearchView keep its default handling.
                warehouseAdapter.getFilter()!!.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                warehouseAdapter.getFilter()!!.filter(newText)
                return false
            }
        })



        loadTrainings(warehouseAdapter)
        return root
    }

    fun loadTrainings(warehouseAdapter: WarehouseAdapter) {
        // Tied to the view lifecycle, so collection ends with the view and never touches a
        // destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            warehouseViewModel.warehouses.collect { result ->
                binding.swipe.isRefreshing = result is Resource.Loading
                // The list shows only with non-empty data, and the error text only when an error
                // arrives with no data, so cached rows stay visible after a failed refresh.
                binding.warehouseRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()
                try {
                    if (result.error?.localizedMessage != null) {
                        val error = result.error?.localizedMessage!!
                        // Matching is case-insensitive on the exception message. Any other message
                        // is shown as it is.
                        if (error.contains("failed to connect", true)) {
                            binding.textViewError2.setText("Could not connect to the server. You don't have an active connection and try again. Tap to refresh")
                        } else if (error.contains("Unable to resolve host", true)) {
                            binding.textViewError2.setText("Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh")
                        } else {
                            binding.textViewError2.setText(result.error?.localizedMessage)
                        }
                    }
                } catch (ex: Exception) {
                }

                try {
                    // The adapter gets a reversed copy of the data. If data is null, the !! throws
                    // and the toast below reports it.
                    // Scrolls only once the adapter shows the list (if the view is still there), so
                    // position 0 is the new first item. The flag is then cleared so later
                    // emissions keep the scroll position.
                    warehouseAdapter.setData(result.data!!.reversed().toMutableList()) {
                        // The callback may run after onDestroyView, so it reads _binding nullably
                        // instead of through binding.
                        if (warehouseViewModel.pendingScrollToTopAfterRefresh) {
                            _binding?.warehouseRecycle?.scrollToPosition(0)
                            warehouseViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }

                } catch (ex: Exception) {
                    Utility.short_toast(
                        context,
                        "Error: " + (ex.localizedMessage)
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        warehouseViewModel.onStart()
        // Runs on every start, including a return from the background, so the list reloads each
        // time the fragment becomes visible.
        warehouseViewModel.onManualRefresh()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding would throw, which is why late callbacks use _binding.
        _binding = null
    }

}
