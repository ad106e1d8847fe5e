/*
 * Shows a list of warehouse types in a fragment. It inflates a view binding, sends the create
 * button to the creation screen, and routes both the retry tap and pull-to-refresh to the view
 * model. It then collects the view model's wh_types flow and renders each Resource emission: the
 * spinner, list and error visibility, the error text, and the data in reverse order. The binding
 * exists only between onCreateView and onDestroyView, which is why late callbacks read the
 * nullable field.
 */
package com.norrilor.uwrsa.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.WhTypesAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.WarehouseTypesFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.WhTypesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class WarehouseTypes : Hilt_WarehouseTypes() {
    private val whTypeViewModel: WhTypesViewModel by viewModels()
    private var _binding: WarehouseTypesFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WarehouseTypesFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.createNewType.setOnClickListener{
            findNavController().navigate(R.id.actionToCreateNewWHType)
        }

        val adapter = WhTypesAdapter(requireContext())
        binding.typeRecycle.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen item views cached rather than rebinding them on scroll.
            setItemViewCacheSize(500)
        }

        binding.textViewError2.setOnClickListener {
            whTypeViewModel.onManualRefresh() // Manual refresh on error click
        }

        binding.swipe.setOnRefreshListener {
            whTypeViewModel.onManualRefresh() // Manual refresh on pull-to-refresh
            // The spinner is cleared at once here, and the collector turns it back on when a
            // Loading state arrives.
            binding.swipe.isRefreshing = false // Stop the refresh animation
        }

        loadTrainings(adapter)
        return root
    }

    fun loadTrainings(whTypesAdapter: WhTypesAdapter) {
        // The collector is tied to the view's lifecycle, so it stops with the view and a new one
        // starts for each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            whTypeViewModel.wh_types.collect { types ->
                binding.swipe.isRefreshing = (types is Resource.Loading)
                // The list stays visible on Error as long as data exists, and the error text shows
                // only when there is an error and no data.
                binding.typeRecycle.isVisible = !(types.data.isNullOrEmpty())
                binding.textViewError2.isVisible = (types is Resource.Error && types.data.isNullOrEmpty())

                try {
                    // Without an error this throws and the error text is left as it is; an error
                    // without a message shows the error itself.
                    val error = types.error?.let { it.localizedMessage ?: it.toString() }!!
                    // Matching is case-insensitive on the message text, so any error whose message
                    // contains "failed to connect" gets the connection hint instead of the raw
                    // message.
                    if (error.contains("failed to connect", ignoreCase = true)) {
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (error.contains("Unable to resolve host", ignoreCase = true)) {
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        binding.textViewError2.text = error
                    }
                }catch (_: Exception){}
                try{
                    // A state with null data throws here, so the list keeps its previous contents
                    // and the exception is shown as a toast.
                    whTypesAdapter.submitList(
                        types.data!!.reversed()
                    ) {
                        // Runs after the adapter has applied the new list, possibly once the view
                        // is gone, when there is nothing to scroll.
                        if (whTypeViewModel.pendingScrollToTopAfterRefresh) {
                            _binding?.typeRecycle?.scrollToPosition(0)
                            // Clearing the flag means only the first list applied after a refresh
                            // scrolls to the top.
                            whTypeViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                }catch (ex: Exception){ Utility.short_toast(context, "Error: ${ex.localizedMessage}")}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        whTypeViewModel.onStart()
        // Each start forces a reload, so coming back from the create screen fetches the list
        // again.
        whTypeViewModel.onManualRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }
}
