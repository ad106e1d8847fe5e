/*
 * Shows a searchable, swipe-refreshable list of users whose contents come from the users flow in
 * UsersViewModel. onCreateView inflates the binding, wires the list, search box and refresh
 * gestures to a UsersAdapter, then starts collectors tied to the view lifecycle. Each emission
 * updates the spinner, the list and the error text, and pushes the data into the adapter in
 * reverse order. onStart asks both view models to refresh, and onDestroyView drops the binding, so
 * binding can only be read between onCreateView and onDestroyView.
 */
package com.norrilor.uwrsa.ui.users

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
import com.norrilor.uwrsa.adapters.UsersAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentManageUsersBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.PermissionViewModel
import com.norrilor.uwrsa.viewmodels.UsersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ManageUsers : Hilt_ManageUsers() {

    private var _binding: FragmentManageUsersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    internal val usersViewModel by viewModels<UsersViewModel>()
    private val permissionViewModel by viewModels<PermissionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManageUsersBinding.inflate(inflater, container, false)

        val usersAdapter = UsersAdapter(context = requireContext())


        binding.apply {
            usersRecycle.apply {
                adapter = usersAdapter
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
                // Keeps up to 500 off-screen row views cached, so scrolling back reuses them
                // without rebinding.
                setItemViewCacheSize(500)
            }
            textViewError2.setOnClickListener {
                usersViewModel.onManualRefresh()
            }
            swipe.setOnRefreshListener {
                usersViewModel.onManualRefresh()
                permissionViewModel.onManualRefresh(1)
                // The spinner is cleared at once; the collector in loadTrainings turns it back on
                // while the result is Resource.Loading.
                swipe.isRefreshing = false
            }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves the SearchView's default submit handling in place;
                    // filtering also runs on every text change below.
                    usersAdapter.filter.filter(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    usersAdapter.filter.filter(newText)
                    return false
                }

            })
        }


        loadTrainings(usersAdapter)

        try {
            loadRoleAndPermissions()

        } catch (e: Exception) {

        }
        return binding.root
    }

    fun loadTrainings(usersAdapter: UsersAdapter) {
        // The coroutine is scoped to the view lifecycle, so collection is cancelled when the view
        // is destroyed and never touches the nulled binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            usersViewModel.users.collect { users ->

                val result = users ?: return@collect

                // Example: a Loading result with cached rows shows both the spinner and the list,
                // while an Error with no rows shows only the error text.
                binding.swipe.isRefreshing = result is Resource.Loading
                binding.usersRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()
                // Update error message in binding
                try{
                    // With no error the text is cleared; the error view is hidden then anyway.
                    if (result.error?.localizedMessage?.contains("failed to connect", true) == true) {
                        binding.textViewError2.text =
                            "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (result.error?.localizedMessage?.contains(
                            "Unable to resolve host",
                            true
                        ) == true
                    ) {
                        binding.textViewError2.text =
                            "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    } else {
                        // Falls back to toString when the message is null; with no error the text
                        // becomes null.
                        binding.textViewError2.text =
                            result.error?.localizedMessage ?: result.error?.toString()
                    }

                }catch (e: Exception){}

                try {
                    // A null data list throws here, and the catch below turns that into a toast;
                    // otherwise the order is flipped, so [a, b, c] is shown as [c, b, a].
                    usersAdapter.setData(result.data!!.reversed().toMutableList())

                    // The flag is cleared after one scroll, so later emissions keep the user's
                    // scroll position.
                    if (usersViewModel.pendingScrollToTopAfterRefresh) {
                        binding.usersRecycle.scrollToPosition(0)
                        usersViewModel.pendingScrollToTopAfterRefresh = false
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }


            }
        }
    }

    override fun onStart() {
        super.onStart()
        usersViewModel.onStart()
        // A refresh is requested each time the fragment starts, not only on the first creation.
        usersViewModel.onManualRefresh()
        permissionViewModel.onManualRefresh(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    fun loadRoleAndPermissions() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            permissionViewModel.getPermissionsFromDb(1).collect() { result ->

            }
        }
    }

}
